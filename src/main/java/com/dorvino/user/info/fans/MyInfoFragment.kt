/*
 * Shows the signed-in user's own profile page: a header (userInfoHeader) with user info, labels,
 * fan/attention counts and unread count, above a paged list of dynamics with pull-to-refresh.
 * initData asks the FansAttentionPresenter to load the page, and the presenter answers through the
 * FansAttentionView callbacks (showUserInfo, showDynamics, showLabels and the rest). The
 * presenter's isFirstPage decides whether a page of dynamics replaces the list or is appended to
 * it. disposeMessageEvent reacts to event codes by reloading parts of the page or by patching the
 * row last tapped, whose index is kept in clickPosition. The adapter only exists after initView,
 * and refreshUserInfo checks for it before binding the header.
 */
package com.dorvino.user.info.fans

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.dorvino.common.ItemTag
import com.dorvino.common.activity.LookPictureActivity
import com.dorvino.common.base.BaseFragment
import com.dorvino.common.base.Presenter
import com.dorvino.common.data.entity.Dynamic
import com.dorvino.common.data.entity.Label
import com.dorvino.common.data.entity.UserInfo
import com.dorvino.common.data.response.FansAttentionResp
import com.dorvino.common.utils.ArouterNavigator
import com.dorvino.common.utils.GsonUtils
import com.dorvino.common.utils.LogUtils
import com.dorvino.common.utils.StatusBarUtils
import com.dorvino.common.utils.ToastUtils
import com.dorvino.common.view.CommonLoadMoreView
import com.dorvino.common.view.RefreshHeaderView
import com.dorvino.user.R
import com.dorvino.user.info.DynamicAdapter
import com.dorvino.user.info.DynamicItem
import kotlinx.android.synthetic.main.user_fragment_my_info.*

/**
 * 我的
 */

class MyInfoFragment : BaseFragment<Presenter>(), FansAttentionContract.FansAttentionView {

    // Created in initView and null before that; refreshUserInfo relies on that null to skip
    // binding the header and reloading the dynamics.
    private var adapter: DynamicAdapter? = null

    // Row index of the last item tap; event 27 uses it to find which row to patch with the updated
    // Dynamic.
    private var clickPosition = 0

    // Returns null until initView has run.
    fun getAdapter(): DynamicAdapter? {
        return adapter
    }

    fun setClickPosition(clickPosition: Int) {
        this.clickPosition = clickPosition
    }

    override fun getLayoutView(): Int = R.layout.user_fragment_my_info


    // presenterOf casts mPresenter back to FansAttentionPresenter, so the presenter created here
    // must be of that type.
    override fun setPresenter(): Presenter = createPresenter()


    // Results arrive later through the show* callbacks, not as a return value.
    override fun initData() {
        presenterOf().loadUserInfoPage()
    }

