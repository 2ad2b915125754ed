/*
 * Shows a three-page onboarding pager whose pages are built in code from one item layout, each
 * with its own image, tint, title and subtitle. initView builds the pages, then wires the page
 * listener and the two buttons, which both open the home screen and close this activity. Selecting
 * a page toggles the indicator views, and on the last page the skip button is swapped for the
 * final button. Once this screen is visible, firstOpen is stored as false, so SplashActivity skips
 * the guide from then on.
 */
package com.dorvino.cc.guide

import com.alibaba.android.arouter.facade.annotation.Route

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.dorvino.cc.R
import com.dorvino.common.base.BaseActivity
import com.dorvino.common.utils.ArouterNavigator
import com.dorvino.common.utils.PrefsUtils
import com.dorvino.common.utils.ScreenUtils
import com.dorvino.common.utils.StatusBarUtils

@Route(path = "/guide/GuideActivity")
class GuideActivity : BaseActivity<GuidePresenter>(), GuideContract.GuideView {
    override fun getLayoutView(): Int {
        return R.layout.activity_guide
    }

    override fun setPresenter(): GuidePresenter {
        return createPresenter()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The screen height scales the top margins below, so the spacing follows the screen size.
        val screenHeight = ScreenUtils.getScreenHeight(this)
        // The array length sets the page count. Indexes 0 and 1 get their own texts, and every
        // other index falls into the third-page branch.
        val images = intArrayOf(R.drawable.ic_guide1, R.drawable.ic_guide2, R.drawable.ic_guide3)
        val views = ArrayList<View>()
        for (i in images.indices) {
            // The page is inflated without a parent, so the root's XML layout params are dropped
            // and the adapter gets the bare view.
            val itemView = LayoutInflater.from(applicationContext).inflate(R.layout.layout_item_guide, null)
            val guideRootCL = itemView.findViewById<ConstraintLayout>(R.id.guideRootCL)
            val guideIV = itemView.findViewById<ImageView>(R.id.guideIV)
            // The cast holds only while the image sits directly in a ConstraintLayout. The params
            // are edited in place before the view is attached, so the next layout pass picks them
            // up.
            val imageParams = guideIV.layoutParams as ConstraintLayout.LayoutParams
            // For example, a 2000 px screen gives a 760 px top margin here and a 320 px margin for
            // the title below.
            imageParams.topMargin = (0.38 * screenHeight).toInt()
            val titleTV = itemView.findViewById<TextView>(R.id.titleTV)
            val titleParams = titleTV.layoutParams as ConstraintLayout.LayoutParams
            titleParams.topMargin = (0.16 * screenHeight).toInt()
            val subtitleTV = itemView.findViewById<TextView>(R.id.subtitleTV)
            guideIV.setImageResource(images[i])
            if (i == 0) {
                guideRootCL.setBackgroundColor(Color.parseColor("#66FFB69D"))
                titleTV.text = this.resources.getText(R.string.guide1_title)
                subtitleTV.text = this.resources.getText(R.string.guide1_subtitle)
            } else if (i == 1) {
                guideRootCL.setBackgroundColor(Color.parseColor("#6666CCFF"))
                titleTV.text = this.resources.getText(R.string.guide2_title)
                subtitleTV.text = this.resources.getText(R.string.guide2_subtitle)
            } else {
                guideRootCL.setBackgroundColor(Color.parseColor("#6666CC99"))
                titleTV.text = this.resources.getText(R.string.guide3_title)
                subtitleTV.text = this.resources.getText(R.string.guide3_subtitle)
            }
            views.add(itemView)
        }
        val adapter = GuidePagerAdapter(views)
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = adapter

        // onPageSelected fires only on later page changes, not for the initial page 0, so the
        // layout's starting visibilities serve the first page.
        initPageListeners()
    }

    private fun initPageListeners() {
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Position 0 toggles only the two indicators. The buttons and view1–view3 keep what
            // position 1 last set, and swiping back from page 2 to page 0 passes page 1 first.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    findViewById<View>(R.id.selectedV1).visibility = View.VISIBLE
                    findViewById<View>(R.id.selectedV2).visibility = View.GONE
                } else if (position == 1) {
                    findViewById<View>(R.id.selectedV1).visibility = View.GONE
                    findViewById<View>(R.id.selectedV2).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.toMainTV).visibility = View.GONE
                    findViewById<TextView>(R.id.skipToMainTV).visibility = View.VISIBLE
                    findViewById<View>(R.id.view1).visibility = View.VISIBLE
                    findViewById<View>(R.id.view2).visibility = View.VISIBLE
                    findViewById<View>(R.id.view3).visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.selectedV1).visibility = View.GONE
                    findViewById<View>(R.id.selectedV2).visibility = View.GONE
                    findViewById<TextView>(R.id.toMainTV).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.skipToMainTV).visibility = View.GONE
                    findViewById<View>(R.id.selectedV1).visibility = View.GONE
                    findViewById<View>(R.id.selectedV2).visibility = View.GONE
                    findViewById<View>(R.id.view1).visibility = View.GONE
                    findViewById<View>(R.id.view2).visibility = View.GONE
                    findViewById<View>(R.id.view3).visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The skip and final buttons act alike. Each starts the home screen, then onBackPressed
        // closes the guide in the default Activity behaviour.
        findViewById<TextView>(R.id.skipToMainTV).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ArouterNavigator.navigate(this@GuideActivity, "/main/HomeActivity")
                onBackPressed()
            }
        })
        findViewById<TextView>(R.id.toMainTV).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ArouterNavigator.navigate(this@GuideActivity, "/main/HomeActivity")
                onBackPressed()
            }
        })
    }

    protected fun createPresenter(): GuidePresenter {
        return GuidePresenter(this, this)
    }

    /**
     * Hides the status bar so the pages fill the screen.
     */
    override fun initStatusBar() {
        StatusBarUtils.hideStatusBar(this)
    }

    override fun activityStartVisible() {
        super.activityStartVisible()
        // This is written as soon as the guide is on screen, so leaving the guide without tapping
        // a button still counts as having seen it.
        PrefsUtils.put(this, "firstOpen", false)
    }
}
