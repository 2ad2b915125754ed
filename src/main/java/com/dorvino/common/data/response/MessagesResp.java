/*
 * List response typed with Message as BaseListResponse's element type.
 */
package com.dorvino.common.data.response;

import com.dorvino.common.base.BaseListResponse;
import com.dorvino.common.data.entity.Message;

public class MessagesResp extends BaseListResponse<Message> {
}
