/*
 * Collects free-text feedback and sends it through FeedbackPresenter. After a send the submit
 * button is made unclickable so the same text can't be submitted twice, and only showError makes
 * it clickable again. On success a toast is shown and the screen closes after 500 ms. The
 * presenter shows and hides the loading dialog, and onDestroy dismisses it as well.
 */
package com.dorvino.user.feedback

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.os.Handler
import com.dorvino.common.base.BaseActivity
import com.dorvino.common.base.Presenter
import com.dorvino.common.dialog.LoadingDialog
import com.dorvino.common.utils.KeyboardUtils
import com.dorvino.common.utils.ToastUtils
import com.dorvino.common.view.ActionBarView
import com.dorvino.user.R
import kotlinx.android.synthetic.main.user_activity_feedback.*

@Route(path = "/user/FeedbackActivity")
class FeedbackActivity : BaseActivity<Presenter>(), FeedbackContract.FeedbackView {

    private var loadingDialog :LoadingDialog? = null

    override fun getLayoutView(): Int = R.layout.user_activity_feedback

    override fun initView(savedInstanceState: Bundle?) {
        actionBarView.setupToolbar(this, resources.getString(R.string.user_feedback_bug))

        submitTV.setOnClickListener {
            val content = feedbackET.text.toString().trim()
            // The text was trimmed first, so input that is only whitespace is rejected the same
            // way as empty input.
            if (content.isEmpty()) {
                ToastUtils.showShort(this, resources.getString(R.string.user_input_feedback_content))
            } else {
                KeyboardUtils.hideKeyboard(feedbackET, this)
                (mPresenter as FeedbackPresenter).submit(content)
                // The button stays unclickable until showError runs; on success the screen closes
                // instead.
                submitTV.isClickable = false
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    protected fun createPresenter(): FeedbackPresenter = FeedbackPresenter(this, this)

    override fun setPresenter(): Presenter? = createPresenter()

    override fun showError(msg: String?) {
        ToastUtils.showShort(this, msg)
        submitTV.isClickable = true
    }

    override fun showLoading() {
        loadingDialog = LoadingDialog(this)
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showSuccess() {
        // Using applicationContext keeps the toast independent of this activity, which closes 500
        // ms later.
        ToastUtils.showShort(applicationContext, resources.getString(R.string.user_feedback_success))

        Handler().postDelayed(
                {
                    onBackPressed()
                },
                500
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        KeyboardUtils.hideKeyboard(feedbackET, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a still-open loading dialog from outliving the activity's window.
        loadingDialog?.dismiss()
    }

}
