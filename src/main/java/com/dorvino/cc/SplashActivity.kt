/*
 * Shows the app version on a launch screen, then after one second opens the guide on first launch
 * or the home screen otherwise, and closes itself. The choice rests on the firstOpen preference,
 * which GuideActivity sets to false.
 */
package com.dorvino.cc

import android.os.Bundle
import android.os.Handler
import android.widget.TextView

import com.dorvino.common.base.BaseActivity
import com.dorvino.common.base.Presenter
import com.dorvino.common.utils.ArouterNavigator
import com.dorvino.common.utils.AppInfoUtils
import com.dorvino.common.utils.PrefsUtils

class SplashActivity : BaseActivity<Presenter>() {
    override fun getLayoutView(): Int {
        return R.layout.activity_splash
    }

    override fun setPresenter(): Presenter? = null

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        val versionCodeTV = findViewById<TextView>(R.id.versionCodeTV)
        versionCodeTV.text = "v" + AppInfoUtils.getVersionName(this)
    }

    override fun activityStartVisible() {
        super.activityStartVisible()
        // Read each time the screen becomes visible, and a missing key counts as a first launch.
        val firstOpen = PrefsUtils.get(this, "firstOpen", true) as Boolean
        if (firstOpen) {
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    ArouterNavigator.navigate(this@SplashActivity, "/guide/GuideActivity")
                    // After the next screen is started, onBackPressed closes the splash in the
                    // default Activity behaviour.
                    onBackPressed()
                }
            }, 1000)
        } else {
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    ArouterNavigator.navigate(this@SplashActivity, "/main/HomeActivity")
                    onBackPressed()
                }
            }, 1000)
        }
    }
}
