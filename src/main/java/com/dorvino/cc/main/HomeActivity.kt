/*
 * Hosts the main screen: a four-tab strip drives a non-swiping pager of fragments, and floating
 * login and publish bars appear depending on the tab and the login state. The presenter is built
 * through setPresenter and loads data on
 * becoming visible and on each new intent, and reports counts back through showCount to the badge.
 * EventBus messages keyed by ItemTag type reset the tab, refresh counts or pass user info on. Tab
 * changes post events of their own so the fragments can react.
 */
package com.dorvino.cc.main

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dorvino.cc.R
import com.dorvino.cc.res.ViewIds
import com.dorvino.common.ItemTag
import com.dorvino.common.base.BaseActivity
import com.dorvino.common.data.entity.UserInfo
import com.dorvino.common.dialog.ViewDialog
import com.dorvino.common.utils.ArouterNavigator
import com.dorvino.common.utils.ErrorTip
import com.dorvino.common.utils.KeyboardUtils
import com.dorvino.common.utils.LogUtils
import com.dorvino.common.utils.PrefsUtils
import com.dorvino.common.utils.RawResourceReader
import com.dorvino.common.utils.ToastUtils
import com.dorvino.common.view.NoScrollViewPager

import org.greenrobot.eventbus.EventBus

@Route(path = "/main/HomeActivity")
class HomeActivity : BaseActivity<MainPresenter>(), MainContract.HomeView {

    /**
     * Holds the unread badge now shown, so the next update can dismiss it first.
     */
    private var badgeView: ErrorTip? = null

    /**
     * Index of the page shown in the pager, from 0 to 3. It is never 2, because that tab opens the
     * publish screen instead of a page.
     */
    var currentTab: Int = 0

    var firstLoginDialog: ViewDialog? = null

    /**
     * A null count is rejected by the !! before any badge work.
     */
    override fun showCount(count: Int?) {
        updateBadge(count!!)
    }

    override fun activityStartVisible() {
        super.activityStartVisible()
        mPresenter.loadData()
    }

    fun updateBadge(count: Int) {
        // The old badge is always dismissed first, so badges never stack. For a count of 0 or less
        // no new one is made.
        badgeView?.dismiss()
        if (count > 0) {
            badgeView = ErrorTip(findViewById<View>(ViewIds.badgeV), count)
        }
    }

    protected fun createPresenter(): MainPresenter {
        return MainPresenter(this, this)
    }

    override fun getLayoutView(): Int {
        return R.layout.activity_main
    }

