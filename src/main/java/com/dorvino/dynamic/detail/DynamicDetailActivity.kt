/*
 * Shows one post with its comments, a praise button, a comment or reply input, and a delete menu
 * for the post's owner. initData takes a parcelable Dynamic from the intent or asks the presenter
 * to load it by id. Either way, bindDynamic builds the headers and requests the comments and
 * circle. Presenter callbacks write results back into the shared dynamic, replyTarget and clique
 * fields and refresh the views. Praise and comment changes are broadcast on EventBus as ItemTag
 * 27, and a deletion as ItemTag 11. User info, from a subscription or an event with code 7, sets
 * isLogin and decides whether the owner menu appears.
 */
package com.dorvino.dynamic.detail

import com.alibaba.android.arouter.facade.annotation.Route

import io.reactivex.functions.Consumer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.dorvino.common.ItemTag
import com.dorvino.common.base.BaseActivity
import com.dorvino.common.data.entity.Clique
import com.dorvino.common.data.entity.Comment
import com.dorvino.common.data.entity.Dynamic
import com.dorvino.common.data.entity.UserInfo
import com.dorvino.common.data.response.UpdatePraiseStatusResp
import com.dorvino.common.dialog.ConfirmDialog
import com.dorvino.common.utils.ArouterNavigator
import com.dorvino.common.utils.GsonUtils
import com.dorvino.common.utils.KeyboardUtils
import com.dorvino.common.utils.LogUtils
import com.dorvino.common.utils.KeyboardWatcher
import com.dorvino.common.utils.StatusBarUtils
import com.dorvino.common.utils.ToastUtils
import com.dorvino.common.view.LoadMoreView
import com.dorvino.dynamic.R
import kotlinx.android.synthetic.main.dynamic_activity_dynamic_detail.*
import org.greenrobot.eventbus.EventBus

/**
 * Activity reached by this route path, acting as the View for CommentPresenter in
 * DynamicDetailContract.
 */
@Route(path = "/dynamic/DynamicDetailActivity")
class DynamicDetailActivity : BaseActivity<CommentPresenter>(), DynamicDetailContract.View {

    /**
     * Holds the comments; position 0 holds the post header, position 1 the comment-count header,
     * and the empty placeholder is appended after them.
     */
    var adapter: CommentAdapter? = null
    private var deleteDialog: ConfirmDialog? = null

    //动态详情头部
    private var detailView: DynamicDetailView? = null
    var currentUserId: String? = null

    //被回复人
    var replyTarget: Comment? = null
    var dynamic: Dynamic? = null
    private var commentNumberTextView: TextView? = null

    lateinit var clique: Clique
    var emptyView: View? = null
    var moreMenuPopup: BasePopupView? = null

    override fun disposeMessageEvent(event: ItemTag?) {
        // Code 7 events must carry a UserInfo in data, or the cast throws.
        if (event != null && event.code == 7) {
            val userInfo = event.data as UserInfo
            updateUserInfo(userInfo)
        }
    }

    /**
     * isLogin 0 means logged out and shows the login prompt. A user id equal to the post's userId
     * reveals the owner menu and marks the detail header as self.
     */
    private fun updateUserInfo(userInfo: UserInfo) {
        currentUserId = userInfo.userId
        if (userInfo.isLogin == 0) {
            loginTV.visibility = View.VISIBLE
            isLogin = false
        } else {
            loginTV.visibility = View.GONE
            isLogin = true
        }
        if (userInfo.userId == dynamic?.userId) {
            moreOperationIV.visibility = View.VISIBLE
            detailView?.self = true
        } else {
            moreOperationIV.visibility = View.GONE
        }
    }

