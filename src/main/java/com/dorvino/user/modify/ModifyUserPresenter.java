package com.dorvino.user.modify;

import a.a.f_2;
import a.a.g_2;

import android.content.Context;

import com.dorvino.common.base.BasePresenter;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.user.UserRepository;

import java.util.List;

/**
 * Every public method adds its chain to disposables. Result handlers treat code 200 as success and
 * check view for null before using it.
 */
public class ModifyUserPresenter extends BasePresenter<ModifyUserContract.ModifyUserView> {
    public ModifyUserPresenter(Context context, ModifyUserContract.ModifyUserView view) {
        super(context, view);
    }

    private static void emitUserInfo(g_2 emitter) {
        emitter.a(UserRepository.getInstance().fetchLabels());
        emitter.a();
    }

    /**
     * hideLoading runs before the branch, so the loading state ends on both outcomes. A failure
     * here is reported through showNameError.
     */
    private void onHeadImageSaved(ApiResponse result) {
        if (view != null) {
            view.hideLoading();
            if (result.getCode() == 200) {
                view.showSaveSuccess((UserInfo) result.getData());
            } else {
                view.showNameError(result.getMessage());
            }
        }
    }

    /**
     * There is no hideLoading here because updateAvatar never calls showLoading.
     */
    private void onAvatarUpdated(ApiResponse result) {
        if (view != null) {
            if (result.getCode() == 200) {
                view.showSearchResult();
            } else {
                view.showAvatarError(result.getMessage());
            }
        }
    }

    private void onLabelsLoaded(ApiResponse result) {
        if (view != null) {
            if (result.getCode() == 200) {
                view.showLabels((List) result.getData());
            } else {
                view.showLabelError(result.getMessage());
            }
        }
    }

    private void onSearchFinished(ApiResponse result) {
        if (view != null) {
            if (result.getCode() == 200) {
                view.showAvatarSuccess();
            } else {
                view.showError(result.getMessage());
            }
        }
    }

    private void onIntroduceUpdated(ApiResponse result) {
        if (view != null) {
            view.hideLoading();
            if (result.getCode() == 200) {
                view.showUserInfo((UserInfo) result.getData());
            } else {
                view.showSaveError(result.getMessage());
            }
        }
    }

    private void onNameUpdated(ApiResponse result) {
        if (view != null) {
            view.hideLoading();
            if (result.getCode() == 200) {
                view.showUserInfo((UserInfo) result.getData());
            } else {
                view.showSaveError(result.getMessage());
            }
        }
    }

    /**
     * Only on code 200 does the returned data become the current user's head image before
     * updateUserInfo is called. Otherwise a new ApiResponse carries over the code and message, and
     * its data stays unset.
     */
    private static void uploadHead(String head, g_2 emitter) {
        ApiResponse<UserInfo> result = new ApiResponse<>();
        ApiResponse<String> response = UserRepository.getInstance().sendVerifyCode(head);
        if (response.getCode() == 200) {
            String path = response.getData();
            UserInfo userInfo = UserRepository.getInstance().getCurrentUser();
            // This changes the object returned by getCurrentUser before the update request is
            // sent.
            userInfo.setHeadImg(path);
            result = UserRepository.getInstance().updateUserInfo(userInfo);
        } else {
            result.setCode(response.getCode());
            result.setMessage(response.getMessage());
        }
        emitter.a(result);
        emitter.a();
    }

    private static void deleteLabelRequest(String label, g_2 emitter) {
        emitter.a(UserRepository.getInstance().fetchUserLabels(label));
        emitter.a();
    }

    private static void addLabelRequest(String name, g_2 emitter) {
        emitter.a(UserRepository.getInstance().sendFeedback(name));
        emitter.a();
    }

    private static void updateIntroduceRequest(String introduce, g_2 emitter) {
        UserInfo userInfo = UserRepository.getInstance().getCurrentUser();
        // The field is set on the getCurrentUser object before the request, whatever the request's
        // outcome.
        userInfo.setIntroduce(introduce);
        emitter.a(UserRepository.getInstance().updateUserInfo(userInfo));
        emitter.a();
    }

    private static void updateNameRequest(String nickname, g_2 emitter) {
        UserInfo userInfo = UserRepository.getInstance().getCurrentUser();
        userInfo.setName(nickname);
        emitter.a(UserRepository.getInstance().updateUserInfo(userInfo));
        emitter.a();
    }

    /**
     * No loading state is shown for this request.
     */
    public void loadLabels() {
        disposables.a(f_2.<ApiResponse>a(emitter -> emitUserInfo(emitter), a.a.a_2.BUFFER).b(a.a.i.a_2.b()).a(a.a.a.b.a_2.a()).a(result -> onLabelsLoaded(result)));
    }

    /**
     * view must be non-null here. onNameUpdated calls hideLoading on both success and failure.
     */
    public void updateName(String nickname) {
        view.showLoading();
        disposables.a(f_2.<ApiResponse>a(emitter -> updateNameRequest(nickname, emitter), a.a.a_2.BUFFER).b(a.a.i.a_2.b()).a(a.a.a.b.a_2.a()).a(result -> onNameUpdated(result)));
    }

    public void updateIntroduce(String introduce) {
        view.showLoading();
        disposables.a(f_2.<ApiResponse>a(emitter -> updateIntroduceRequest(introduce, emitter), a.a.a_2.BUFFER).b(a.a.i.a_2.b()).a(a.a.a.b.a_2.a()).a(result -> onIntroduceUpdated(result)));
    }

    public void searchLabels(String name) {
        disposables.a(f_2.<ApiResponse>a(emitter -> addLabelRequest(name, emitter), a.a.a_2.BUFFER).b(a.a.i.a_2.b()).a(a.a.a.b.a_2.a()).a(result -> onSearchFinished(result)));
    }

    public void updateAvatar(String labelId) {
        disposables.a(f_2.<ApiResponse>a(emitter -> deleteLabelRequest(labelId, emitter), a.a.a_2.BUFFER).b(a.a.i.a_2.b()).a(a.a.a.b.a_2.a()).a(result -> onAvatarUpdated(result)));
    }

    public void saveHeadImage(String headerImg) {
        view.showLoading();
        disposables.a(f_2.<ApiResponse>a(emitter -> uploadHead(headerImg, emitter), a.a.a_2.BUFFER).b(a.a.i.a_2.b()).a(a.a.a.b.a_2.a()).a(result -> onHeadImageSaved(result)));
    }
}
