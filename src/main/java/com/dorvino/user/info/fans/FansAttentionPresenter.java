/*
 * Fetches data for the fans and attention view off the main thread and hands each result to that
 * view on the main thread. Each public load method wraps one repository call in a single-item
 * Flowable that runs on the io scheduler, is observed on the Android main thread, and is added to
 * the inherited disposables. The one piece of state is the DynamicReq built in the constructor for
 * the current user. loadDynamics reads it on a background thread and handleDynamics advances it on
 * the main thread. Calling initRequest replaces it to start paging over.
 */
package com.dorvino.user.info.fans;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;

import com.dorvino.common.ItemTag;
import com.dorvino.common.base.BasePresenter;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.Label;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.repository.dynamic.DynamicRepository;
import com.dorvino.common.data.message.MessageRepository;
import com.dorvino.common.data.user.UserRepository;
import com.dorvino.common.data.request.DynamicReq;
import com.dorvino.common.data.response.DynamicListResp;
import com.dorvino.common.data.response.FansAttentionResp;
import com.dorvino.user.info.DynamicItem;
import com.dorvino.user.info.user.DynamicMapper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class FansAttentionPresenter extends BasePresenter<FansAttentionContract.FansAttentionView> {

    /**
     * Paging request shared by every dynamics load; apart from initRequest, its page number
     * changes only after a successful, non-empty page.
     */
    private DynamicReq request;

    public FansAttentionPresenter(Context context, FansAttentionContract.FansAttentionView view) {
        super(context, view);
        initRequest();
    }

    /**
     * Building a fresh request throws away the page reached so far; when nobody is logged in, the
     * user id is simply left unset.
     */
    public void initRequest() {
        request = new DynamicReq();
        UserInfo userInfo = UserRepository.getInstance().getCurrentUser();
        if (userInfo != null) {
            request.setUserId(userInfo.getUserId());
        }
    }

    /**
     * Checks the request's current page number against 1; handleDynamics is the only method here
     * that moves it.
     */
    public boolean isFirstPage() {
        return request.getPageCount() == 1;
    }

    public void loadDynamics() {
        disposables.add(Flowable.<ApiResponse<List<DynamicItem>>>create(emitter -> {
                    ApiResponse<DynamicListResp> response = DynamicRepository.getInstance().listDynamics(request);
                    DynamicListResp dynamicListResp = response.getData();
                    if (dynamicListResp != null) {
                        // The total is posted as an ItemTag with code 12 before mapping, whenever
                        // the response has a body, even if its code is not 200.
                        ItemTag itemTag = new ItemTag(12);
                        itemTag.setData(dynamicListResp.getTotal());
                        EventBus.getDefault().post(itemTag);
                    }
                    // Mapping keeps the response code and message, so handleDynamics can still
                    // tell success from failure.
                    ApiResponse<List<DynamicItem>> list = DynamicMapper.toDynamicItems(response);
                    emitter.onNext(list);
                    emitter.onComplete();
                }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleDynamics(response)));
    }

    public void loadLabels() {
        disposables.add(Flowable.<ApiResponse<List<Label>>>create(emitter -> {
                    emitter.onNext(UserRepository.getInstance().fetchLabels());
                    emitter.onComplete();
                }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleLabels(response)));
    }

    /**
     * Shows the list even when it is empty or null, and advances the page only for a non-empty
     * list. Example: a 200 response with 10 items on page 1 moves the request to page 2. A later
     * 200 response with no items leaves it at 2, so the next load asks for page 2 again.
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

    public void loadUserInfoPage() {
        disposables.add(Flowable.<UserInfo>create(emitter -> {
                            // The refresh runs on the io thread; only the resulting user object
                            // crosses to the main thread.
                            UserInfo userInfo = UserRepository.getInstance().refreshCurrentUser();
                            // a missing user or one with status "10A" is shown as an empty user
                            if (userInfo == null || "10A".equals(userInfo.getStatus())) {
                                userInfo = new UserInfo();
                            }
                            emitter.onNext(userInfo);
                            emitter.onComplete();
                        }, BackpressureStrategy.DROP)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(userInfo -> handleUserInfo(userInfo))
        );
    }

    /**
     * Emits the unread message count, which the view receives through showTotal.
     */
    public void loadUnreadCount() {
        disposables.add(Flowable.<ApiResponse<Integer>>create(emitter -> {
                            ApiResponse<Integer> unreadCount = MessageRepository.getInstance().getUnreadCount();
                            emitter.onNext(unreadCount);
                            emitter.onComplete();
                        }, BackpressureStrategy.DROP)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> handleTotal(response))
        );
    }

    public void loadFansAttention() {
        disposables.add(Flowable.<ApiResponse<FansAttentionResp.Data>>create(emitter -> {
                            ApiResponse<FansAttentionResp.Data> response = UserRepository.getInstance().fetchFansAttention();
                            emitter.onNext(response);
                            emitter.onComplete();
                        }, BackpressureStrategy.DROP)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> handleFansData(response))
        );
    }

    private void handleUserInfo(UserInfo userInfo) {
        if (view != null) {
            view.showUserInfo(userInfo);
        }
    }

    /**
     * No code check here: the view receives whatever data the response holds, which may be null.
     */
    private void handleFansData(ApiResponse response) {
        if (view != null) {
            FansAttentionResp.Data data = (FansAttentionResp.Data) response.getData();
            view.showFansData(data);
        }
    }

    /**
     * Like handleFansData, this passes the count through without looking at the response code.
     */
    private void handleTotal(ApiResponse response) {
        if (view != null) {
            Integer total = (Integer) response.getData();
            view.showTotal(total);
        }
    }

    /**
     * Labels are also passed through without checking the response code.
     */
    private void handleLabels(ApiResponse response) {
        if (view != null) {
            List<Label> labels = (List<Label>) response.getData();
            view.showLabels(labels);
        }
    }

}