    private fun bindListeners() {
        loginTV.setOnClickListener {
            ArouterNavigator.navigate(this, "/login/LoginActivity")
        }
        //点击评论的item,得到要回复的人
        adapter?.setOnItemClickListener(com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val item = adapter?.getItem(position)
            // Tapping a comment makes it the reply target and puts its author's name after the
            // reply prefix in the hint.
            replyTarget = item?.comment
            inputET.hint =
                resources.getString(R.string.dynamic_reply_title) + replyTarget?.userName
            KeyboardUtils.showKeyboard(inputET, this)
            inputET.requestFocus()
        })
        //点击评论的用户
        adapter?.setOnItemChildClickListener(com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
            val item = adapter?.getItem(position)
            if (view.id == R.id.userInfoCL) {
                // Tapping your own avatar does nothing; only other users open a profile page.
                if (currentUserId != item?.comment?.userId) {
                    val bundle = Bundle().apply {
                        putString("userId", item?.comment?.userId)
                    }
                    ArouterNavigator.navigate(this, "/user/UserInfoActivity", bundle)
                }
            }
        })
        //评论加载更多
        adapter?.setOnLoadMoreListener(com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener {
            // The presenter tracks paging, so each call fetches the next page for the same post.
            mPresenter.loadComments(dynamic?.id)
        }, contentRV)
        sendTV.setOnClickListener {
            val content = inputET.text.toString().trim()
            // Blank or whitespace-only input gets a toast and sends nothing.
            if (content.isEmpty()) {
                ToastUtils.showShort(
                    this,
                    resources.getString(R.string.dynamic_input_comment)
                )
                return@setOnClickListener
            }
            KeyboardUtils.hideKeyboard(inputET, this)
            if (isLogin) {
                mPresenter.publishComment(dynamic?.id, replyTarget?.id, content)
                // The text is cleared first so that clearReplyTarget sees an empty field and
                // resets the hint and target.
                inputET.setText("")
                clearReplyTarget()
            } else {
                ArouterNavigator.navigate(this, "/login/LoginActivity")
            }
        }
        moreOperationIV.setOnClickListener {
            // Stops a second popup from opening while one is already visible.
            if (moreMenuPopup != null && moreMenuPopup?.isShow() == true) return@setOnClickListener
            openMoreMenu()
        }
        //点赞
        praiseIV.setOnClickListener {
            if (isLogin) {
                // Stays unclickable until showPraiseStatus or showPraiseError answers, so one tap
                // sends one request.
                praiseIV.isClickable = false
                // "10A" is sent when the post is already praised and "10B" otherwise;
                // showPraiseStatus maps a returned "10B" to praised.
                if (dynamic?.isEndorse == "true") {
                    mPresenter.updatePraise(dynamic?.id, "10A")
                } else {
                    mPresenter.updatePraise(dynamic?.id, "10B")
                }
            } else {
                ArouterNavigator.navigate(this, "/login/LoginActivity")
            }
        }
        KeyboardWatcher.attach(this, object : KeyboardWatcher.KeyboardListener {
            override fun onKeyboardShown(height: Int) {
                // While typing, the praise controls and login prompt are hidden to free space for
                // the input.
                if (!isLogin) {
                    loginTV.visibility = View.GONE
                }
                praiseIV.visibility = View.GONE
                praiseNumberTV.visibility = View.GONE
            }

            override fun onKeyboardHidden(height: Int) {
                if (!isLogin) {
                    loginTV.visibility = View.VISIBLE
                }
                praiseIV.visibility = View.VISIBLE
                praiseNumberTV.visibility = View.VISIBLE
                // clearReplyTarget acts only when the input is empty, so a half-written reply
                // keeps its target after the keyboard closes.
                clearReplyTarget()
            }
        })
    }

    /**
     * The menu has a single entry, so any selection opens the delete confirmation.
     */
    private fun openMoreMenu() {
        val list = arrayOf(resources.getString(R.string.dynamic_delete))
        moreMenuPopup = XPopup.Builder(this)
            .hasShadowBg(false)
            .offsetX(resources.getDimension(R.dimen.dp_30).toInt())
            .atView(actionBarView)
            .asAttachList(
                list, null, OnSelectListener { _, _ ->
                    showDeleteDialog()
                }
            ).show()
    }

    /**
     * A non-empty draft keeps both the reply hint and the target.
     */
    private fun clearReplyTarget() {
        if (inputET.text.toString().isEmpty()) {
            inputET.hint = resources.getString(R.string.dynamic_input_hint)
            replyTarget = null
        }
    }

    private fun showDeleteDialog() {
        // Kept in a field so onDestroy can dismiss it.
        deleteDialog =
            ConfirmDialog(
                this, resources.getString(R.string.dynamic_is_delete),
                object : ConfirmDialog.ConfirmListener {
                    override fun onConfirm() {
                        mPresenter.deleteDynamic(dynamic?.id)
                    }
                })
    }

    /**
     * Needs dynamic to be set, so it runs from initData when the intent carried the post, or from
     * showDynamic after loading.
     */
    private fun bindDynamic() {
        addHeaderView()
        praiseNumberTV.text = dynamic?.endorseCount
        updatePraiseState()
        //加载评论
        mPresenter.loadComments(dynamic?.id)
        mPresenter.searchCircle(dynamic?.circleId)
    }

    private fun updatePraiseState() {
        if (dynamic?.isEndorse == "true") {
            praiseIV.setImageResource(R.drawable.dynamic_ic_praise_seleted)
        } else {
            praiseIV.setImageResource(R.drawable.dynamic_ic_praise_normal)
        }
        detailView?.setPraised(dynamic?.isEndorse)
    }

    /**
     * With a null dynamic no headers are added, and detailView stays null.
     */
    private fun addHeaderView() {
        dynamic?.let {
            detailView = DynamicDetailView(this, it)
            adapter?.addHeaderView(detailView)
            addCommentHeader()
        }
    }

    private fun addCommentHeader() {
        val view = layoutInflater.inflate(R.layout.dynamic_header_comment, null)
        val tvCliqueName: TextView = view.findViewById(R.id.cliqueTV)
        // A missing or empty circle name hides the label instead of formatting an empty one.
        if (dynamic?.circleName.isNullOrEmpty()) {
            tvCliqueName.visibility = View.GONE
        } else {
            tvCliqueName.text = String.format(
                resources.getString(
                    R.string.dynamic_format_from_clique,
                    dynamic?.circleName
                )
            )
        }
        tvCliqueName.setOnClickListener {
            // Clique is lateinit and set only by showCircle, so a tap before it loads does nothing.
            if (!::clique.isInitialized) return@setOnClickListener
            val bundle = Bundle()
            bundle.putParcelable("clique", clique)
            ArouterNavigator.navigate(this, "/clique/CliqueDetailActivity", bundle)
        }
        commentNumberTextView = view.findViewById(R.id.commentNumberTV)
        commentNumberTextView?.text =
            String.format(resources.getString(R.string.dynamic_format_comment), dynamic?.replyCount)
        // Index 1 places this after the post header; the adapter replaces an existing header at
        // that index, so calling again after a new comment refreshes the count.
        adapter?.setHeaderView(view, 1)
    }

    private fun postRefreshEvent() {
        // The owner menu is visible only for the post's author, so only the author's deletions
        // post the refresh event with code 11.
        if (moreOperationIV.visibility == View.VISIBLE) {
            val event = ItemTag(11)
            EventBus.getDefault().post(event)
        }
    }

    override fun setPresenter(): CommentPresenter {
        return CommentPresenter(this, this)
    }

    override fun getLayoutView(): Int {
        return R.layout.dynamic_activity_dynamic_detail
    }

    override fun initData(bundle: Bundle?) {
        // A post passed by the caller is shown at once; otherwise it is fetched by the dynamicId
        // extra.
        dynamic = intent.extras?.getParcelable("dynamic")
        LogUtils.d("dynamic=" + GsonUtils.toJson(dynamic))
        val dynamicId = intent.extras?.getString("dynamicId")
        LogUtils.d(GsonUtils.toJson(dynamic))
        if (dynamic != null) {
            bindDynamic()
        } else {
            mPresenter.loadDynamic(dynamicId)
        }
        mPresenter.subscribeUserInfo(Consumer<UserInfo> { userInfo ->
            updateUserInfo(userInfo)
        })
    }

    override fun initView(bundle: Bundle?) {
        actionBarView.setupToolbar(this, resources.getString(R.string.dynamic_detail))
        StatusBarUtils.fitStatusBar(this, moreOperationIV)
        moreOperationIV.visibility = View.GONE
        contentRV.layoutManager = LinearLayoutManager(this)
        adapter = CommentAdapter(ArrayList())
        contentRV.adapter = adapter
        (contentRV.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter?.setLoadMoreView(LoadMoreView())
        bindListeners()
    }

    /**
     * 评论发布成功
     */
    override fun showCommentSuccess(message: String?) {
        // replyCount is a string, so it is parsed, incremented and stored back; for example, "4"
        // becomes "5".
        dynamic?.replyCount = (dynamic?.replyCount?.toInt()?.plus(1)).toString()
        detailView?.setCommentNumber(dynamic?.replyCount)
        addCommentHeader()
        // Resets the presenter's request state before reloading, so isFirstPage holds in
        // showComments and the new list replaces the old one.
        mPresenter.initRequest()
        mPresenter.loadComments(dynamic?.id)
        ToastUtils.showShort(this, message)
        // Code 27 carries the updated post so other screens can sync counts.
        val event = ItemTag(27)
        event.data = dynamic
        EventBus.getDefault().post(event)
    }

    /**
     * 发表评论失败
     */
    override fun showCommentError(message: String?) {
        if (message.isNullOrEmpty()) {
            ToastUtils.showShort(this, resources.getString(R.string.unknown_error))
        } else {
            ToastUtils.showShort(this, message)
        }
    }

    /**
     * 显示评论列表
     */
    override fun showComments(commentItemList: List<CommentItem>) {
        // The empty placeholder is a header, so it is removed before every update to avoid
        // duplicates.
        adapter?.removeHeaderView(emptyView)
        // A first page replaces the data; later pages append and settle the load-more state.
        if (mPresenter.isFirstPage()) {
            adapter?.setNewData(commentItemList)
        } else {
            adapter?.addData(commentItemList)
            // An empty later page marks the end, so no further load-more requests fire.
            if (commentItemList.isNotEmpty()) {
                adapter?.loadMoreComplete()
            } else {
                adapter?.loadMoreEnd()
            }
        }
        val list = adapter?.data
        // Shown only when the adapter holds no comments at all after this update; the view is
        // inflated once and reused.
        if (list == null || list.isEmpty()) {
            if (emptyView == null) {
                emptyView = layoutInflater.inflate(R.layout.dynamic_layout_empty_not_data, null)
                val tvContent: TextView? = emptyView?.findViewById(R.id.contentTV)
                tvContent?.text = resources.getText(R.string.dynamic_not_comment)
            }
            adapter?.addHeaderView(emptyView)
        }
    }

    override fun showCommentsError(message: String?) {
        // Marks the load as failed so the footer lets the user retry.
        adapter?.loadMoreFail()
    }

    override fun onBackPressed() {
        // Hides the keyboard before leaving so it does not linger over the previous screen.
        KeyboardUtils.hideKeyboard(inputET, this)
        super.onBackPressed()
    }

    override fun showDynamic(dynamic: Dynamic?) {
        this.dynamic = dynamic
        bindDynamic()
    }

    override fun showDynamicError(message: String?) {
        ToastUtils.showShort(this, message)
    }

    override fun showPraiseStatus(resp: UpdatePraiseStatusResp) {
        // Re-enabled here and in showPraiseError, matching the disable in the click handler.
        praiseIV.isClickable = true
        if (resp.status == "10B") {
            dynamic?.isEndorse = "true"
        } else {
            dynamic?.isEndorse = "false"
        }
        // The server's count replaces the local one instead of being adjusted locally.
        dynamic?.endorseCount = resp.endorseCount
        updatePraiseState()
        //更新点赞的数量
        detailView?.setPraiseNumber(resp.endorseCount)
        praiseNumberTV.text = resp.endorseCount.toString()
        val event = ItemTag(27)
        event.data = dynamic
        EventBus.getDefault().post(event)
    }

    override fun showPraiseError(message: String?) {
        praiseIV.isClickable = true
        ToastUtils.showShort(this, message)
    }

    override fun showCircle(circle: Clique?) {
        // A null result leaves clique uninitialized, so the circle label stays inert.
        circle?.let {
            clique = it
        }
    }

    override fun onDeleteSuccess() {
        // Posts the refresh before closing so list screens drop the deleted post.
        postRefreshEvent()
        onBackPressed()
    }

    override fun showDeleteError(message: String?) {
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showShort(this, resources.getString(R.string.unknown_error))
        } else {
            ToastUtils.showShort(this, message)
        }
    }

    override fun onDestroy() {
        // Dismissing the popups before destruction keeps their windows from outliving the
        // activity.
        deleteDialog?.dismiss()
        moreMenuPopup?.dismiss()
        super.onDestroy()
    }
}
