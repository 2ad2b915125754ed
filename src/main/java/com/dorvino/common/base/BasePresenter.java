/*
 * Base for presenters that hold a context and a view and load the current user from UserRepository
 * on an io thread, handing it over on the main thread. The result goes either to a caller's
 * consumer or out as an EventBus post. Every subscription goes into one CompositeDisposable.
 * onDestroy disposes it and clears the view and context, so onDestroy is meant to be the last
 * call.
 */
package com.dorvino.common.base;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;

import com.dorvino.common.ItemTag;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.user.UserRepository;

import org.greenrobot.eventbus.EventBus;

public class BasePresenter<V extends BaseView> implements Presenter {

    /**
     * Collects every subscription started here so onDestroy can cancel them together; once
     * disposed, anything added later is disposed at once.
     */
    protected CompositeDisposable disposables;

    protected Context context;
    protected V           view;

    public BasePresenter(Context context, V view) {
        this.context = context;
        this.view = view;
        disposables = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        view = null;
        context = null;
        // Cancels pending loads so their main-thread callbacks do not fire after the view is
        // released.
        disposables.dispose();
    }

    // A missing user or status "10A" is emitted as an empty UserInfo
    private static void emitUserInfo(FlowableEmitter<UserInfo> emitter) {
        UserInfo userInfo = UserRepository.getInstance().getCurrentUser();
        if (userInfo == null || "10A".equals(userInfo.getStatus())) {
            userInfo = new UserInfo();
        }
        emitter.onNext(userInfo);
        emitter.onComplete();
    }

    /**
     * Reads the user on an io thread and passes it to consumer on the main thread; the Flowable
     * emits exactly one item and completes.
     */
    public void subscribeUserInfo(Consumer<UserInfo> consumer) {
        disposables.add(
                Flowable.<UserInfo>create(BasePresenter::emitUserInfo, BackpressureStrategy.BUFFER)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(consumer)
        );
    }

    /**
     * Same fallback as emitUserInfo: a null user or status "10A" becomes an empty UserInfo, so
     * subscribers never receive null.
     */
    private static void emitCurrentUser(FlowableEmitter<UserInfo> emitter) {
        UserInfo userInfo = UserRepository.getInstance().getCurrentUser();
        if(userInfo == null || "10A".equals(userInfo.getStatus())) {
            userInfo = new UserInfo();
        }
        emitter.onNext(userInfo);
        emitter.onComplete();
    }

    /**
     * Wraps the user in an ItemTag built with 7 and posts it on the default EventBus from the main
     * thread, where observeOn delivers it.
     */
    private static void postUserEvent(UserInfo userInfo) {
        ItemTag tag = new ItemTag(7);
        tag.setData(userInfo);
        EventBus.getDefault().post(tag);
    }

    /**
     * Loads the user like subscribeUserInfo but broadcasts it through postUserEvent instead of
     * calling back one consumer.
     */
    public void refreshUserInfo() {
        disposables.add(Flowable
                .<UserInfo>create(BasePresenter::emitCurrentUser, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BasePresenter::postUserEvent)
        );
    }
}
