/*
 * List response typed with CliqueCategory as BaseListResponse's element type.
 */
package com.dorvino.common.data.response;

import com.dorvino.common.base.BaseListResponse;
import com.dorvino.common.data.entity.CliqueCategory;

public class RecommendCircleResp extends BaseListResponse<CliqueCategory> {
}