    override fun disposeMessageEvent(itemTag: ItemTag?) {
        // Type 7 reruns the first-login check when logged in. When logged out it resets to the
        // first tab, then refreshes the count and the bars either way.
        if (itemTag != null && itemTag.code == 7) {
            val userInfo = itemTag.data as UserInfo
            if (isLogin) {
                //读取用户是否第一次登录
                val firstLogin = PrefsUtils.get(this, "first_login", true) as Boolean
                if (firstLogin) {
                    showFirstLoginDialog()
                }
            } else {
                findViewById<ConstraintLayout>(ViewIds.mainRootCL).setBackgroundResource(R.drawable.main_bg)
                currentTab = 0
                findViewById<CommonTabLayout>(ViewIds.commonTabLayout).currentTab = currentTab
                findViewById<NoScrollViewPager>(ViewIds.viewPager).setCurrentItem(currentTab, false) //取消跳转过程中的动画
            }
            mPresenter.loadCount()
            updateLoginPublishViews()
        } else if (itemTag != null && itemTag.code == 8) {
            val userInfo = itemTag.data as UserInfo  //更新用户信息
            mPresenter.updateUserLocation(userInfo)
        } else if (itemTag != null && itemTag.code == 13) {
            // Type 13 returns to the first tab without animation and restores its background.
            currentTab = 0
            findViewById<CommonTabLayout>(ViewIds.commonTabLayout).currentTab = currentTab
            findViewById<NoScrollViewPager>(ViewIds.viewPager).setCurrentItem(currentTab, false) //取消跳转过程中的动画
            updateBackground()
        } else if (itemTag != null && itemTag.code == 17) {
            mPresenter.loadCount()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.hideKeyboard(findViewById<ConstraintLayout>(ViewIds.mainRootCL).windowToken, this)
        val mTabEntities = ArrayList<CustomTabEntity>()
        mTabEntities.add(TabItem(resources.getString(R.string.home), R.drawable.ic_tab_home_selected, R.drawable.ic_tab_home_normal))
        mTabEntities.add(TabItem(resources.getString(R.string.follow), R.drawable.ic_tab_attention_seleted, R.drawable.ic_tab_attention_normal))
        // The publish tab uses the same drawable for both states, because it never stays selected.
        mTabEntities.add(TabItem(resources.getString(R.string.publish), R.drawable.ic_tab_publish_normal, R.drawable.ic_tab_publish_normal))
        mTabEntities.add(TabItem(resources.getString(R.string.my), R.drawable.ic_tab_my_selected, R.drawable.ic_tab_my_normal))

        findViewById<CommonTabLayout>(ViewIds.commonTabLayout).setTabData(mTabEntities)
        val mainPagerAdapter = MainPagerAdapter(supportFragmentManager)
        findViewById<NoScrollViewPager>(ViewIds.viewPager).adapter = mainPagerAdapter
        // A limit equal to the tab count, 4, keeps every page alive while switching.
        findViewById<NoScrollViewPager>(ViewIds.viewPager).offscreenPageLimit = mTabEntities.size
        findViewById<CommonTabLayout>(ViewIds.commonTabLayout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
                LogUtils.log("onTabReselect-----position=" + position)
                // Only a true reselect of the shown page posts a refresh tag, such as 21 for tab
                // 1. Tab 2 returns without posting.
                if (currentTab == position) {
                    var itemTag: ItemTag? = null
                    if (currentTab == 0) {  //首页，发送itemTag->20,更新数据
                        itemTag = ItemTag(20)
                    } else if (currentTab == 1) { //关注,发送itemTag->21,更新数据
                        itemTag = ItemTag(21)
                    } else if (currentTab == 3) { //我的,发送itemTag->29,更新数据
                        itemTag = ItemTag(29)
                    } else {
                        return
                    }
                    EventBus.getDefault().post(itemTag)
                }
            }

            override fun onTabSelect(position: Int) {
                LogUtils.log("position=$position")
                // When logged out, only the strip snaps back to tab 0. The pager, currentTab and
                // the background stay as they were.
                if (!isLogin) {
                    ArouterNavigator.navigate(this@HomeActivity,"/login/LoginActivity")
                    findViewById<CommonTabLayout>(ViewIds.commonTabLayout).currentTab = 0 //选项卡回到首页
                } else {
                    // Example: on tab 1, tapping tab 2 opens publish and puts the strip back on 1,
                    // so the event below carries 1.
                    if (position == 2) {
                        ArouterNavigator.navigate(this@HomeActivity,"/publish/publishActivity")
                        findViewById<CommonTabLayout>(ViewIds.commonTabLayout).currentTab = currentTab  //重置当前tag选项卡
                    } else {
                        findViewById<NoScrollViewPager>(ViewIds.viewPager).setCurrentItem(position, false) //取消跳转过程中的动画
                        currentTab = position
                    }
                    updateBackground()
                }
                updateLoginPublishViews()
                // Tag 10 is always posted with the tab that is actually shown, even after a
                // redirect.
                val tag = ItemTag(10)
                tag.data=currentTab
                EventBus.getDefault().post(tag)
            }
        })

