package com.dorvino.common.base;

import a.a.f_2;
import a.a.g_2;

import android.content.Context;

import com.dorvino.common.ItemTag;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.user.UserRepository;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the view and context until onDestroy and collects every subscription in disposables so one
 * call can drop them all.
 */
public class BasePresenter<V extends BaseView> implements Presenter {

    protected a.a.b.a_2 disposables;

    protected Context context;
    protected V           view;

    public BasePresenter(Context context, V view) {
        this.context = context;
        this.view = view;
        disposables = new a.a.b.a_2();
    }

    @Override
    public void onDestroy() {
        // Clearing view and context after this means a late callback sees null; subscribers must
        // not assume either is still set.
        view = null;
        context = null;
        disposables.b();
    }

    // A missing user or status "10A" is emitted as an empty UserInfo
    private static void emitUserInfo(g_2<UserInfo> emitter) {
        UserInfo userInfo = UserRepository.getInstance().getCurrentUser();
        if (userInfo == null || "10A".equals(userInfo.getStatus())) {
            userInfo = new UserInfo();
        }
        emitter.a(userInfo);
        emitter.a();
    }

    /**
     * The consumer always gets a UserInfo, never null: with no user or status "10A" it receives an
     * empty one.
     */
    public void subscribeUserInfo(a.a.d.f<UserInfo> consumer) {
        disposables.a(
                f_2.a(BasePresenter::emitUserInfo, a.a.a_2.BUFFER)
                    .b(a.a.i.a_2.b())
                    .a(a.a.a.b.a_2.a())
                    .a(consumer)
        );
    }

    private static void emitCurrentUser(g_2<UserInfo> emitter) {
        UserInfo userInfo = UserRepository.getInstance().getCurrentUser();
        if(userInfo == null || "10A".equals(userInfo.getStatus())) {
            userInfo = new UserInfo();
        }
        emitter.a(userInfo);
        emitter.a();
    }

    private static void postUserEvent(UserInfo userInfo) {
        ItemTag tag = new ItemTag(7);
        tag.setData(userInfo);
        EventBus.a().c(tag);
    }

    /**
     * Reads the same user as subscribeUserInfo but posts it on the EventBus as ItemTag 7 instead
     * of handing it to one consumer.
     */
    public void refreshUserInfo() {
        disposables.a(f_2
                .a(BasePresenter::emitCurrentUser, a.a.a_2.BUFFER)
                .b(a.a.i.a_2.b())
                .a(a.a.a.b.a_2.a())
                .a(BasePresenter::postUserEvent)
        );
    }
}
