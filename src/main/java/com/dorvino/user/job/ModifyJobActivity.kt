/*
 * Collects a trade and a job from two text fields, trims each and cuts it to at most 10
 * characters, and keeps the submit button grey and unclickable while either is empty. initData
 * reads an optional "userinfo" extra and subscribes to the presenter's user info. For a logged-in
 * user the fields are prefilled and submit calls updateTradeJob; otherwise submit writes both
 * values into the extra's object and calls saveUserInfo. Both success callbacks post ItemTag(7)
 * with the returned user on EventBus and then close the screen. tradeText and jobText are shared
 * by the text watchers, updateSubmitButton and the submit handler.
 */
package com.dorvino.user.job

import com.alibaba.android.arouter.facade.annotation.Route

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.dorvino.common.ItemTag
import com.dorvino.common.base.BaseActivity
import com.dorvino.common.base.Presenter
import com.dorvino.common.data.entity.UserInfo
import com.dorvino.common.dialog.LoadingDialog
import com.dorvino.common.utils.ArouterNavigator
import com.dorvino.common.utils.KeyboardUtils
import com.dorvino.common.utils.StatusBarUtils
import com.dorvino.common.utils.StringUtils
import com.dorvino.common.utils.ToastUtils
import com.dorvino.user.R
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

@Route(path = "/job/ModifyJobActivity")
class ModifyJobActivity : BaseActivity<Presenter>(), JobContract.JobView {
    private var loadingDialog:LoadingDialog?=null
    /**
     * Holds the trimmed trade text, which is at most 10 characters once a watcher has run. It is
     * null until first set, and updateSubmitButton and the submit handler treat null the same as
     * empty.
     */
    private var tradeText:String ?= null
    private var jobText:String ?= null
    private var userInfo:UserInfo ?= null
    fun getTrade(): String? {
        return tradeText
    }

    fun setTrade(trade: String?) {
        tradeText = trade
    }

    fun getJob(): String? {
        return jobText
    }

    fun setJob(job: String?) {
        jobText = job
    }

    fun getUserInfo(): UserInfo? {
        return userInfo
    }

    /**
     * Builds a new rounded background on every call instead of reusing one. Grey plus unclickable
     * means at least one field is empty; both non-empty gives the red, clickable state. The submit
     * handler still checks both values again and shows a toast, so the button state is not the
     * only guard.
     */
    private fun updateSubmitButton() {
        val shape =  GradientDrawable()
        shape.setCornerRadius(resources.getDimension(R.dimen.dp_67))
        if (TextUtils.isEmpty(tradeText) || TextUtils.isEmpty(jobText)) {
           findViewById<TextView>(R.id.submitTV).setClickable(false)
            shape.setColor(resources.getColor(R.color.cl_868686))
        }else{
            findViewById<TextView>(R.id.submitTV).setClickable(true)
            shape.setColor(resources.getColor(R.color.cl_ff6666))
        }
        findViewById<TextView>(R.id.submitTV).setBackground(shape)
    }

    override fun onSaveSuccess(userInfo: UserInfo) {
        // The save path posts the saved user (home reads it) and opens the home screen before closing
        // this one.
        var tag = ItemTag(7)
        tag.setData(userInfo)
        EventBus.getDefault().post(tag)
        ArouterNavigator.navigate(this, "/main/HomeActivity")
        onBackPressed()
    }

    /**
     * Unlike onSaveSuccess, this does not open the home screen. It only posts the updated user and
     * returns to the previous screen.
     */
    override fun onUpdateSuccess(userInfo: UserInfo) {
        var tag = ItemTag(7)
        // Like the save path, the tag carries the updated user info.
        tag.setData(userInfo)
        EventBus.getDefault().post(tag)
        onBackPressed()
    }

    override fun onSaveFail(msg: String?) {
        ToastUtils.showLong(this, msg)
    }

    override fun onUpdateFail(msg: String?) {
        ToastUtils.showShort(this, msg)
    }

