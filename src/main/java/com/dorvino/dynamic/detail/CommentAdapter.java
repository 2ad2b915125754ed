/*
 * Shows a comment thread with two row types: type 1 is a plain comment and type 2 a reply,
 * matching the codes CommentPresenter assigns. convert dispatches on the type. A reply row runs
 * the plain comment binding first and then adds the reply label and the target user's name, so
 * both layouts must contain the comment views.
 */
package com.dorvino.dynamic.detail;

import android.content.res.Resources;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvino.common.data.entity.Comment;
import com.dorvino.common.utils.ImageLoader;
import com.dorvino.common.utils.StringUtils;
import com.dorvino.dynamic.R;

import java.util.List;

public class CommentAdapter extends BaseMultiItemQuickAdapter<CommentItem, BaseViewHolder> {

    public CommentAdapter(List<CommentItem> items) {
        super(items);
        this.addItemType(1, R.layout.dynamic_multi_comment);
        this.addItemType(2, R.layout.dynamic_multi_reply_comment);
    }

    /**
     * Takes the context from the base adapter's mContext to resolve the reply label. The
     * replied-to name is prefixed with "@" and registered as its own clickable child view.
     */
    private void bindReply(BaseViewHolder helper, CommentItem item) {
        bindComment(helper, item);
        Comment comment = item.getComment();
        // reply content
        Resources resources = mContext.getResources();
        helper.setText(R.id.replyTV, resources.getString(R.string.dynamic_reply))
                .setText(R.id.replyUserNameTV, "@" + comment.getSonUserName())
                .addOnClickListener(R.id.replyUserNameTV);
    }

    /**
     * Fills the avatar, name, occupation, text and date. Null names, trades, jobs and text are shown
     * as empty strings.
     */
    private void bindComment(BaseViewHolder helper, CommentItem item) {

        Comment comment = item.getComment();
        if (comment == null) {
            return;
        }

        ImageLoader.load((ImageView) helper.getView(R.id.avatarIV), comment.getHeadImg(), R.drawable.ic_default_avatar);
        helper.setText(R.id.nicknameTV, StringUtils.nullToEmpty(comment.getUserName()))
                .addOnClickListener(R.id.userInfoCL)
                .setText(R.id.occupationTV, StringUtils.occupation(comment.getTrade(), comment.getJob()))
                .setText(R.id.commentTV, StringUtils.nullToEmpty(comment.getText()))
                .setText(R.id.dateTV, comment.getCreateTime());
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentItem item) {
        // Any code other than 1 or 2 leaves the row unbound.
        switch (item.getItemType()) {
            case 1: {
                bindComment(helper, item);
                break;
            }
            case 2: {
                bindReply(helper, item);
                break;
            }
            default: {
                break;
            }
        }
    }
}
