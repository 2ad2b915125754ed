/*
 * Each operation runs one repository call on the io scheduler inside a single-item Flowable with
 * BUFFER backpressure. It then delivers the response to a handler on the main thread, which checks
 * the view for null before use. Intro and follow results go to paired success or error callbacks,
 * chosen by a 200 code. The only state is the DynamicReq used for paging. Its user id is set on
 * the background thread for each load, and its page number is advanced on the main thread after a
 * non-empty page.
 */
package com.dorvino.user.info.user;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.FlowableEmitter;

import android.content.Context;

import com.dorvino.common.ItemTag;
import com.dorvino.common.base.BasePresenter;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.entity.UserIntroInfo;
import com.dorvino.common.data.repository.dynamic.DynamicRepository;
import com.dorvino.common.data.user.UserRepository;
import com.dorvino.common.data.request.DynamicReq;
import com.dorvino.common.data.response.DynamicListResp;
import com.dorvino.user.info.DynamicItem;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Loads a user's introduction, follows or unfollows that user and pages through that user's
 * dynamics; results reach the view on the main thread.
 */
public class UserIntroPresenter extends BasePresenter<UserIntroContract.UserIntroView> {

    /**
     * Starts without a user id; loadDynamics fills it in from its argument on every call.
     */
    private DynamicReq request;

    public UserIntroPresenter(Context context, UserIntroContract.UserIntroView view) {
        super(context, view);
        initRequest();
    }

    /**
     * loadDynamicsPage changes only the user id, so switching to another user without calling this
     * continues at the previous user's page number.
     */
    public void initRequest() {
        request = new DynamicReq();
    }

    public boolean isFirstPage() {
        return request.getPageCount() == 1;
    }

    public void fetchIntro(String userId) {
        disposables.add(Flowable.<ApiResponse<UserIntroInfo>>create(emitter -> loadIntro(userId, emitter), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleIntro(response))
        );

    }

    /**
     * The status string goes to the repository as given; the view learns only success or failure,
     * not the updated user.
     */
    public void followUser(String userId, String status) {
        disposables.add(Flowable.<ApiResponse<String>>create(emitter -> sendFollow(userId, status, emitter), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleFollow(response)));
    }

    /**
     * Static, so it uses only its arguments and the repository singleton, never the presenter's
     * state.
     */
    private static void loadIntro(String userId, FlowableEmitter<ApiResponse<UserIntroInfo>> emitter) {
        ApiResponse<UserIntroInfo> response = UserRepository.getInstance().getUserIntro(userId);
        emitter.onNext(response);
        emitter.onComplete();
    }

    private void handleIntro(ApiResponse response) {
        if (view != null) {
            if (response.getCode() == 200) {
                view.showUserIntro((UserIntroInfo)response.getData());
            } else {
                view.showIntroError(response.getMessage());
            }
        }
    }

    /**
     * After a successful follow change, the current user is pushed to the server again and the
     * returned user is posted as an ItemTag with code 7; the follow response is emitted whatever
     * that update returns.
     */
    private static void sendFollow(String userId, String status, FlowableEmitter<ApiResponse<String>> emitter) {
        ApiResponse<String> response = UserRepository.getInstance().followUser(userId, status);
        // Only a 200 follow response triggers the extra user update. That update runs on the same
        // io thread before the follow result is emitted, so the view's callback waits for both
        // calls.
        if (response.getCode() == 200) {
            UserInfo userInfo = UserRepository.getInstance().getCurrentUser();
            ApiResponse<UserInfo> apiResponse = UserRepository.getInstance().updateUserInfo(userInfo);
            if (apiResponse.getData() != null) {
                ItemTag itemTag = new ItemTag(7);
                itemTag.setData(apiResponse.getData());
                EventBus.getDefault().post(itemTag);
            }
        }
        emitter.onNext(response);
        emitter.onComplete();
    }

    private void handleFollow(ApiResponse response) {
        if (view != null) {
            if (response.getCode() == 200) {
                view.showFollowSuccess();
            } else {
                view.showFollowError(response.getMessage());
            }
        }
    }

    public void loadDynamicsPage(String userId) {
        disposables.add(Flowable.<ApiResponse<List<DynamicItem>>>create(emitter -> loadDynamics(userId, emitter), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleDynamics(response))
        );
    }

    private void loadDynamics(String userId, FlowableEmitter<ApiResponse<List<DynamicItem>>> emitter) {
        // Set on every call, on the io thread, so the shared request always targets the user of
        // the latest load.
        request.setUserId(userId);
        ApiResponse<DynamicListResp> response = DynamicRepository.getInstance().listDynamics(request);
        DynamicListResp dynamicListResp = response.getData();
        if (dynamicListResp != null) {
            // The total is posted with code 15 whenever the body is present, before mapping and
            // regardless of the response code.
            ItemTag itemTag = new ItemTag(15);
            itemTag.setData(dynamicListResp.getTotal());
            EventBus.getDefault().post(itemTag);
        }
        ApiResponse<List<DynamicItem>> list = DynamicMapper.toDynamicItems(response);
        emitter.onNext(list);
        emitter.onComplete();
    }

    /**
     * Example: a 200 response with 8 items on page 1 shows them and moves the request to page 2.
     * An empty 200 page is still shown but leaves the page number alone, and any other code only
     * shows the message.
     */
    private void handleDynamics(ApiResponse response) {
        if (view != null) {
            if (response.getCode() == 200) {
                List<DynamicItem> list = (List<DynamicItem>) response.getData();
                view.showDynamics(list);
                if (list == null || list.isEmpty()) {
                    return;
                }
                request.setPageCount(request.getPageCount()+1);
            } else {
                view.showMessage(response.getMessage());
            }
        }
    }

}
