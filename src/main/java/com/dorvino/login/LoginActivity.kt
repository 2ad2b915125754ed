/*
 * Runs a two-step phone login in which both steps sit in one container and are swapped with show
 * and hide. The steps report input as ItemTag events, which disposeMessageEvent handles by code: 1
 * stores the phone and opens the code step, 2 logs in with phone and code, 3 requests a code, and
 * 4 and 5 carry Boolean results. The presenter answers through the LoginView callbacks, and phone
 * and code are kept across recreation in the saved state bundle.
 */
package com.dorvino.login

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.dorvino.common.ItemTag
import com.dorvino.common.base.BaseActivity
import com.dorvino.common.data.entity.UserInfo
import com.dorvino.common.dialog.LoadingDialog
import com.dorvino.common.utils.ArouterNavigator
import com.dorvino.common.utils.KeyboardUtils
import com.dorvino.common.utils.KeyboardWatcher
import com.dorvino.common.utils.StatusBarUtils
import com.dorvino.common.utils.ToastUtils
import kotlinx.android.synthetic.main.login_activity_login.*
import kotlinx.android.synthetic.main.login_fragment_verification.*
import org.greenrobot.eventbus.EventBus

@Route(path = "/login/LoginActivity")
class LoginActivity : BaseActivity<LoginPresenter>(), LoginContract.LoginView{

    /**
     * Set by event code 1 and used when sending or checking a code; a non-empty value is one
     * condition for back to return to the phone step.
     */
    private var phone: String? = null
    private var code: String? = null

    private var phoneFragment = PhoneFragment()
    private var verificationFragment = VerificationCodeFragment()
    private var isOnPhoneStep = true

    /**
     * Holds the dialog from the latest showLoading call, which is the one hideLoading dismisses.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun getLayoutView(): Int {
        return R.layout.login_activity_login
    }

    protected fun createPresenter(): LoginPresenter {
        return LoginPresenter(this,this)
    }

    override fun setPresenter(): LoginPresenter? {
        return createPresenter()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.fitStatusBar(this, backIB)
        backIB.setOnClickListener { onBackPressed() }
        // Hides the agreement row while the keyboard is up and shows it again once it is hidden;
        // the ?. skips the change when that view is not available.
        KeyboardWatcher.attach(this,object :KeyboardWatcher.KeyboardListener{
            override fun onKeyboardShown(keyboardHeight: Int) {
                agreementCL?.visibility=View.GONE
            }

            override fun onKeyboardHidden(keyboardHeight: Int) {
                agreementCL?.visibility=View.VISIBLE
            }
        })
        agreementTv.setOnClickListener{
            ArouterNavigator.navigate(this,"/login/AgreementActivity");
        }

        // Both steps share the container; only one of them is shown at a time. After a recreation
        // the restored steps are used instead of adding two more.
        if (savedInstanceState != null) {
            // The fragment manager restores the saved fragments itself, so the fields are pointed
            // at those by tag, and the new instances from the field initializers are dropped.
            phoneFragment = supportFragmentManager.findFragmentByTag("phone") as PhoneFragment
            verificationFragment = supportFragmentManager.findFragmentByTag("code") as VerificationCodeFragment
            return
        }
        // On a first start the phone step is shown and the code step is added hidden, so both keep
        // their views and input while the user switches between them.
        supportFragmentManager.beginTransaction()
            .add(R.id.contentFL, phoneFragment, "phone")
            .show(phoneFragment)
            .add(R.id.contentFL, verificationFragment, "code")
            .hide(verificationFragment)
            .commit()
    }



    override fun onBackPressed() {
        // Example: with a phone stored and the code step shown, back swaps the steps and keeps the
        // activity open; on the phone step, or with no phone, the default back handling runs.
        if (!TextUtils.isEmpty(phone) && !isOnPhoneStep) {
            supportFragmentManager.beginTransaction()
                .show(phoneFragment)
                .hide(verificationFragment)
                .commit()
            isOnPhoneStep = true
        } else {
            super.onBackPressed()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        phone = savedInstanceState.getString("phone")
        code = savedInstanceState.getString("code")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("phone",phone)
        outState.putString("code",code)
        super.onSaveInstanceState(outState)
    }

    override fun disposeMessageEvent(event: ItemTag?) {
       when(event?.code){
           // phone number entered
           1->{
               phone = event.data as String
                supportFragmentManager.beginTransaction()
                    .show(verificationFragment)
                    .hide(phoneFragment)
                    .commit()
               // startCountDown requests a code only the first time, so opening this step again
               // sends no new request.
               verificationFragment.startCountDown()
               isOnPhoneStep = false
           }
           // verification code entered
           2->{
               code = event.data as String

               mPresenter.login(phone,code)
               KeyboardUtils.hideKeyboard(verificationCodeEt,this)
           }
           // verification code requested
           3->{
               mPresenter.sendVerificationCode(phone)
           }
           // result of sending the code
           4->{
               if (event.data as Boolean){
                   ToastUtils.showShort(this,resources.getString(R.string.login_send_verification_code_success))
               }else{
                   ToastUtils.showShort(this,resources.getString(R.string.login_send_verification_code_fail))
               }
           }
           // result of checking the code
           5->{
               // A true result does nothing here; only a failure closes the loading dialog and
               // shows a message.
               if (!(event.data as Boolean)){
                   hideLoading()
                   ToastUtils.showShort(this,resources.getString(R.string.login_verify_fail))
               }
           }
       }
    }

    override fun showLoginSuccess(data: UserInfo?) {
        // Posts the received user under code 7 before finishing, so listeners get it as this
        // screen closes.
        val msg = ItemTag(7);
        msg.data = data;
        EventBus.getDefault().post(msg)

        supportFinishAfterTransition()
    }

    override fun showLoginError(msg: String?) {
        // Clears both the field and the stored code, so the next attempt starts from empty input.
        verificationCodeEt.setText("")
        code = ""
        ToastUtils.showLong(this,msg)
    }

    override fun showLoading() {
        loadingDialog = LoadingDialog(this)
        loadingDialog?.show()
    }

    override fun showUserStatusAbnormal(data: UserInfo) {
        val bundle = Bundle().apply {
            putParcelable("userinfo",data)
        }
        ArouterNavigator.navigate(this, "/user/SexActivity",bundle)
        // After opening the next screen, back either returns to the phone step or closes this
        // activity, by the rule in onBackPressed.
        onBackPressed()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }
}
