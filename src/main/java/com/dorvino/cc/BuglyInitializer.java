package com.dorvino.cc;

import android.app.Application;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.beta.Beta;
import com.dorvino.common.utils.AppInfoUtils;
import com.dorvino.common.utils.LogUtils;

public class BuglyInitializer {

    public static void initBugly(Application application) {
        Beta.autoInit = true;//自动初始化开关
        Beta.autoCheckUpgrade = true;//是否自动检查更新开关
        Beta.upgradeCheckPeriod = 30 * 1_000L;//设置升级检查周期为30秒
        Beta.largeIconId = R.drawable.ic_logo;//设置大图标
        Beta.smallIconId = R.drawable.ic_logo;//设置小图标
        Beta.defaultBannerId = R.drawable.ic_logo;//设置头部图片

        BuglyStrategy strategy = new BuglyStrategy();
        strategy.setAppVersion(AppInfoUtils.getVersionName(application));
        strategy.setAppPackageName(AppInfoUtils.getPackageName(application));
        strategy.setAppChannel("All");
        Bugly.init(application, "YOUR_BUGLY_APP_ID", LogUtils.isDebug(), strategy);
    }

}
