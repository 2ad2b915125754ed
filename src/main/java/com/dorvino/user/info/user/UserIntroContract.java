package com.dorvino.user.info.user;

import com.dorvino.common.base.BaseView;
import com.dorvino.common.data.entity.UserIntroInfo;
import com.dorvino.user.info.DynamicItem;

import java.util.List;

/**
 * Callbacks for the user introduction screen: intro text, following that user and their dynamics.
 */
public interface UserIntroContract {
    interface UserIntroView extends BaseView{
        void showUserIntro(UserIntroInfo userIntroInfo);

        void showIntroError(String message);

        void showFollowSuccess();

        void showFollowError(String message);

        void showDynamics(List<DynamicItem> dynamicItems);

        void showMessage(String message);

    }

}
