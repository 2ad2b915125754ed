/*
 * List response typed with Dynamic as BaseListResponse's element type.
 */
package com.dorvino.common.data.response;

import com.dorvino.common.base.BaseListResponse;
import com.dorvino.common.data.entity.Dynamic;

public class DynamicListResp extends BaseListResponse<Dynamic> {
}
