/*
 * Lets the user edit their profile (avatar, nickname, introduction, city, skill labels) and passes
 * every server-side change to ModifyUserPresenter, which answers through the ModifyUserView
 * callbacks below. initData subscribes to user info and loads labels, and dialog confirmations
 * call presenter methods. Further results arrive as EventBus ItemTag messages in
 * disposeMessageEvent: code 7 carries a UserInfo, 9 a message string that ends locating, and 32 a
 * picked image path. The sex and avatarPath fields mirror the last bound UserInfo and survive
 * recreation through the saved-state bundle. A providers-changed receiver, registered in initView
 * and unregistered in onDestroy, repeats the location request while one is pending.
 */
package com.dorvino.user.modify

import com.alibaba.android.arouter.facade.annotation.Route

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.TextView

import com.dorvino.common.ItemTag
import com.dorvino.common.base.BaseActivity
import com.dorvino.common.data.entity.Label
import com.dorvino.common.data.entity.UserInfo
import com.dorvino.common.dialog.LoadingDialog
import com.dorvino.common.dialog.ViewDialog
import com.dorvino.common.utils.ArouterNavigator
import com.dorvino.common.utils.EmojiFilter
import com.dorvino.common.utils.ImageLoader
import com.dorvino.common.utils.KeyboardUtils
import com.dorvino.common.utils.LogUtils
import com.dorvino.common.utils.StatusBarUtils
import com.dorvino.common.utils.StringUtils
import com.dorvino.common.utils.ToastUtils
import com.dorvino.location.LocationHelper
import com.dorvino.user.R

import kotlinx.android.synthetic.main.user_activity_modify_data.*

import org.greenrobot.eventbus.EventBus

/**
 * Reached through ARouter by this path string, so the string must stay in step with whatever
 * navigates here.
 */
@Route(path = "/user/ModifyDataActivity")
class ModifyDataActivity : BaseActivity<ModifyUserPresenter>(), ModifyUserContract.ModifyUserView {

    /**
     * A new ViewDialog replaces each reference on every open; only the confirm and cancel
     * listeners of that dialog's view use it, to dismiss it.
     */
    var labelDialog: ViewDialog? = null
    var nicknameDialog: ViewDialog? = null
    var introduceDialog: ViewDialog? = null

    /**
     * Assigned only when the matching create*View inflates its layout, so these stay null until
     * the first open and afterwards point at the newest dialog's field.
     */
    var nicknameET: EditText? = null
    var introduceET: EditText? = null
    var labelET: EditText? = null
    /**
     * In bindUserInfo, 1 selects the male drawables and any other value the female ones; the value
     * is also passed to the avatar screen as "sexType".
     */
    var sex: Int = 0
    var avatarPath: String? = ""
    private var loadingDialog: LoadingDialog? = null
    /**
     * True from a tap on the location row until a code 7 or code 9 message arrives; while true,
     * the provider-change receiver re-requests location.
     */
    var locating: Boolean = false
    /**
     * Prevents a second hide animation from starting while one runs; onAnimationEnd resets it.
     */
    var skillLabelHiding: Boolean = false

    /**
     * Posts code 7 so listeners rebind the new data; this is the same code disposeMessageEvent
     * binds from.
     */
    override fun showUserInfo(userInfo: UserInfo) {
        //将用户信息发送出去，进行更新。
        val itemTag = ItemTag(7)
        itemTag.setData(userInfo)
        EventBus.getDefault().post(itemTag)
        ToastUtils.showLong(this, resources.getString(R.string.user_modify_success))
    }

    override fun showError(msg: String?) {
        ToastUtils.showShort(this, msg)
    }

    override fun getLayoutView(): Int = R.layout.user_activity_modify_data

    override fun initData(savedInstanceState: Bundle?) {
        // Every UserInfo the subscription delivers is bound; loadLabels answers through showLabels
        // or showLabelError.
        mPresenter.subscribeUserInfo { userInfo ->
            bindUserInfo(userInfo)
        }
        mPresenter.loadLabels()
    }

    @SuppressLint("CheckResult")
    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.fitStatusBar(this, toolbarCL)
        titleTV.text = resources.getText(R.string.user_modify_data)
        bindClickListeners()

