/*
 * Presenter for the avatar screen that only passes the context and view to BasePresenter.
 */
package com.dorvino.user.avatar;

import android.content.Context;

import com.dorvino.common.base.BasePresenter;

public class AvatarPresenter extends BasePresenter<AvatarContract.AvatarView> {
    public AvatarPresenter(Context context, AvatarContract.AvatarView view) {
        super(context, view);
    }
}
