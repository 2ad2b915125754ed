/*
 * Declares the avatar screen's view contract, which adds nothing to BaseView.
 */
package com.dorvino.user.avatar;

import com.dorvino.common.base.BaseView;

public interface AvatarContract {
    interface AvatarView extends BaseView {
    }
}
