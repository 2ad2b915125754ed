package com.dorvino.cc.main;

import a.a.f_2;
import a.a.g_2;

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

public class MainPresenter extends BasePresenter<MainContract.HomeContract> implements MainContract.MainPresenterContract {

    public MainPresenter(Context context, MainContract.HomeContract view) {
        super(context, view);
    }


    private void showCount(Integer count) {
        if (view != null) {
            view.showCount(count);
        }
    }

    public void loadCount() {
        disposables.a(
                f_2.a(MainPresenter::emitUserInfo, a.a.a_2.BUFFER)
                        .b(a.a.i.a_2.b())
                        .a(a.a.a.b.a_2.a())
                        .a(this::showCount)
        );
    }

    public void postUserEvent(UserInfo userInfo) {
        disposables.a(
                f_2.a(emitter -> saveUserLocation(userInfo, emitter), a.a.a_2.BUFFER)
                        .b(a.a.i.a_2.b())
                        .a(a.a.a.b.a_2.a())
                        .a(MainPresenter::postRefreshEvent)
        );

    }

    private static void emitUserInfo(g_2<Integer> emitter) {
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
        emitter.a(count);
        emitter.a();
    }

    private static void postRefreshEvent(ApiResponse<UserInfo> response) {
        ItemTag tag = new ItemTag(7);
        tag.setData(response.getData());
        EventBus.a().c(tag);
    }


    private static void saveUserLocation(UserInfo info, g_2<ApiResponse<UserInfo>> emitter) {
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
        emitter.a(resp);
        emitter.a();
    }

}
