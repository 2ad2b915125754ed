/*
 * Shows one user's profile: a header bound to their intro data, above a paged list of their
 * dynamics. initData reads the user id from the arguments, subscribes to login info through the
 * presenter and asks it for the intro and the first page. The presenter answers through the view
 * callbacks, which fill the header or the adapter. Follow taps from the header go through the
 * presenter, and the local follow flag flips only on success. Events reaching disposeMessageEvent
 * update the dynamic count, reload the list, patch the last opened row or reload everything,
 * depending on their code.
 */
package com.dorvino.user.info.user

import io.reactivex.functions.Consumer
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvino.common.ItemTag
import com.dorvino.common.activity.LookPictureActivity
import com.dorvino.common.base.BaseFragment
import com.dorvino.common.base.Presenter
import com.dorvino.common.data.entity.Dynamic
import com.dorvino.common.data.entity.UserInfo
import com.dorvino.common.data.entity.UserIntroInfo
import com.dorvino.common.utils.ArouterNavigator
import com.dorvino.common.utils.GsonUtils
import com.dorvino.common.utils.LogUtils
import com.dorvino.common.utils.ToastUtils
import com.dorvino.common.view.CommonLoadMoreView
import com.dorvino.user.R
import com.dorvino.user.info.DynamicAdapter
import com.dorvino.user.info.DynamicItem
import com.dorvino.user.info.UserInfoHeader
import kotlinx.android.synthetic.main.user_fragment_user_info.*
import org.greenrobot.eventbus.EventBus

class UserInfoFragment : BaseFragment<Presenter>(), UserIntroContract.UserIntroView{

    /**
     * Stays null until showUserIntro delivers it, so onAttention and showFollowSuccess check it
     * before they touch the follow state.
     */
    var userIntroInfo : UserIntroInfo? = null
    var adapter : DynamicAdapter? = null
    var userId : String? = null
    /**
     * Index of the row last opened by an item click; a later code 27 event patches the item at
     * this index, but only if that item still has the same dynamic id.
     */
    var position : Int = 0

    override fun getLayoutView(): Int {
        return R.layout.user_fragment_user_info
    }

    override fun setPresenter(): Presenter {
        return createPresenter()
    }

    /**
     * Every other method casts mPresenter to UserIntroPresenter, and those casts hold only because
     * setPresenter returns the presenter built here.
     */
    fun createPresenter(): UserIntroPresenter {
        return UserIntroPresenter(context, this)
    }

    /**
     * userId comes from the "userId" argument and may be null; it is passed unchanged to every
     * presenter request that takes it.
     */
    override fun initData() {
        userId = arguments?.getString("userId")
        (mPresenter as UserIntroPresenter).subscribeUserInfo(object : Consumer<UserInfo> {
            override fun accept(t: UserInfo) {
                handleUserInfo(t)
            }
        })
        (mPresenter as UserIntroPresenter).fetchIntro(userId)
        (mPresenter as UserIntroPresenter).loadDynamicsPage(userId)
    }

    /**
     * Any non-zero isLogin counts as logged in, so 0 gives false and both 1 and 2 give true; the
     * header is told right away.
     */
    private fun handleUserInfo(userInfo : UserInfo){
        isLogin = userInfo.isLogin != 0
        userInfoHeader?.setLogin(isLogin)
    }