        // 监听定位：
        val intentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        // The receiver is registered on every initView and must be unregistered in onDestroy, or
        // the activity leaks through it.
        registerReceiver(locationReceiver, intentFilter)
    }

    override fun setPresenter(): ModifyUserPresenter = ModifyUserPresenter(this, this)

    override fun disposeMessageEvent(message: ItemTag?) {
        if (message == null) return
        when (message.code) {
            7 -> {
                // A code 7 counts as a location success only while a request is pending, so the
                // success toast appears only after a location tap.
                if (locating) {
                    locating = false
                    ToastUtils.showShort(this, resources.getString(R.string.user_location_success))
                }
                // Unchecked cast: a payload that is not a UserInfo throws ClassCastException here.
                bindUserInfo(message.getData() as UserInfo)
            }
            9 -> {
                ToastUtils.showShort(this, message.getData() as String)
                locating = false
            }
            // Code 32 carries a selected image path; an empty path shows the
            // user_select_uploading_picture toast instead of calling saveHeadImage.
            32 -> {
                val filePath = message.getData() as String
                if (TextUtils.isEmpty(filePath)) {
                    ToastUtils.showLong(this, resources.getString(R.string.user_select_uploading_picture))
                } else {
                    mPresenter.saveHeadImage(filePath)
                }
            }
        }
    }

    /**
     * Posts code 14 for other label views and reloads this screen's list, so both sides refresh
     * after an add.
     */
    override fun showAddLabelSuccess() {
        ToastUtils.showShort(this, resources.getString(R.string.user_add_label_success))
        postLabelRefresh()
        //获取用户上传的标签，进行标签的刷新
        mPresenter.loadLabels()
    }

    override fun showDeleteLabelError(msg: String?) {
        ToastUtils.showShort(this, msg)
    }

    override fun showDeleteLabelSuccess() {
        ToastUtils.showShort(this, resources.getString(R.string.user_delete_label_success))
        postLabelRefresh()
        //获取用户上传的标签，进行标签的刷新
        mPresenter.loadLabels()
    }

    override fun showLabelError(msg: String?) {
        ToastUtils.showShort(this, msg)
    }

    /**
     * Exactly 8 labels disables and greys the add button; null or any other count re-enables it.
     */
    override fun showLabels(labels: List<Label>?) {
        if (labels != null && labels.size == 8) {
            addSkillTV.isClickable = false
            addSkillTV.setTextColor(resources.getColor(R.color.cl_f1f1f1))
        } else {
            addSkillTV.isClickable = true
            addSkillTV.setTextColor(resources.getColor(R.color.cl_ff6666))
        }

        // Each delete tap passes the label id to deleteLabel; success reaches
        // showDeleteLabelSuccess, which reloads the list.
        labelLTFL.setLabels(labels, object : LabelTagFlowLayout.OnLabelDeleteListener {
            override fun onLabelDelete(labelId: String?) {
                //删除标签：
                mPresenter.deleteLabel(labelId)
            }

        })
    }

    /**
     * Same code 7 broadcast as showUserInfo but without the success toast.
     */
    override fun showSaveSuccess(userInfo: UserInfo?) {
        //将用户信息发送出去，进行更新。
        val itemTag = ItemTag(7)
        itemTag.setData(userInfo)
        EventBus.getDefault().post(itemTag)
    }

    /**
     * A null or empty message falls back to the generic user_unknow_error text; showUploadError
     * follows the same rule with its own fallback.
     */
    override fun showSaveError(msg: String?) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showLong(this, resources.getString(R.string.user_unknow_error))
        } else {
            ToastUtils.showLong(this, msg)
        }
    }

    override fun showUploadError(msg: String?) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(this, resources.getString(R.string.user_uploading_fail))
        } else {
            ToastUtils.showShort(this, msg)
        }
    }

    /**
     * Creates a new dialog each call and overwrites the reference, so hideLoading dismisses
     * whichever one was created last.
     */
    override fun showLoading() {
        loadingDialog = LoadingDialog(this)
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Reads back the two values onSaveInstanceState stores, under the same keys.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        //半销毁的状态下会调用此方法
        super.onRestoreInstanceState(savedInstanceState)
        this.avatarPath = savedInstanceState.getString("avatarPath").toString()
        this.sex = savedInstanceState.getInt("sexType")
    }

    /**
     * Keys must match those read in onRestoreInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("avatarPath", this.avatarPath)
        outState.putInt("sexType", this.sex)
        super.onSaveInstanceState(outState)
    }

    private fun bindClickListeners() {
        backIB.setOnClickListener {
            onBackPressed()
        }

        // Toggles the skill label panel: if it is visible it animates away, otherwise both views
        // are shown and the show animation plays on the root.
        skillLabelRootCL.setOnClickListener {
            LogUtils.d("height=" + skillLabelCL.height)
            if (skillLabelCL.isShown) {
                animateSkillLabelHide()
            } else {
                modifyJobTV.visibility = View.VISIBLE
                skillLabelCL.visibility = View.VISIBLE
                val animation = AnimationUtils.loadAnimation(this@ModifyDataActivity, R.anim.user_skill_label_show)
                skillLabelRootCL.startAnimation(animation)
            }
        }

        modifyJobTV.setOnClickListener {
            //点击编辑时，关闭标签领域界面
            animateSkillLabelHide()
            //进入编辑界面：ModifyJobActivity
            ArouterNavigator.navigate(this, "/job/ModifyJobActivity")
        }

        // While the label panel is open, a tap on this row (and on the nickname, introduce,
        // location and root rows) only closes the panel; the row's own action needs another tap.
        modifyAvatarCL.setOnClickListener {
            if (skillLabelCL.isShown) {
                animateSkillLabelHide()
            } else {
                val bundle = Bundle()
                bundle.putString("avatarPath", avatarPath)
                bundle.putInt("sexType", sex)
                ArouterNavigator.navigate(this, "/user/AvatarActivity", bundle)
            }
        }

        modifyNicknameCL.setOnClickListener {
            if (skillLabelCL.isShown) {
                animateSkillLabelHide()
            } else {
                // createNicknameView must run before setText, because it is what assigns
                // nicknameET to the new dialog's field.
                val nicknameView = createNicknameView(layoutInflater)
                nicknameDialog = ViewDialog(this, nicknameView)
                val nickname = nicknameTV.text
                nicknameET?.setText(nickname)
                // Puts the caret after the prefilled nickname.
                nicknameET?.setSelection(nickname.length)
            }
        }

        modifyIntroduceCL.setOnClickListener {
            if (skillLabelCL.isShown) {
                animateSkillLabelHide()
            } else {
                val introduceView = createIntroduceView(layoutInflater)
                introduceDialog = ViewDialog(this, introduceView)
                val introduceStr = introduceTV.text
                introduceET?.setText(introduceStr)
                introduceET?.setSelection(introduceStr.length)
            }
        }

        locationCL.setOnClickListener {
            if (skillLabelCL.isShown) {
                animateSkillLabelHide()
            } else {
                // Set before the request so the receiver and the code 7 handler both see a pending
                // request.
                locating = true
                //开启定位：
                LocationHelper.getInstance().requestLocation(this)
            }
        }

        rootCL.setOnClickListener {
            if (skillLabelCL.isShown) {
                animateSkillLabelHide()
            }
        }

        // Unlike the other rows, adding a label does not check the panel first and opens its
        // dialog at once.
        addSkillTV.setOnClickListener {
            val labelView = createLabelView(layoutInflater)
            labelDialog = ViewDialog(this, labelView)
        }

    }

    /**
     * Slides the panel root down by the panel's height over 300 ms by moving its top edge; for
     * example, top 1000 and height 400 animate from 1000 to 1400. Only onAnimationEnd hides the
     * panel and clears the guard flag.
     */
    private fun animateSkillLabelHide() {
        if (skillLabelHiding) {
            return
        }
        skillLabelHiding = true
        modifyJobTV.visibility = View.GONE
        val animator = ValueAnimator.ofInt(
            skillLabelRootCL.top,
            skillLabelRootCL.top + skillLabelCL.height
        )
        animator.duration = 300
        animator.addUpdateListener {
            val top = animator.animatedValue as Int
            skillLabelRootCL.top = top
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator?) {
                skillLabelCL.visibility = View.GONE
                skillLabelHiding = false
            }

            override fun onAnimationCancel(animation: Animator?) {}

            override fun onAnimationStart(animation: Animator?) {}

        })
        animator.start()
    }

    /**
     * Stores sex and headImg so the avatar screen and the saved state use the values last shown.
     */
    private fun bindUserInfo(userInfo: UserInfo) {
        this.sex = userInfo.sex
        this.avatarPath = userInfo.headImg
        //设置header：
        if (1 == userInfo.sex) {
            sexLabelIV.setImageResource(R.drawable.user_ic_men_label)
            ImageLoader.load(avatarIV, userInfo.headImg, R.drawable.ic_avatar_men)
        } else {
            ImageLoader.load(avatarIV, userInfo.headImg, R.drawable.ic_avatar_women)
            sexLabelIV.setImageResource(R.drawable.user_ic_women_label)
        }
        //设置name：
        if (TextUtils.isEmpty(userInfo.name)) {
            nicknameTV.text = StringUtils.maskPhone(userInfo.phone)
        } else {
            nicknameTV.text = userInfo.name
        }
        //设置introduce
        introduceTV.text = StringUtils.nullToEmpty(userInfo.introduce)
        //设置city
        locationTV.text = StringUtils.nullToEmpty(userInfo.city)
        //设置trade
        if (!TextUtils.isEmpty(userInfo.trade) && !TextUtils.isEmpty(userInfo.job)) {
            jobTV.text = "${userInfo.trade} \u00b7 ${userInfo.job}"
        } else {
            jobTV.text = ""
        }
    }

    /**
     * The confirm button is greyed and unclickable whenever the trimmed input is empty.
     */
    private fun createNicknameView(inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.user_dialog_nickname, null)
        nicknameET = view.findViewById(R.id.nicknameModifyET)
        nicknameET?.requestFocus()
        //Filter invisible char like Emoji.
        nicknameET?.filters = arrayOf(EmojiFilter())
        val confirmTV = view.findViewById<TextView>(R.id.confirmTV)
        nicknameET?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trimmed, so input made only of whitespace counts as empty.
                val trimText = s.toString().trim()
                if (trimText.isEmpty()) {
                    confirmTV.setTextColor(resources.getColor(R.color.cl_cdcdcd))
                    confirmTV.isClickable = false
                } else {
                    confirmTV.setTextColor(resources.getColor(R.color.cl_000000))
                    confirmTV.isClickable = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        confirmTV.setOnClickListener {
            val nickname = nicknameET?.text.toString()
            val trimNickname = nickname.trim()
            // Checked again here, so an empty trimmed nickname never reaches updateName, whatever
            // the button's clickable state.
            if (TextUtils.isEmpty(trimNickname)) {
                ToastUtils.showShort(this, resources.getString(R.string.user_set_nickname))
            } else {
                //先隐藏掉输入框：
                KeyboardUtils.hideKeyboard(nicknameET, this@ModifyDataActivity)
                // The keyboard is hidden before dismissal, while the EditText is still attached.
                nicknameDialog?.dismiss()
                //提交nickname：
                mPresenter.updateName(trimNickname)
            }
        }
        view.findViewById<View>(R.id.cancelTV).setOnClickListener {
            KeyboardUtils.hideKeyboard(nicknameET, this@ModifyDataActivity)
            nicknameDialog?.dismiss()
        }

        return view
    }

    private fun createIntroduceView(inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.user_dialog_introduce, null)
        introduceET = view.findViewById(R.id.introduceModifyET)
        introduceET?.requestFocus()
        //Filter invisible char like Emoji.
        introduceET?.filters = arrayOf(EmojiFilter())
        val confirmTV = view.findViewById<TextView>(R.id.confirmTV)
        introduceET?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val trimText = s.toString().trim()
                if (trimText.isEmpty()) {
                    confirmTV.setTextColor(resources.getColor(R.color.cl_cdcdcd))
                    confirmTV.isClickable = false
                } else {
                    confirmTV.setTextColor(resources.getColor(R.color.cl_000000))
                    confirmTV.isClickable = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        // Unlike the nickname and label dialogs, there is no empty check, so a blank trimmed
        // introduction can be submitted once the button is clickable.
        confirmTV.setOnClickListener {
            val introduce = introduceET?.text.toString()
            val trimIntroduce = introduce.trim()
            //先隐藏掉输入框：
            KeyboardUtils.hideKeyboard(introduceET, this@ModifyDataActivity)
            introduceDialog?.dismiss()
            //提交introduce：
            mPresenter.updateIntroduce(trimIntroduce)
        }
        // This cancel id comes from the common module's R, while the other dialogs use this
        // module's R.
        view.findViewById<View>(com.dorvino.common.R.id.cancelTV).setOnClickListener {
            KeyboardUtils.hideKeyboard(introduceET, this@ModifyDataActivity)
            introduceDialog?.dismiss()
        }

        return view
    }

    /**
     * Label text is held to 10 characters after trimming, and confirm adds it through addLabel.
     */
    private fun createLabelView(inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.user_dialog_label, null)
        labelET = view.findViewById(R.id.contentET)
        labelET?.requestFocus()
        //Filter invisible char like Emoji.
        labelET?.filters = arrayOf(EmojiFilter())
        val confirmTV = view.findViewById<TextView>(R.id.confirmTV)
        labelET?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val trimText = s.toString().trim()
                if (trimText.isEmpty()) {
                    confirmTV.setTextColor(resources.getColor(R.color.cl_cdcdcd))
                    confirmTV.isClickable = false
                } else {
                    // For example, 12 trimmed characters become the first 10; setText fires
                    // afterTextChanged again with 10, which passes unchanged, so it does not
                    // recurse further. Leading and trailing spaces are dropped too, because the
                    // trimmed text replaces the content.
                    if (trimText.length > 10) {
                        //如果最终显示字数大于10个，那么截取其中的10个位置：
                        val newLabel = trimText.substring(0, 10)
                        labelET?.setText(newLabel)
                        labelET?.setSelection(newLabel.length)
                    }
                    confirmTV.setTextColor(resources.getColor(R.color.cl_000000))
                    confirmTV.isClickable = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        confirmTV.setOnClickListener {
            val label = labelET?.text.toString()
            val trimLabel = label.trim()
            if (trimLabel.isEmpty()) {
                ToastUtils.showShort(this, resources.getString(R.string.user_input_label))
            } else {
                //先隐藏掉输入框：
                KeyboardUtils.hideKeyboard(labelET, this@ModifyDataActivity)
                labelDialog?.dismiss()
                //提交label：
                mPresenter.addLabel(trimLabel)
            }
        }
        view.findViewById<View>(R.id.cancelTV).setOnClickListener {
            KeyboardUtils.hideKeyboard(labelET, this@ModifyDataActivity)
            labelDialog?.dismiss()
        }

        return view
    }

    /**
     * Code 14 is posted after both adding and deleting a label.
     */
    private fun postLabelRefresh() {
        //添加完标签或者删除完标签，都需要通知对领域标签进行刷新。
        val taskTag = ItemTag(14)
        EventBus.getDefault().post(taskTag)
    }

    /**
     * Releases the location helper, any loading dialog and the receiver registered in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocationHelper.getInstance().onDestroy()
        loadingDialog?.dismiss()
        unregisterReceiver(locationReceiver)
    }

    /**
     * Initialised with the activity instance, so it exists before initView registers it.
     */
    private val locationReceiver = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context?, intent: Intent?) {
            LogUtils.d("action=" + intent?.action)
            if (intent != null) {
                // A null action throws here because of the !! operator.
                when (intent.action!!) {
                    LocationManager.PROVIDERS_CHANGED_ACTION -> {
                        // Retries only while a location request is pending, for example when a
                        // location provider is switched on after the location tap.
                        if (locating) {
                            LocationHelper.getInstance().requestLocation(this@ModifyDataActivity)
                        }
                    }
                }
            }
        }
    }
}
