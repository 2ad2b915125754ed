package com.dorvino.user.info.user;

import com.dorvino.common.base.BaseView;
import com.dorvino.common.data.entity.UserIntroInfo;
import com.dorvino.user.info.DynamicItem;

import java.util.List;

/**
 * Callbacks for the user introduction screen: intro text, saving it and that user's dynamics.
 */
public interface UserIntroContract {
    interface UserIntroView extends BaseView{
        void showUserIntro(UserIntroInfo userIntroInfo);

        void showIntroError(String message);

        void showSaveSuccess();

        void showSaveError(String message);

        void showDynamics(List<DynamicItem> dynamicItems);

        void showMessage(String message);

    }

}
