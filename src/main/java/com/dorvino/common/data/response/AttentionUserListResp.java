/*
 * List response typed with AttentionUser as BaseListResponse's element type.
 */
package com.dorvino.common.data.response;

import com.dorvino.common.base.BaseListResponse;
import com.dorvino.common.data.entity.AttentionUser;

public class AttentionUserListResp extends BaseListResponse<AttentionUser> {
}