    override fun showLoading() {
        // Each call creates a new dialog and overwrites the reference, so hideLoading dismisses
        // only the most recently created one.
        loadingDialog = LoadingDialog(this)
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun getLayoutView(): Int {
        return R.layout.user_activity_input_job
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The extra may be absent, which leaves userInfo null. The not-logged-in submit path then
        // has nothing to fill in.
        userInfo = intent.getParcelableExtra("userinfo")
        (mPresenter as JobPresenter).subscribeUserInfo(object : Consumer<UserInfo> {
            override fun accept(userInfo: UserInfo) {
                // Only a logged-in user gets the fields filled. Otherwise isLogin alone is set and
                // submit goes through saveUserInfo.
                if (userInfo.isLogin == 0) {
                    isLogin = false
                } else {
                    isLogin = true
                    setTrade(StringUtils.nullToEmpty(userInfo.trade))
                    findViewById<EditText>(R.id.tradeET).setText(getTrade())
                    // setText puts the caret at the start, so it is moved to the end of the
                    // prefilled text.
                    getTrade()?.let { findViewById<EditText>(R.id.tradeET).setSelection(it.length) }
                    setJob(StringUtils.nullToEmpty(userInfo.job))
                    findViewById<EditText>(R.id.jobET).setText(getJob())
                }
            }

        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        //设置沉浸式状态栏
        StatusBarUtils.fitStatusBar(this, findViewById<ImageButton>(R.id.backIB))

        // Runs before any text is entered, so the button starts in the grey state until both
        // fields have content.
        updateSubmitButton()
        findViewById<ImageButton>(R.id.backIB).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                onBackPressed()
            }

        })
        findViewById<EditText>(R.id.tradeET).requestFocus()
        //接收tradeET的输入内容
        findViewById<EditText>(R.id.tradeET).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Only the stored value is trimmed; the field keeps any spaces unless truncation
            // rewrites it. Example: " Engineering Dept " trims to 16 characters and is cut to
            // "Engineerin". setText then fires this watcher again, but the length is now 10, so it
            // does not cut again and the recursion stops.
            override fun afterTextChanged(s: Editable?) {
                setTrade(s.toString().trim())
                if (getTrade()!!.length > 10) {
                    setTrade(getTrade()!!.substring(0, 10))
                    if (findViewById<EditText>(R.id.tradeET) != null) {
                        // Writing the cut text back to the field keeps what is shown in step with
                        // tradeText. The caret is then moved to the end, because setText resets
                        // it.
                        findViewById<EditText>(R.id.tradeET).setText(getTrade())
                        getTrade()?.let { findViewById<EditText>(R.id.tradeET).setSelection(it.length) }
                    }
                }
                updateSubmitButton()
            }
        })
        findViewById<EditText>(R.id.jobET).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Same trim, 10-character cut and write-back as the trade watcher, applied to jobText.
            override fun afterTextChanged(s: Editable?) {
                setJob(s.toString().trim())
                if (getJob()!!.length > 10) {
                    setJob(getJob()!!.substring(0, 10))
                    if (findViewById<EditText>(R.id.jobET) != null) {
                        findViewById<EditText>(R.id.jobET).setText(getJob())
                        getJob()?.let { findViewById<EditText>(R.id.jobET).setSelection(it.length) }
                    }
                }
                updateSubmitButton()
            }
        })
        findViewById<TextView>(R.id.submitTV).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Job is checked before trade, so when both are empty only the job prompt is
                // shown.
                if (TextUtils.isEmpty(getJob())) {
                    ToastUtils.showShort(this@ModifyJobActivity,
                            resources.getString(R.string.user_input_you_job))
                } else if (TextUtils.isEmpty(getTrade())) {
                    ToastUtils.showShort(this@ModifyJobActivity,
                            resources.getString(R.string.user_input_you_industry))
                } else {
                    // The isLogin flag is set by the user-info subscription in initData. It
                    // decides between updating the existing record and saving the object passed in
                    // the extra.
                    if (isLogin) {
                        (mPresenter as JobPresenter).updateTradeJob(getTrade(), getJob())
                    } else {
                        // If no "userinfo" extra was passed, these writes are skipped and null is
                        // handed to saveUserInfo.
                        getUserInfo()?.trade = (getTrade())
                        getUserInfo()?.job = (getJob())
                        (mPresenter as JobPresenter).saveUserInfo(getUserInfo())
                    }
                    // The keyboard is hidden as soon as the request is dispatched, whatever the
                    // later success or failure.
                    KeyboardUtils.hideKeyboard(findViewById<EditText>(R.id.jobET), this@ModifyJobActivity)
                }
            }

        })
    }

    /**
     * The back icon, the system back key and both success callbacks all end here, so the keyboard
     * is hidden before the activity finishes.
     */
    override fun onBackPressed() {
        KeyboardUtils.hideKeyboard(findViewById<EditText>(R.id.jobET), this)
        super.onBackPressed()
    }

    protected fun createPresenter(): JobPresenter {
        return JobPresenter(this, this)
    }

    /**
     * initData and the submit handler cast mPresenter to JobPresenter, so this must keep returning
     * a JobPresenter or those casts fail at run time.
     */
    override fun setPresenter(): Presenter {
        return createPresenter()
    }
}