    override fun initView() {

        StatusBarUtils.fitStatusBar(activity, toolbarCL);

        settingIV.setOnClickListener {
            ArouterNavigator.navigate(activity, "/user/SettingsActivity")
        }

        val headerView = RefreshHeaderView(context)
        headerView.setBackgroundColor(resources.getColor(R.color.cl_black_transparent45))

        srl.setRefreshHeader(headerView)

        srl.setDragRate(1f)
        // A pull reruns the full page load; the spinner is stopped in showLabels, not here.
        srl.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenterOf().loadUserInfoPage()
            }
        })

        contentRV.layoutManager = LinearLayoutManager(activity)
        adapter = DynamicAdapter(activity,ArrayList())
        contentRV.adapter = adapter
        adapter?.setLoadMoreView(CommonLoadMoreView())

        userInfoHeader?.setClickListeners()
        // BaseQuickAdapter setting that lets a header stay visible together with the empty view.
        adapter?.setHeaderAndEmpty(true)
        // Reaching the list end asks for the next page; isFirstPage is then false, so showDynamics
        // appends instead of replacing.
        adapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                presenterOf().loadDynamics()
            }
        },contentRV)


        //item点击跳转
        adapter?.setOnItemClickListener(object  : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(
                baseAdapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Recorded first so a later event 27 can update this row after the detail screen
                // changes it.
                setClickPosition(position)

                // Rows without a Dynamic ignore the tap.
                val dynamic = (adapter?.getItem(position) as DynamicItem?)?.dynamic
                if (dynamic != null){
                    val bundle = Bundle()
                    bundle.putParcelable("dynamic", dynamic)
                    bundle.putBoolean("self", true)
                    ArouterNavigator.navigate(
                        activity,
                        "/dynamic/DynamicDetailActivity",
                        bundle
                    )
                }
            }
        })
        //图片查看
        adapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                baseAdapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Maps the tapped child to a picture index, e.g. imageView3 gives 2, which opens
                // LookPictureActivity on the item's third URL; the avatar opens the detail screen
                // instead, and any other child does nothing.
                val item = adapter?.getItem(position) as DynamicItem?
                @Suppress("NAME_SHADOWING")
                val position = if (view.id == R.id.avatarIV) {
                    openDynamicDetail(item)
                    return
                } else if (view.id == R.id.imageView1) {
                    0
                } else if (view.id == R.id.imageView2) {
                    1
                } else if (view.id == R.id.imageView3) {
                    2
                } else if (view.id == R.id.imageView4) {
                    3
                } else {
                    return
                }

                LookPictureActivity.companion.start(
                        context as Activity, position,
                        item?.pictureUrls, view
                )
            }
        })

        userInfoHeader.alignLogoBg(logoBgIV)
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
    override fun showUserInfo(userinfo: UserInfo?) {
        refreshUserInfo(userinfo)
    }


    override fun showFansData(data: FansAttentionResp.Data?) {
        userInfoHeader?.setFansAttentionCount(data)
    }

    override fun showTotal(total: Int?) {
        userInfoHeader?.setUnReadMessageCount(total)
    }

    override fun showMessage(message: String?) {
        // On a later page the load-more footer is switched to its failed state; the toast is shown
        // in every case.
        if (!presenterOf().isFirstPage) {
            adapter?.loadMoreFail()
        }
        ToastUtils.showLong(activity, message)
    }

    override fun showDynamics(array: List<DynamicItem>?) {
        if (presenterOf().isFirstPage) {
            adapter?.setNewData(array)
        } else {
            // A later page that is null or empty goes to loadMoreEnd() instead of being appended.
            if (array != null && array.isNotEmpty()) {
                adapter?.loadMoreComplete()
                adapter?.addData(array as Collection<DynamicItem>)
            } else {
                adapter?.loadMoreEnd()
            }
        }

        // Checked after either branch, so a first page that comes back empty, or an empty list
        // with no more pages, shows the empty view. Example: setNewData(emptyList) leaves data
        // empty, so user_talk_empty_view is set.
        val empty = adapter?.data?.isEmpty()!!
        if (empty) {
            adapter?.setEmptyView(
                    R.layout.user_talk_empty_view,
                    contentRV
            )
        }
    }

    // Of the callbacks, only this one ends a running pull-to-refresh, so the spinner stays until
    // labels arrive.
    override fun showLabels(labelList: List<Label>?) {
        if (srl.isRefreshing) {
            srl.finishRefresh()
        }
        userInfoHeader?.bindLabels(labelList)
    }

    fun expandAppBar(){
        // The offset is read only to log it before it is reset.
        val params = appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            val appBarLayoutBehavior = behavior
            val topAndBottomOffset = appBarLayoutBehavior.topAndBottomOffset
            LogUtils.log("topAndBottomOffset=$topAndBottomOffset")

            // Expands the app bar back to its resting offset 0. Nothing changes unless the
            // behavior is an AppBarLayout.Behavior.
            appBarLayoutBehavior.topAndBottomOffset = 0
        }
    }

    // Dispatches on messageEvent.code; each handled code returns at once, and a null event or an
    // unlisted code does nothing.
    override fun disposeMessageEvent(messageEvent: ItemTag?) {
        if (messageEvent != null && 7 == messageEvent.code) {
            // Code 7 carries a UserInfo and takes the same path as showUserInfo.
            refreshUserInfo(messageEvent.data as UserInfo?)
            return
        }

        if (messageEvent != null && 11 == messageEvent.code) {
            // Code 11 calls initRequest before loadDynamics, the same pair refreshUserInfo uses,
            // then stops.
            presenterOf().initRequest()
            presenterOf().loadDynamics()
            return
        }

        if (messageEvent != null && 12 == messageEvent.code) {
            // Code 12's data is cast to Int, so it must be a non-null Int.
            userInfoHeader?.setDynamicCount(messageEvent.data as Int)
            return
        }

        if (messageEvent != null && 14 == messageEvent.code) {
            // Code 14 reloads only the labels; code 17 below reloads only the unread count.
            presenterOf().loadLabels()
            return
        }

        if (messageEvent != null && messageEvent.code == 17) {
            presenterOf().loadUnreadCount()
            return
        }
        if (messageEvent != null && messageEvent.code == 29) {
            // Event 29 is dropped while srl.isRefreshing holds. Otherwise the list scrolls to the top and
            // the app bar is expanded to offset 0 before srl.autoRefresh(100).
            if (srl.isRefreshing) {
                return
            }
            contentRV.scrollToPosition(0)
            expandAppBar()
            srl.autoRefresh(100)
            return
        }

        if (messageEvent != null && messageEvent.code == 27) {
            // Code 27 carries a Dynamic that is compared by id with the Dynamic at clickPosition.
            // Example: the user taps row 3, endorses it on the detail screen, and the event comes
            // back with the same id, so row 3 takes the new endorse and reply counts and is
            // redrawn.
            val dynamic = messageEvent.data as Dynamic?
            if (dynamic != null) {
                val multiItemEntity = adapter?.getItem(clickPosition) as DynamicItem?
                LogUtils.log(
                        "dynamic=" + GsonUtils.toJson(dynamic) + "\t\n" +
                                "multiItemEntity=" + GsonUtils.toJson(multiItemEntity?.dynamic) + "\t\n" +
                                "position=" + clickPosition
                )
                val id = multiItemEntity?.dynamic?.id
                // If the row at clickPosition now holds another Dynamic, the ids differ and
                // nothing is changed.
                if (id == dynamic.id) {
                    multiItemEntity?.dynamic?.endorseCount = dynamic.endorseCount
                    multiItemEntity?.dynamic?.isEndorse = dynamic.isEndorse
                    multiItemEntity?.dynamic?.replyCount = dynamic.replyCount
                    adapter?.notifyItemChanged(clickPosition)
                }
            }
            return
        }
    }

    // Used for avatar taps; unlike the item click it sends no "self" flag and leaves clickPosition
    // unchanged.
    private fun openDynamicDetail(dynamicItem: DynamicItem?) {
        val dynamic = dynamicItem?.dynamic ?: return
        val bundle = Bundle()
        bundle.putParcelable("dynamic", dynamic)
        ArouterNavigator.navigate(
            context,
            "/dynamic/DynamicDetailActivity",
            bundle
        )
    }

    // Shared by showUserInfo and event code 7.
    private fun refreshUserInfo(userinfo: UserInfo?) {
        // The header bind and the dynamics reload run only once initView has created the adapter.
        // Labels, fans/attention counts and the unread count reload either way.
        if (adapter != null) {
            userInfoHeader?.bindUserInfo(userinfo)
            presenterOf().initRequest()
            presenterOf().loadDynamics()
        }

        presenterOf().loadLabels()
        presenterOf().loadFansAttention()
        presenterOf().loadUnreadCount()
    }


    private fun presenterOf(): FansAttentionPresenter {
        // Casts the presenter that setPresenter supplied back to FansAttentionPresenter.
        return mPresenter as FansAttentionPresenter
    }

    fun createPresenter(): FansAttentionPresenter {
        return FansAttentionPresenter(activity,this)
    }

    companion object {
        /**
         * Takes no arguments, so nothing is stored in the fragment's arguments.
         */
        fun newInstance(): MyInfoFragment {
            return MyInfoFragment()
        }
    }
}