    override fun initView() {
        actionBarView.setupToolbar(activity as Activity, resources.getString(R.string.user_her_info))
        contentRV.layoutManager = LinearLayoutManager(activity)
        adapter = DynamicAdapter(activity, arrayListOf())
        contentRV.adapter = adapter
        adapter?.setLoadMoreView(CommonLoadMoreView())
        userInfoHeader.alignLogoBg(logoBgIV)
        userInfoHeader?.setMessageHidden(true)
        userInfoHeader?.setOperationListener(object : UserInfoHeader.OperationListener{
            override fun onAttention() {
                // Taps are ignored until the intro has loaded, since its id is needed for the
                // follow.
                if (userIntroInfo != null) {
                    // "10A" cancels an existing follow, "10B" follows
                    if ("true" == userIntroInfo?.isFollow) {
                        (mPresenter as UserIntroPresenter).followUser(userIntroInfo?.id!!, "10A")
                    } else {
                        (mPresenter as UserIntroPresenter).followUser(userIntroInfo?.id!!, "10B")
                    }
                }
            }
        })
        // This lets the header stay visible while the empty view is showing, so the profile still
        // appears when the user has no dynamics.
        adapter?.setHeaderAndEmpty(true)
        adapter?.setEmptyView(R.layout.user_talk_empty_view, contentRV)
        // Load-more calls the same loadDynamicsPage as initData; showDynamics asks the presenter
        // for isFirstPage to decide between replacing and appending.
        adapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener{
            override fun onLoadMoreRequested() {
                (mPresenter as UserIntroPresenter).loadDynamicsPage(userId)
            }
        }, contentRV)
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            // The index is saved before navigating so that the event sent back from the detail
            // screen can find this row again.
            override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                position = i
                // A null item or a null dynamic skips navigation without an error.
                val multiItemEntity = adapter?.getItem(i) as DynamicItem?
                val dynamic = multiItemEntity?.dynamic
                if (dynamic != null) {
                    val bundle = Bundle()
                    bundle.putParcelable("dynamic", dynamic)
                    bundle.putBoolean("self", true)
                    ArouterNavigator.navigate(activity, "/dynamic/DynamicDetailActivity", bundle)
                }
            }
        })
        // The avatar opens the detail screen; imageView1 to imageView4 open the picture viewer at
        // indices 0 to 3 of the item's pictureUrls.
        adapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                val multiItemEntity = adapter?.getItem(i) as DynamicItem?
                when(view.id){
                    R.id.avatarIV -> {
                        openDynamicDetail(multiItemEntity)
                    }
                    R.id.imageView1 -> {
                        LookPictureActivity.companion.start(this@UserInfoFragment.context as Activity, 0, multiItemEntity?.pictureUrls, view)
                    }
                    R.id.imageView2 -> {
                        LookPictureActivity.companion.start(this@UserInfoFragment.context as Activity, 1, multiItemEntity?.pictureUrls, view)
                    }
                    R.id.imageView3 -> {
                        LookPictureActivity.companion.start(this@UserInfoFragment.context as Activity, 2, multiItemEntity?.pictureUrls, view)
                    }
                    R.id.imageView4 -> {
                        LookPictureActivity.companion.start(this@UserInfoFragment.context as Activity, 3, multiItemEntity?.pictureUrls, view)
                    }
                }
            }
        })
    }

    /**
     * Unlike the item click, this passes no "self" flag and leaves position unchanged, so a code
     * 27 event that follows still targets the last row opened by an item click.
     */
    private fun openDynamicDetail(multiItemEntity : DynamicItem?) {
        val dynamic = multiItemEntity?.dynamic
        dynamic?.let {
            val bundle = Bundle()
            bundle.putParcelable("dynamic", it)
            ArouterNavigator.navigate(context, "/dynamic/DynamicDetailActivity", bundle)
        }
    }


    /**
     * The first page replaces the list through setNewData, even when it is null. On later pages, a
     * null or empty result ends load-more; otherwise load-more is marked complete and the items
     * are appended. For example, page two with 10 items adds them after page one's rows.
     */
    override fun showDynamics(data: List<DynamicItem>?) {
        if ((mPresenter as UserIntroPresenter).isFirstPage()) {
            adapter?.setNewData(data)
        }else {
            if (data.isNullOrEmpty()) {
                adapter?.loadMoreEnd()
            }else{
                adapter?.loadMoreComplete()
                adapter?.addData(data as Collection<DynamicItem>)
            }
        }
        // This runs after either branch, so an empty first page or an emptied list always gets the
        // empty view set again.
        if (adapter?.data?.isEmpty()!!) {
            adapter?.setEmptyView(R.layout.user_talk_empty_view, contentRV)
        }
    }

    override fun showIntroError(msg: String?) {
        ToastUtils.showShort(activity, msg)
    }

    /**
     * The follow control is made clickable again so the user can retry after the toast.
     */
    override fun showFollowError(msg: String?) {
        userInfoHeader?.setAttentionClickable(true)
        ToastUtils.showShort(context, msg)
    }

    /**
     * The follow flag is flipped locally only after the follow succeeds, so the header never shows
     * a state the server has not accepted. The toast is chosen from the value it had before the
     * flip.
     */
    override fun showFollowSuccess() {
        userInfoHeader?.setAttentionClickable(true)
        if (userIntroInfo != null) {
            if ("true" == userIntroInfo?.isFollow) {
                userIntroInfo?.isFollow = "false"
                ToastUtils.showShort(context, resources.getString(R.string.user_yet_cancel))
            } else {
                userIntroInfo?.isFollow = "true"
                ToastUtils.showShort(context, resources.getString(R.string.user_attention_success))
            }
            userInfoHeader?.bindUserIntroInfo(userIntroInfo)
        }
        // Type 16 is posted after every successful follow change, even when no intro is loaded.
        EventBus.getDefault().post(ItemTag(16))
    }

    /**
     * A null intro is stored too, which makes follow taps do nothing until a later fetch succeeds.
     */
    override fun showUserIntro(t: UserIntroInfo?) {
        this.userIntroInfo = t
        userInfoHeader?.bindUserIntroInfo(userIntroInfo)
    }

    /**
     * Marking load-more as failed leaves the list in the adapter's failed state instead of a
     * spinner that never ends.
     */
    override fun showMessage(msg: String?) {
        adapter?.loadMoreFail()
        ToastUtils.showLong(activity, msg)
    }

    /**
     * Codes not handled here, and a null event, are ignored. For code 15 the data is cast to Int,
     * so any other payload type throws.
     */
    override fun disposeMessageEvent(messageEvent: ItemTag?) {
        if (messageEvent != null && messageEvent.code == 15) {
            userInfoHeader?.setDynamicCount(messageEvent.data as Int)
        } else if (messageEvent != null && messageEvent.code == 11) {
            (mPresenter as UserIntroPresenter).initRequest()
            (mPresenter as UserIntroPresenter).loadDynamicsPage(userId)
        } else if (messageEvent != null && messageEvent.code == 27) {
            // A type 27 event is expected to carry a Dynamic in its data; any other non-null
            // payload type makes this cast throw.
            val dynamic = messageEvent.data as Dynamic?
            if(dynamic == null) return
            // The row is looked up by the saved index and then matched by id. If the list has
            // changed since the tap, the id check prevents copying counts onto a different
            // dynamic. For example, if row 3 was opened and the event carries the same id, the
            // endorse count, endorse flag and reply count are copied and row 3 is redrawn.
            val multiItemEntity = adapter?.getItem(position) as DynamicItem?
            LogUtils.d("dynamic=${GsonUtils.toJson(dynamic)}" +
                    "\t\nmultiItemEntity=${GsonUtils.toJson(multiItemEntity?.dynamic)}" +
                    "\t\nposition=$position"
            )
            if(multiItemEntity?.dynamic?.id == dynamic.id){
                multiItemEntity?.dynamic?.endorseCount = dynamic.endorseCount
                multiItemEntity?.dynamic?.isEndorse = dynamic.isEndorse
                multiItemEntity?.dynamic?.replyCount = dynamic.replyCount
                adapter?.notifyItemChanged(position)
            }
        } else if (messageEvent != null && messageEvent.code == 7) {
            // Code 7 refreshes the header from the current isLogin, then fetches the intro again
            // and restarts the dynamics list with initRequest followed by a new page load.
            userInfoHeader?.setLogin(isLogin)
            (mPresenter as UserIntroPresenter).fetchIntro(userId)
            (mPresenter as UserIntroPresenter).initRequest()
            (mPresenter as UserIntroPresenter).loadDynamicsPage(userId)
        }

    }

    override fun isAlone(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
