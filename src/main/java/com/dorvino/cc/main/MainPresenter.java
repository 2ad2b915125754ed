package com.dorvino.cc.main;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;

import com.dorvino.common.ItemTag;
import com.dorvino.common.base.BasePresenter;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.CommonCount;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.message.MessageRepository;
import com.dorvino.common.data.user.UserRepository;
import com.dorvino.common.data.response.FansAttentionResp;
import com.dorvino.common.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class MainPresenter extends BasePresenter<MainContract.HomeView> implements MainContract.MainPresenterContract {

    public MainPresenter(Context context, MainContract.HomeView view) {
        super(context, view);
    }


    private void showCount(Integer count) {
        if (view != null) {
            view.showCount(count);
        }
    }

    public void loadCount() {
        disposables.add(
                Flowable.<Integer>create(MainPresenter::emitNewCount, BackpressureStrategy.BUFFER)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showCount)
        );
    }

    /** Posts the current user as event 7; the home screen then refreshes the badge count. */
    public void loadData() {
        refreshUserInfo();
    }

    public void updateUserLocation(UserInfo userInfo) {
        disposables.add(
                Flowable.<ApiResponse<UserInfo>>create(emitter -> saveUserLocation(userInfo, emitter), BackpressureStrategy.BUFFER)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(MainPresenter::postRefreshEvent)
        );

    }

    private static void emitNewCount(FlowableEmitter<Integer> emitter) {
        int count = 0;
        FansAttentionResp.Data data = UserRepository
                .getInstance()
                .fetchFansAttention()
                .getData();
        if (data != null) {
            CommonCount fans = data.getFans();
            if (fans != null) {
                int newFans = fans.getNowConut() - fans.getFormerCount();
                count = count + newFans;
            }
        }
        Integer unreadCount = MessageRepository.getInstance().getUnreadCount().getData();
        if (unreadCount != null) {
            count = count + unreadCount;
        }
        LogUtils.log("newCount=" + count);
        emitter.onNext(count);
        emitter.onComplete();
    }

    private static void postRefreshEvent(ApiResponse<UserInfo> response) {
        ItemTag tag = new ItemTag(7);
        tag.setData(response.getData());
        EventBus.getDefault().post(tag);
    }


    private static void saveUserLocation(UserInfo info, FlowableEmitter<ApiResponse<UserInfo>> emitter) {
        ApiResponse<UserInfo> resp = new ApiResponse<>();
        UserInfo user = UserRepository.getInstance().getCurrentUser();
        if (user != null) {
            user.setProvince(info.getProvince());
            user.setCity(info.getCity());
            user.setDistrict(info.getDistrict());
            user.setStreet(info.getStreet());
            user.setLongitude(info.getLongitude());
            user.setLatitude(info.getLatitude());
            resp = UserRepository.getInstance().updateUserInfo(user);
        }
        emitter.onNext(resp);
        emitter.onComplete();
    }

}
