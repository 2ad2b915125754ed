/*
 * Binds each Message to a list row. The message type decides whether the row shows the sender's
 * avatar and nickname or the myCommentTV view instead. Every row then fills its content, date and
 * formatted subject, and shows the unread badge according to the status. A null item leaves the
 * row's views unbound.
 */
package com.dorvino.user.message;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvino.common.data.entity.Message;
import com.dorvino.common.utils.ImageLoader;
import com.dorvino.common.utils.StringUtils;
import com.dorvino.user.R;

import java.util.List;

/**
 * @Description 消息adapter
 */
public class MessagesAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    public MessagesAdapter(List<Message> data) {
        super(R.layout.user_item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        if (item != null) {
            // With the BaseViewHolder, setGone(id, true) makes a view visible and false removes it
            // from the layout. Type "10D" shows myCommentTV only, and every other type shows the
            // avatar and nickname.
            if ("10D".equals(item.getType())) {
                helper
                    .setGone(R.id.myCommentTV, true)
                    .setGone(R.id.avatarIV, false)
                    .setGone(R.id.nicknameTV, false);
            } else {
                helper
                    .setGone(R.id.myCommentTV, false)
                    .setGone(R.id.avatarIV, true)
                    .setText(R.id.nicknameTV, StringUtils.nullToEmpty(item.getName()))
                    .setGone(R.id.nicknameTV, true);

                // ImageLoader gets the default avatar drawable as its fallback image for the head
                // image URL.
                ImageLoader.load((ImageView) helper.getView(R.id.avatarIV), item.getHeadImg(), R.drawable.ic_default_avatar);

            }
            String format = mContext.getResources().getString(R.string.user_format_message_subject);

            helper
                .setText(R.id.contentTV, StringUtils.nullToEmpty(item.getMessage()))
                .setText(R.id.dateTV, item.getCreateTime())
                .setText(R.id.subjectTV, String.format(format, StringUtils.nullToEmpty(item.getContent())));
            // the badge is shown until the message is read ("10B")
            if ("10B".equals(item.getStatus())) {
                // setVisible(false) makes the badge invisible but keeps its space, so the row
                // layout does not move when the message is marked read.
                helper.setVisible(R.id.badgeV, false);
            } else {
                helper.setVisible(R.id.badgeV, true);
            }
        }

    }
}
