/*
 * A profile header view that inflates its layout into itself and fills avatar, nickname, intro,
 * job, city, fan and follow counts, labels and a follow button from either a UserInfo or a
 * UserIntroInfo. The host sets two flags, myInfo (through setMessageHidden or setMyInfo) and login
 * (through setLogin), and the click handlers wired in init read them on every tap. Fan and follow
 * counts open their list screens only for one's own profile, and the follow button either calls
 * the OperationListener or opens login. setFansAttentionCount and setUnReadMessageCount rewrite
 * counts and replace their ErrorTip badges, dismissing the old one first.
 */
package com.dorvino.user.info

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvino.common.data.entity.Label
import com.dorvino.common.data.entity.UserInfo
import com.dorvino.common.data.entity.UserIntroInfo
import com.dorvino.common.data.response.FansAttentionResp
import com.dorvino.common.utils.ArouterNavigator
import com.dorvino.common.utils.ErrorTip
import com.dorvino.common.utils.ImageLoader
import com.dorvino.common.utils.LogUtils
import com.dorvino.common.utils.StringUtils
import com.dorvino.user.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 个人信息页面头部
 */

class UserInfoHeader(context: Context, attributeSet: AttributeSet) :
        FrameLayout(context, attributeSet) {
    /**
     * Because inflate is called with attachToRoot true, it returns this FrameLayout itself, so
     * every findViewById goes through the header.
     */
    var view: View? = null
    /**
     * Last dataCL height seen by the layout listener; starting at 0 means the first non-zero
     * height always triggers a margin update.
     */
    var lastHeight: Int = 0
    var logoBgIV: ImageView? = null// 背景图

    /**
     * Badges are kept so the next count update can dismiss them before creating a new one.
     */
    var messageBadge: ErrorTip? = null
    var fansBadge: ErrorTip? = null

    /**
     * Defaults to true; setMessageHidden changes it together with the visibility of the message
     * entry.
     */
    private var myInfo: Boolean = true
    /**
     * Defaults to false, so until setLogin(true) is called the follow button opens the login
     * screen.
     */
    private var login: Boolean = false

    var listener: OperationListener? = null

    init {
        view = LayoutInflater.from(context).inflate(R.layout.user_header_personal_data, this, true)

        view?.findViewById<TextView>(R.id.fansTV)?.setOnClickListener {
            if (isMyInfo()) {
                ArouterNavigator.navigate(context, "/user/FansListActivity")
            }
        }
        view?.findViewById<TextView>(R.id.attentionTV)?.setOnClickListener {
            if (isMyInfo()) {
                ArouterNavigator.navigate(context, "/user/AttentionListActivity")
            }
        }
        view?.findViewById<TextView>(R.id.messageNumberTV)?.setOnClickListener {
            ArouterNavigator.navigate(context, "/user/MessagesActivity")
        }
        view?.findViewById<TextView>(R.id.attentionButtonTV)?.setOnClickListener {
            if (isLogin()) {
                // The button is disabled before the listener runs, so repeated taps do not start
                // repeated follow requests. Only a later setAttentionClickable(true) call enables
                // it again.
                setAttentionClickable(false)
                listener?.onAttention()
            } else {
                ArouterNavigator.navigate(context, "/login/LoginActivity")
            }
        }

        // Counts show "0" until a bind method or setFansAttentionCount supplies real numbers.
        view?.findViewById<TextView>(R.id.fansTV)?.text =
            StringUtils.format(view?.resources?.getString(R.string.user_format_fans_number).toString(), "0")
        view?.findViewById<TextView>(R.id.attentionTV)?.text =
            StringUtils.format(view?.resources?.getString(R.string.user_format_attention_number).toString(), "0")
        setDynamicCount(0)
    }

    fun setDynamicCount(count: Int) {
        view?.findViewById<TextView>(R.id.talkNumberTV)?.text =
            StringUtils.format(view?.resources?.getString(R.string.user_format_dynamic).toString(), count.toString())
    }

    fun alignLogoBg(logoBg: ImageView) {
        logoBgIV = logoBg
        view?.findViewById<ConstraintLayout>(R.id.dataCL)?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Changing layoutParams below causes another layout pass, which fires this
                // listener again. Without this guard it would keep reapplying the margin.
                if (lastHeight == view?.findViewById<ConstraintLayout>(R.id.dataCL)?.height)
                    return
                lastHeight = view?.findViewById<ConstraintLayout>(R.id.dataCL)!!.height
                // Centres logoBg vertically against dataCL. For example, a 300 px block and a 200
                // px image give a top margin of (300 - 200) / 2 = 50.
                val margin = view?.findViewById<ConstraintLayout>(R.id.dataCL)?.let { (it.height - logoBg.height) / 2 }
                // The cast requires logoBg to be a direct child of a ConstraintLayout.
                val params = logoBg.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = margin!!
                logoBg.layoutParams = params
                LogUtils.d("margin=$margin")
            }
        })
    }

    fun bindUserInfo(userInfo: UserInfo?) {
        // This bind shows locationTV1 and hides locationTV, the opposite of bindUserIntroInfo.
        view?.findViewById<TextView>(R.id.locationTV)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.locationTV1)?.visibility = View.VISIBLE
        // Only sex 1 picks the male placeholder; any other value, or a null user, gets the female
        // one.
        val icon =
            if (userInfo != null && userInfo.sex == 1) R.drawable.ic_avatar_men else R.drawable.ic_avatar_women
        ImageLoader.load(view?.findViewById(R.id.avatarIV), userInfo?.headImg, icon)
        // A null or empty name falls back to the masked phone number.
        if (TextUtils.isEmpty(userInfo?.name)) {
            view?.findViewById<TextView>(R.id.nicknameTV)?.text = StringUtils.maskPhone(userInfo?.phone)
        } else {
            view?.findViewById<TextView>(R.id.nicknameTV)?.text = userInfo?.name
        }

        if (TextUtils.isEmpty(userInfo?.introduce)) {
            view?.findViewById<TextView>(R.id.introduceTV)?.text =
                view?.resources?.getText(R.string.user_introduce_yourself)
        } else {
            view?.findViewById<TextView>(R.id.introduceTV)?.text = userInfo?.introduce
        }

        // The job line is cleared unless both parts are present. For example, trade "IT" with an
        // empty job shows nothing.
        if (TextUtils.isEmpty(userInfo?.trade) || TextUtils.isEmpty(userInfo?.job)) {
            view?.findViewById<TextView>(R.id.jobTV)?.text = ""
        } else {
            view?.findViewById<TextView>(R.id.jobTV)?.text = "${userInfo?.trade} · ${userInfo?.job}"
        }
        view?.findViewById<TextView>(R.id.locationTV)?.text = userInfo?.city
        view?.findViewById<TextView>(R.id.locationTV1)?.text = userInfo?.city
        // Counts are only rewritten for a non-null user, so binding null keeps the previous
        // numbers.
        userInfo?.let {
            view?.findViewById<TextView>(R.id.fansTV)?.text =
                StringUtils.format(
                    view?.resources?.getString(R.string.user_format_fans_number).toString(),
                    it.fansNumber.toString()
                )
            view?.findViewById<TextView>(R.id.attentionTV)?.text =
                StringUtils.format(
                    view?.resources?.getString(R.string.user_format_attention_number).toString(),
                    it.attentionNumber.toString()
                )
        }
    }

    fun bindUserIntroInfo(userInfo: UserIntroInfo?) {
        view?.findViewById<TextView>(R.id.locationTV)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.locationTV1)?.visibility = View.GONE
        val icon =
            if (userInfo != null && userInfo.sex == 1) R.drawable.ic_avatar_men else R.drawable.ic_avatar_women
        ImageLoader.load(view?.findViewById(R.id.avatarIV), userInfo?.headImg, icon)
        if (TextUtils.isEmpty(userInfo?.name)) {
            view?.findViewById<TextView>(R.id.nicknameTV)?.text = StringUtils.maskPhone(userInfo?.phone)
        } else {
            view?.findViewById<TextView>(R.id.nicknameTV)?.text = userInfo?.name
        }

        view?.findViewById<TextView>(R.id.introduceTV)?.text = StringUtils.nullToEmpty(userInfo?.introduce)
        // Unlike bindUserInfo, the separator is always written, so missing trade and job give " ·
        // ".
        view?.findViewById<TextView>(R.id.jobTV)?.text =
            "${StringUtils.nullToEmpty(userInfo?.trade)} · ${StringUtils.nullToEmpty(userInfo?.job)}"
        view?.findViewById<TextView>(R.id.locationTV)?.text = userInfo?.city
        userInfo?.let {
            view?.findViewById<TextView>(R.id.fansTV)?.text =
                StringUtils.format(
                    view?.resources?.getString(R.string.user_format_fans_number).toString(),
                    it.fansCount.toString()
                )
            view?.findViewById<TextView>(R.id.attentionTV)?.text =
                StringUtils.format(
                    view?.resources?.getString(R.string.user_format_attention_number).toString(),
                    it.followCount.toString()
                )
        }
        // Only this bind updates the follow button and the labels.
        updateAttentionButton(userInfo)
        bindLabels(userInfo?.labelList)
    }

    /**
     * Each call installs a new adapter. Every label is inflated from user_personal_label, and a
     * null label or name shows empty text.
     */
    fun bindLabels(labelList: List<Label?>?) {
        view?.findViewById<TagFlowLayout>(R.id.flowLayout)?.adapter =
            object : TagAdapter<Label?>(labelList) {
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    label: Label?
                ): View {
                    val tv = LayoutInflater.from(view?.context)
                        .inflate(R.layout.user_personal_label, parent, false) as TextView
                    tv.text = StringUtils.nullToEmpty(label?.name)
                    return tv
                }
            }
    }

    /**
     * Hiding the message entry also marks the profile as someone else's, which stops the fan and
     * follow counts from opening their lists.
     */
    fun setMessageHidden(hidden: Boolean) {
        if (hidden) {
            view?.findViewById<TextView>(R.id.messageNumberTV)?.visibility = View.GONE
            myInfo = false
        } else {
            view?.findViewById<TextView>(R.id.messageNumberTV)?.visibility = View.VISIBLE
            myInfo = true
        }
    }

    fun isMyInfo(): Boolean {
        return myInfo
    }

    fun setMyInfo(myInfo: Boolean) {
        this.myInfo = myInfo
    }

    fun isLogin(): Boolean {
        return login
    }

    /**
     * A null user leaves the button as it was. Otherwise the button is made visible, and it reads
     * "already followed" only when logged in and isFollow is exactly the string "true".
     */
    fun updateAttentionButton(userInfo: UserIntroInfo?) {
        if (userInfo == null) {
            return
        }
        val attention = view?.findViewById<TextView>(R.id.attentionButtonTV)
        if (attention != null && attention.visibility == View.GONE) {
            attention.visibility = View.VISIBLE
        }
        if (login && "true" == userInfo.isFollow) {
            attention?.text = view?.context?.resources?.getString(R.string.user_yet_attention)
        } else {
            attention?.text = view?.context?.resources?.getString(R.string.user_attention)
        }
    }

    /**
     * Not called from init, so the host opts in. Each of the four targets opens the same
     * edit-profile screen.
     */
    fun setClickListeners() {
        view?.findViewById<ConstraintLayout>(R.id.dataCL)?.setOnClickListener {
            ArouterNavigator.navigate(view?.context, "/user/ModifyDataActivity")
        }
        view?.findViewById<ImageView>(R.id.avatarIV)?.setOnClickListener {
            ArouterNavigator.navigate(view?.context, "/user/ModifyDataActivity")
        }
        view?.findViewById<TextView>(R.id.nicknameTV)?.setOnClickListener {
            ArouterNavigator.navigate(view?.context, "/user/ModifyDataActivity")
        }
        // The lambda's view parameter shadows the field. Returning true marks the tag click as
        // handled.
        view?.findViewById<TagFlowLayout>(R.id.flowLayout)?.setOnTagClickListener { view, _, _ ->
            ArouterNavigator.navigate(view?.context, "/user/ModifyDataActivity")
            true
        }
    }

    fun setLogin(login: Boolean) {
        this.login = login
    }

    fun setAttentionClickable(clickable: Boolean) {
        view?.findViewById<TextView>(R.id.attentionButtonTV)?.isClickable = clickable
    }

    /**
     * Null data leaves both counts and the fans badge untouched.
     */
    fun setFansAttentionCount(data: FansAttentionResp.Data?) {
        if (data == null) {
            return
        }
        fansBadge?.dismiss()
        // A missing fans entry shows "0".
        var countStr = data.fans?.nowConut?.toString()
        if (countStr.isNullOrEmpty()) countStr = "0"
        view?.findViewById<TextView>(R.id.fansTV)?.text = StringUtils.format(
            view?.resources?.getString(R.string.user_format_fans_number).toString(),
            countStr
        )
        // The badge shows the change since the last count. For example, nowConut 12 and
        // formerCount 9 give 3. With no fans entry the field becomes null, and the old badge has
        // already been dismissed.
        fansBadge =
            data.fans?.let { ErrorTip(view?.findViewById(R.id.fansBadgeV), it.nowConut - it.formerCount) }

        // The follow count gets no badge.
        countStr = data.follow?.nowConut?.toString()
        if (countStr.isNullOrEmpty()) countStr = "0"
        view?.findViewById<TextView>(R.id.attentionTV)?.text = StringUtils.format(
            view?.resources?.getString(R.string.user_format_attention_number).toString(),
            countStr
        )
    }

    /**
     * 可用于实时更新未读消息数
     */
    fun setUnReadMessageCount(count: Int?) {
        // Null leaves the text and the badge unchanged.
        if (count == null) {
            return
        }
        // The old badge is always dismissed first, so a count of 0 leaves no badge at all.
        messageBadge?.dismiss()
        if (count == 0) {// 没消息，不显示小红点
            view?.findViewById<TextView>(R.id.messageNumberTV)?.text =
                view?.resources?.getString(R.string.user_not_message)
        } else {// 有消息，显示小红点
            val textTemplate = view?.resources?.getString(R.string.user_format_new_message)
            view?.findViewById<TextView>(R.id.messageNumberTV)?.text =
                if (textTemplate == null) null else String.format(textTemplate, count.toString())
            messageBadge = ErrorTip(view?.findViewById(R.id.messageBadgeV), count)
        }
    }

    /**
     * Same effect as assigning the public listener field directly.
     */
    fun setOperationListener(listener: OperationListener) {
        this.listener = listener
    }

    interface OperationListener {
        fun onAttention()
    }
}
