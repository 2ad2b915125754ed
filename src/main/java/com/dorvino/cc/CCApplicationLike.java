package com.dorvino.cc;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.dorvino.common.utils.EmojiInitializer;
import com.dorvino.common.utils.LogUtils;
import com.dorvino.common.utils.OkGoHelper;
import com.dorvino.push.jpush.PushHelper;

import org.litepal.LitePal;

public class CCApplicationLike extends DefaultApplicationLike {

    public CCApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        MultiDex.install(base);
        Beta.installTinker(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //bugly
        BuglyInitializer.initBugly(getApplication());
        //LitePal DB框架
        LitePal.initialize(getApplication());
        //ARouter
        if (LogUtils.isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(getApplication());
        // 极光推送
        PushHelper.init(getApplication());
        //okgo
        OkGoHelper.getInstance().init(getApplication());
        EmojiInitializer.init(getApplication());
    }

    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callback) {
        getApplication().registerActivityLifecycleCallbacks(callback);
    }
}
