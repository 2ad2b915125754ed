/*
 * Binds followed users to the user_item_attention row. The avatar is loaded through ImageLoader
 * with a default drawable, then the user name and a "trade · job" line are set.
 */
package com.dorvino.user.attention;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvino.common.data.entity.AttentionUser;
import com.dorvino.common.utils.ImageLoader;
import com.dorvino.common.utils.StringUtils;
import com.dorvino.user.R;

import java.util.List;

public class AttentionAdapter extends BaseQuickAdapter<AttentionUser, BaseViewHolder> {

    public AttentionAdapter(List<AttentionUser> data) {
        super(R.layout.user_item_attention, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionUser user) {
        if (user != null) {
            //头像
            ImageLoader.load((ImageView) helper.getView(R.id.avatarIV),
                    user.getHeadImg(), R.drawable.ic_default_avatar);
            // Unlike the name, trade and job go straight into string concatenation, where Java
            // renders a null field as the text "null".
            helper.setText(R.id.nicknameTV, StringUtils.nullToEmpty(user.getUserName()))
                    .setText(R.id.professionTV, user.getTrade() + " · " + user.getJob());
        }
    }
}