        // Both bars start hidden until updateLoginPublishViews decides which one to show.
        findViewById<ConstraintLayout>(ViewIds.loginCL).visibility = View.GONE
        findViewById<ConstraintLayout>(ViewIds.publishCL).visibility = View.GONE
        findViewById<ConstraintLayout>(ViewIds.loginCL).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ArouterNavigator.navigate(this@HomeActivity,"/login/LoginActivity")
            }
        })
        findViewById<ConstraintLayout>(ViewIds.publishCL).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ArouterNavigator.navigate(this@HomeActivity,"/publish/publishActivity")
            }
        })
    }

    /**
     * The body is empty and does not call super, so nothing is written into outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {

    }

    private fun updateBackground() {
        // Tab 3 gets a plain colour. Every other tab shares the main_bg drawable.
        if (currentTab == 3) {
            findViewById<ConstraintLayout>(ViewIds.mainRootCL).setBackgroundColor(resources.getColor(R.color.cl_ffffff))
        } else {
            findViewById<ConstraintLayout>(ViewIds.mainRootCL).setBackgroundResource(R.drawable.main_bg)
        }
    }

    private fun updateLoginPublishViews() {
        // On tabs 0 and 1 exactly one bar shows: publish when logged in, login otherwise. The
        // other tabs hide both.
        if (currentTab == 0 || currentTab == 1) {
            if (isLogin) {
                findViewById<ConstraintLayout>(ViewIds.loginCL).visibility = View.GONE
                // The isShown check means visibility is only set when the bar is not already on
                // screen.
                if (!findViewById<ConstraintLayout>(ViewIds.publishCL).isShown) {
                    findViewById<ConstraintLayout>(ViewIds.publishCL).visibility = View.VISIBLE
                }
            } else {
                if (!findViewById<ConstraintLayout>(ViewIds.loginCL).isShown) {
                    findViewById<ConstraintLayout>(ViewIds.loginCL).visibility = View.VISIBLE
                }
                findViewById<ConstraintLayout>(ViewIds.publishCL).visibility = View.GONE
            }
            return
        }
        findViewById<ConstraintLayout>(ViewIds.publishCL).visibility = View.GONE
        findViewById<ConstraintLayout>(ViewIds.loginCL).visibility = View.GONE
    }

    /**
     * Starts at 0, so the first back press is always far enough from it to show the toast.
     */
    private var lastBackPressTime: Long = 0

    //实现2次返回键退出程序
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentTime = System.currentTimeMillis()
            // Example: presses at 5000 ms and 5800 ms are 800 apart, so the second calls
            // onBackPressed. A press at 6200 would be 1200 apart, so it re-arms the timer instead.
            if (currentTime - lastBackPressTime <= 1000) {
                onBackPressed()
                return true
            } else {
                lastBackPressTime = currentTime
                ToastUtils.showShort(this, resources.getString(R.string.again_exit_app))
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent calls see the new one before data is
        // reloaded.
        setIntent(intent)
        mPresenter.loadData()
        KeyboardUtils.hideKeyboard(findViewById<ConstraintLayout>(ViewIds.mainRootCL).windowToken, this)
    }

    override fun setPresenter(): MainPresenter {
        return createPresenter()
    }

    private fun showFirstLoginDialog() {
        // The body text comes from a raw resource. Confirm only dismisses the dialog.
        val firstLoginView = layoutInflater.inflate(R.layout.dialog_first_login, null)
        firstLoginDialog = ViewDialog(this, firstLoginView)
        firstLoginView.findViewById<TextView>(R.id.contentTV).text = RawResourceReader.readRawResource(this, R.raw.first_login)
        firstLoginView.findViewById<TextView>(R.id.confirmTV).setOnClickListener {
            firstLoginDialog?.dismiss()
        }
        // The flag is cleared as soon as the dialog is built, not on confirm, so it appears at
        // most once.
        PrefsUtils.put(this, "first_login", false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so the dialog does not outlive the activity that owns it.
        firstLoginDialog?.dismiss()
    }
}
