/*
 * List response typed with Label as BaseListResponse's element type.
 */
package com.dorvino.common.data.response;

import com.dorvino.common.base.BaseListResponse;
import com.dorvino.common.data.entity.Label;

public class LabelListResp extends BaseListResponse<Label> {
}
