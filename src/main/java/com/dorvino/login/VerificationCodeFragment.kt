/*
 * Shows the code entry step: a submitted code is posted as an ItemTag with code 2, and each code
 * request is posted with code 3 and starts an SmsCountdown on the get-code text. The first request
 * is made by startCountDown, which the activity calls when it opens this step. Later requests come
 * only from taps on getCodeTV.
 */
package com.dorvino.login

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.dorvino.common.ItemTag
import com.dorvino.common.base.BaseFragment
import com.dorvino.common.base.Presenter
import com.dorvino.common.utils.SmsCountdown
import com.dorvino.common.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class VerificationCodeFragment : BaseFragment<Presenter>() {

    /**
     * Cleared by the first startCountDown call and never set back, so that method requests a code
     * at most once per fragment instance.
     */
    private var codeNotSent = true
    /**
     * Holds only the most recent countdown; each request replaces it, and onDestroy cancels the
     * one held.
     */
    var countDownButton: SmsCountdown? = null
    override fun getLayoutView(): Int {
        return R.layout.login_fragment_verification
    }

    override fun setPresenter(): Presenter? {
        return null
    }

    override fun isAlone(): Boolean {
        return true
    }

    override fun initView() {
        var titleTv = requireView().findViewById<TextView>(R.id.titleTv)
        titleTv.text = resources.getText(R.string.login_get_code_title)
        var subtitleTv = requireView().findViewById<TextView>(R.id.subtitleTv)
        subtitleTv.text = resources.getText(R.string.login_get_code_subtitle)

        requireView().findViewById<TextView>(R.id.nextTv).setOnClickListener {
            val msgEt = requireView().findViewById<EditText>(R.id.verificationCodeEt)
            val code = msgEt.text.toString().trim()
            if (TextUtils.isEmpty(code)){
                ToastUtils.showShort(context,
                    resources.getString(R.string.login_input_verification_code))
            }else{
                val msg = ItemTag(2)
                msg.data = code
                EventBus.getDefault().post(msg)
            }
        }

        requireView().findViewById<TextView>(R.id.getCodeTV).setOnClickListener {
            val msg = ItemTag(3)
            EventBus.getDefault().post(msg)
            // Unlike startCountDown, a tap requests a new code every time it is made.
            countDownButton  = SmsCountdown(view?.findViewById<TextView>(R.id.getCodeTV),
                R.color.cl_000000,R.color.cl_ff6666)
            countDownButton?.start(resources.getString(R.string.login_get_verification_code))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {

    }

    // Requests the first code only once, when the step is first shown
    fun startCountDown(){
        if (codeNotSent) {
            val msg = ItemTag(3)
            EventBus.getDefault().post(msg)
            countDownButton = SmsCountdown(
                view?.findViewById<TextView>(R.id.getCodeTV),
                R.color.cl_000000, R.color.cl_ff6666
            )
            countDownButton?.start(resources.getString(R.string.login_get_verification_code))
            codeNotSent = false
        }
    }

    override fun onDestroy() {
        // Cancels the latest countdown, if there is one, before the fragment is destroyed.
        countDownButton?.cancel()
        super.onDestroy()
    }
}
