/*
 * Wraps one Comment with a row type code for CommentAdapter; the code is fixed at construction and
 * the comment stays null until setComment is called.
 */
package com.dorvino.dynamic.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorvino.common.data.entity.Comment;

public class CommentItem implements MultiItemEntity {

    private int itemType;
    private Comment comment;

    public CommentItem(int type) {
        this.itemType = type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public Comment getComment() {
        return comment;
    }
}
