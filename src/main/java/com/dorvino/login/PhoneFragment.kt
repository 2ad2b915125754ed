/*
 * Shows the phone entry step, which has no presenter and only passes a trimmed, non-empty phone
 * number to the activity as an ItemTag event with code 1.
 */
package com.dorvino.login

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.dorvino.common.ItemTag
import com.dorvino.common.base.BaseFragment
import com.dorvino.common.base.Presenter
import com.dorvino.common.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class PhoneFragment : BaseFragment<Presenter>() {

    override fun getLayoutView(): Int {
        return R.layout.login_fragment_phone
    }

    override fun setPresenter(): Presenter? {
        return null
    }

    override fun isAlone(): Boolean {
        return true
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.nextTv).setOnClickListener {
            val phoneEt = requireView().findViewById<EditText>(R.id.phoneEt)
            val phone = phoneEt.text.toString().trim()
            // Input of only whitespace trims to empty, so it gets a prompt toast and no event is
            // posted.
            if (TextUtils.isEmpty(phone)){
                ToastUtils.showShort(context, resources.getString(R.string.login_input_you_phone))
            }else{
                val msg = ItemTag(1)
                // The data is a String, which the activity casts back when it handles code 1.
                msg.data = phone
                EventBus.getDefault().post(msg)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {

    }
}
