package com.dorvino.user.message;

import android.widget.ImageView;

import com.a.a.a.a.b_2;
import com.a.a.a.a.c_2;
import com.dorvino.common.data.entity.Message;
import com.dorvino.common.utils.ImageLoader;
import com.dorvino.common.utils.StringUtils;
import com.dorvino.user.R;

import java.util.List;

/**
 * @Description 消息adapter
 */
public class MessagesAdapter extends b_2<Message, c_2> {

    public MessagesAdapter(List<Message> data) {
        super(R.layout.user_item_message, data);
    }

    @Override
    protected void a(c_2 helper, Message item) {
        if (item != null) {
            // Type "10D" shows only the comment text and hides avatar and nickname.
            if ("10D".equals(item.getType())) {
                helper
                    .a(R.id.myCommentTV, true)
                    .a(R.id.avatarIV, false)
                    .a(R.id.nicknameTV, false);
            } else {
                helper
                    .a(R.id.myCommentTV, false)
                    .a(R.id.avatarIV, true)
                    .a(R.id.nicknameTV, StringUtils.nullToEmpty(item.getName()))
                    .a(R.id.nicknameTV, true);

                ImageLoader.load((ImageView) helper.a(R.id.avatarIV), item.getHeadImg(), R.drawable.ic_default_avatar);

            }
            // The subject line puts the message content into a localized format string; null
            // content becomes empty text.
            String format = b.getResources().getString(R.string.user_format_message_subject);

            helper
                .a(R.id.contentTV, StringUtils.nullToEmpty(item.getMessage()))
                .a(R.id.dateTV, item.getCreateTime())
                .a(R.id.subjectTV, String.format(format, StringUtils.nullToEmpty(item.getContent())));
            // the badge is shown until the message is read ("10B")
            if ("10B".equals(item.getStatus())) {
                helper.b(R.id.badgeV, false);
            } else {
                helper.b(R.id.badgeV, true);
            }
        }

    }
}
