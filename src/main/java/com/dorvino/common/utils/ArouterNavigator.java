/*
 * Opens an ARouter route by path from the given context and plays the shared enter and exit
 * animations. The second form also passes a Bundle of extras to the target.
 */
package com.dorvino.common.utils;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvino.common.R;

public class ArouterNavigator {

    public static void navigate(Context context, String path) {
        ARouter.getInstance()
                .build(path)
                .withTransition(R.anim.activity_enter, R.anim.activity_exit)
                .navigation(context);
    }

    /**
     * The bundle's entries are copied into the postcard before navigation, so the target screen
     * receives them as its extras.
     */
    public static void navigate(Context context, String path, Bundle bundle) {
        ARouter.getInstance()
                .build(path)
                .with(bundle)
                .withTransition(R.anim.activity_enter, R.anim.activity_exit)
                .navigation(context);
    }
}
