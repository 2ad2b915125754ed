/*
 * List response typed with Comment as BaseListResponse's element type.
 */
package com.dorvino.common.data.response;

import com.dorvino.common.base.BaseListResponse;
import com.dorvino.common.data.entity.Comment;

public class CommentListResp extends BaseListResponse<Comment> {
}
