/*
 * Runs the profile-edit requests against UserRepository off the main thread and delivers each
 * ApiResponse to the ModifyUserView. Each public method wraps a static request helper in a
 * Flowable that emits one response and completes, subscribes on the io scheduler, observes on the
 * main thread and adds the subscription to disposables. A matching on… handler treats code 200 as
 * success and routes any other code to an error callback, doing nothing if view is null. Name,
 * introduce and head image saves call showLoading first and their handlers call hideLoading; the
 * label calls leave the loading state alone.
 */
package com.dorvino.user.modify;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;

import com.dorvino.common.base.BasePresenter;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.user.UserRepository;

import java.util.List;

public class ModifyUserPresenter extends BasePresenter<ModifyUserContract.ModifyUserView> {
    public ModifyUserPresenter(Context context, ModifyUserContract.ModifyUserView view) {
        super(context, view);
    }

    /**
     * Runs on the io scheduler from loadLabels; it emits the single fetch result and completes, so
     * the subscription ends after one delivery.
     */
    private static void emitLabels(FlowableEmitter emitter) {
        emitter.onNext(UserRepository.getInstance().fetchLabels());
        emitter.onComplete();
    }

    /**
     * hideLoading runs before the branch, so the loading state ends on both outcomes. A failure
     * here is reported through showUploadError.
     */
    private void onHeadImageSaved(ApiResponse result) {
        if (view != null) {
            view.hideLoading();
            if (result.getCode() == 200) {
                view.showSaveSuccess((UserInfo) result.getData());
            } else {
                view.showUploadError(result.getMessage());
            }
        }
    }

    /**
     * There is no hideLoading here because deleteLabel never calls showLoading.
     */
    private void onLabelDeleted(ApiResponse result) {
        if (view != null) {
            if (result.getCode() == 200) {
                view.showDeleteLabelSuccess();
            } else {
                view.showDeleteLabelError(result.getMessage());
            }
        }
    }

    private void onLabelsLoaded(ApiResponse result) {
        if (view != null) {
            if (result.getCode() == 200) {
                // Raw cast: a code-200 response's data is passed straight to showLabels, so it has
                // to hold a List.
                view.showLabels((List) result.getData());
            } else {
                view.showLabelError(result.getMessage());
            }
        }
    }

    private void onLabelAdded(ApiResponse result) {
        if (view != null) {
            // Failed adds go to the general showError channel rather than a label-specific one.
            if (result.getCode() == 200) {
                view.showAddLabelSuccess();
            } else {
                view.showError(result.getMessage());
            }
        }
    }

    /**
     * Uses the same code-200 rule as onNameUpdated; failures here go to showSaveError, not
     * showUploadError.
     */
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
     * Uploads the image, then puts the returned path into the current user's headImg and sends
     * that whole user to updateUserInfo. If the upload succeeds, the emitted response is the
     * update's, so its code decides success. If the upload returns, for example, code 500 with
     * message "x", a fresh response with code 500, message "x" and no data is emitted, and the
     * user is not updated.
     */
    private static void uploadHead(String head, FlowableEmitter emitter) {
        ApiResponse<UserInfo> result = new ApiResponse<>();
        ApiResponse<String> response = UserRepository.getInstance().uploadImage(head);
        if (response.getCode() == 200) {
            String path = response.getData();
            UserInfo userInfo = UserRepository.getInstance().getCurrentUser();
            userInfo.setHeadImg(path);
            result = UserRepository.getInstance().updateUserInfo(userInfo);
        } else {
            // The code and message are copied so that onHeadImageSaved's non-200 branch shows the
            // upload's own message.
            result.setCode(response.getCode());
            result.setMessage(response.getMessage());
        }
        emitter.onNext(result);
        emitter.onComplete();
    }

    private static void deleteLabelRequest(String label, FlowableEmitter emitter) {
        emitter.onNext(UserRepository.getInstance().deleteLabel(label));
        emitter.onComplete();
    }

    private static void addLabelRequest(String name, FlowableEmitter emitter) {
        emitter.onNext(UserRepository.getInstance().addLabel(name));
        emitter.onComplete();
    }

    private static void updateIntroduceRequest(String introduce, FlowableEmitter emitter) {
        // Only the introduce field is set; the rest of the current user object is sent back as
        // returned by getCurrentUser.
        UserInfo userInfo = UserRepository.getInstance().getCurrentUser();
        userInfo.setIntroduce(introduce);
        emitter.onNext(UserRepository.getInstance().updateUserInfo(userInfo));
        emitter.onComplete();
    }

    private static void updateNameRequest(String nickname, FlowableEmitter emitter) {
        // Only the name field is set before the whole user object is sent to updateUserInfo.
        UserInfo userInfo = UserRepository.getInstance().getCurrentUser();
        userInfo.setName(nickname);
        emitter.onNext(UserRepository.getInstance().updateUserInfo(userInfo));
        emitter.onComplete();
    }

    public void loadLabels() {
        // No loading indicator is shown for label loading.
        disposables.add(Flowable.<ApiResponse>create(emitter -> emitLabels(emitter), BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> onLabelsLoaded(result)));
    }

    public void updateName(String nickname) {
        // view must be non-null here, while the handlers tolerate a null view. onNameUpdated hides
        // the indicator on both outcomes.
        view.showLoading();
        disposables.add(Flowable.<ApiResponse>create(emitter -> updateNameRequest(nickname, emitter), BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> onNameUpdated(result)));
    }

    public void updateIntroduce(String introduce) {
        view.showLoading();
        disposables.add(Flowable.<ApiResponse>create(emitter -> updateIntroduceRequest(introduce, emitter), BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> onIntroduceUpdated(result)));
    }

    public void addLabel(String name) {
        // A success only calls showAddLabelSuccess; the updated label list is not delivered by
        // this call, so loadLabels has to run again to fetch it.
        disposables.add(Flowable.<ApiResponse>create(emitter -> addLabelRequest(name, emitter), BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> onLabelAdded(result)));
    }

    public void deleteLabel(String labelId) {
        // Takes a label id, the same kind of value LabelTagFlowLayout reports when a delete icon
        // is clicked.
        disposables.add(Flowable.<ApiResponse>create(emitter -> deleteLabelRequest(labelId, emitter), BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> onLabelDeleted(result)));
    }

    public void saveHeadImage(String headerImg) {
        view.showLoading();
        // headerImg is handed to uploadImage unchanged; showLoading is paired with hideLoading in
        // onHeadImageSaved.
        disposables.add(Flowable.<ApiResponse>create(emitter -> uploadHead(headerImg, emitter), BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> onHeadImageSaved(result)));
    }
}
