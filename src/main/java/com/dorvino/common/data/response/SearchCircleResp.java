/*
 * List response typed with Clique as BaseListResponse's element type.
 */
package com.dorvino.common.data.response;

import com.dorvino.common.base.BaseListResponse;
import com.dorvino.common.data.entity.Clique;

public class SearchCircleResp extends BaseListResponse<Clique> {
}
