/*
 * Shows a refreshable, pageable list of dynamic items under a collapsing app bar, with a mascot
 * image that shrinks as the bar collapses. Construction inflates the layout, sets up the
 * RecyclerView with a DynamicAdapter and the refresh header, then wires the listeners. The first
 * global layout records the image's measured size in mascotParams, and each app bar offset change
 * resizes the image from that size. Both click listeners store lastPosition, which updateDynamic
 * later uses to patch the row the user opened. The host drives paging through setNewData,
 * updateItems and failLoadMore, and refreshing through refreshList and finishRefresh.
 */
package com.dorvino.clique

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.dorvino.clique.AppResourceIds.LayoutResIds
import com.dorvino.clique.AppResourceIds.ViewResIds
import com.dorvino.clique.mapping.ZoomState
import com.dorvino.common.activity.LookPictureActivity
import com.dorvino.common.data.entity.Dynamic
import com.dorvino.common.utils.ArouterNavigator
import com.dorvino.common.utils.GsonUtils
import com.dorvino.common.utils.LogUtils
import com.dorvino.common.view.ShadowViewCard
import com.dorvino.common.utils.StatusBarUtils
import com.dorvino.common.view.CommonLoadMoreView
import com.dorvino.common.view.RefreshHeaderView
import com.dorvino.dynamic.adapter.DynamicAdapter
import com.dorvino.dynamic.adapter.DynamicItem
import kotlinx.android.synthetic.main.clique_common_view.view.*

class CliqueCommonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {
    // Full-size width and height of the mascot image, recorded once on first layout; the shrink
    // starts from these values and never grows past them.
    val mascotParams = ZoomState()
    var dynamicAdapter: DynamicAdapter? = null
    var userId: String? = null
    init {
        LayoutInflater.from(context).inflate(LayoutResIds.clique_common_view, this)
        val linearLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = linearLayoutManager
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The view must be created with an Activity context, because the adapter, the status bar
        // lookup and the picture viewer all cast it to Activity.
        dynamicAdapter = DynamicAdapter(context as Activity, ArrayList())
        recyclerView.adapter = dynamicAdapter
        dynamicAdapter?.setLoadMoreView(CommonLoadMoreView())
        smartRefreshLayout.setRefreshHeader(RefreshHeaderView(context))
        smartRefreshLayout.setDragRate(0.8f)
        setupListeners()
    }

    // Index of the last tapped row; both click listeners set it before navigating, so
    // updateDynamic can find that row when the user comes back.
    var lastPosition = 0

    // Opens the detail screen with the row's Dynamic as a parcelable extra; when the row or its
    // dynamic is null, nothing happens.
    private fun openDetail(position: Int) {
        val dynamicItem = dynamicAdapter?.getItem(position)?.dynamic
        if (dynamicItem != null) {
            val extras = Bundle()
            extras.putParcelable("dynamic", dynamicItem)
            ArouterNavigator.navigate(context,
                "/dynamic/DynamicDetailActivity",
                extras)
        }
    }

    // completedDraw makes the layout listener record the size only once; later layouts run after
    // the image has shrunk and would otherwise overwrite the full size.
    var completedDraw = false
    var statusHeight = 0
    private fun setupListeners() {
        mascotIV.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!completedDraw) {
                    completedDraw = true
                    statusHeight = StatusBarUtils.getStatusBarHeight(context as Activity)
                    mascotParams.setSpacing(0)
                    mascotParams.height = mascotIV.measuredHeight
                    mascotParams.width = mascotIV.measuredWidth
                    LogUtils.log("ratio=${mascotParams.ratio}")
                }
            }
        })
        // The two dp values pass through the same density, so ratio is about 159/179 ≈ 0.888 on
        // any screen.
        val ratio = ShadowViewCard.dp2px(context, 159f) * 1.0f / ShadowViewCard.dp2px(context, 179f)
        appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            private var lastOffset = 0
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // Reassigning layoutParams asks for a new layout, so repeated offsets are skipped.
                if (lastOffset == verticalOffset) return
                lastOffset = verticalOffset
                val layoutParams = mascotIV.layoutParams
                // verticalOffset is 0 when the bar is expanded and negative while it collapses;
                // with a recorded width of 300 px, an offset of -100 gives 300 + 0.888 × -100 ≈
                // 211 px. Width and height lose the same number of pixels, not the same share.
                layoutParams.width = (mascotParams.width + ratio * verticalOffset).toInt()
                layoutParams.height = (mascotParams.height + ratio * verticalOffset).toInt()
                // Only the height is tested. Once it reaches 0 the image is hidden at 0×0, and at
                // or above full height the exact recorded size is restored.
                if (layoutParams.height <= 0) {
                  layoutParams.width = 0
                  layoutParams.height = 0

                } else if (layoutParams.height >= mascotParams.height) {
                  layoutParams.width = mascotParams.width
                  layoutParams.height = mascotParams.height
                }
                mascotIV.layoutParams = layoutParams
            }
        })
        recyclerView.addOnScrollListener(ScrollListener())
        dynamicAdapter?.setOnItemClickListener { _, _, position ->
            lastPosition = position
            openDetail(position)
        }
        // Child clicks record the row first, then dispatch on the id of the tapped view.
        dynamicAdapter?.setOnItemChildClickListener { _, view, position ->
            lastPosition = position
            val dynamicItem = dynamicAdapter?.getItem(position)
            when (view.id) {
                ViewResIds.userInfoCL -> {
                    val dynamic = dynamicItem?.dynamic
                    // 跳转用户主页
                    if (userId == dynamic?.userId) {
                        openDetail(position)
                    } else {
                        ArouterNavigator.navigate(
                            context,
                            "/user/UserInfoActivity",
                            Bundle().apply { putString("userId", dynamicItem?.dynamic?.userId) }
                        )
                    }
                }
                // Each of the four image slots opens the picture viewer at its own index, 0 to 3,
                // in the row's picture list, and passes along the tapped view.
                ViewResIds.imageView1 -> LookPictureActivity.companion.start(
                    context as Activity,
                    0,
                    dynamicItem?.pictures,
                    view
                )
                ViewResIds.imageView2 -> LookPictureActivity.companion.start(
                    context as Activity,
                    1,
                    dynamicItem?.pictures,
                    view
                )
                ViewResIds.imageView3 -> LookPictureActivity.companion.start(
                    context as Activity,
                    2,
                    dynamicItem?.pictures,
                    view
                )
                ViewResIds.imageView4 -> LookPictureActivity.companion.start(
                    context as Activity,
                    3,
                    dynamicItem?.pictures,
                    view
                )
                else -> {
                }
            }
        }
    }

    // Moves the app bar back to its expanded place (offset 0).
    fun resetAppBarOffset() {
        // This cast requires the app bar's direct parent to be a CoordinatorLayout.
        val layoutParams = appbar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        if (behavior is AppBarLayout.Behavior) {
            LogUtils.log("topAndBottomOffset=${behavior.topAndBottomOffset}")
            behavior.topAndBottomOffset = 0
        }
    }

    // Puts the image back to its recorded full size to match the expanded app bar that refreshList
    // restores next.
    private fun applyMascotSize() {
        val layoutParams = mascotIV.layoutParams
        layoutParams.width = mascotParams.width
        layoutParams.height = mascotParams.height
        mascotIV.layoutParams = layoutParams
    }

    // Copies the endorse count, endorse flag and reply count into the row at lastPosition, but
    // only when that row's id matches. A null argument or a different row at that index leaves the
    // list unchanged.
    fun updateDynamic(dynamic: Dynamic?) {
        dynamic ?: return
        val multiItemEntity = dynamicAdapter?.getItem(lastPosition)
        LogUtils.log("dynamic=${GsonUtils.toJson(dynamic)}\t\nmultiItemEntity=${GsonUtils.toJson(multiItemEntity?.dynamic)}\t\nposition=$lastPosition")
        if (multiItemEntity?.dynamic?.id == dynamic.id) {
            multiItemEntity?.dynamic?.endorseCount = dynamic.endorseCount
            multiItemEntity?.dynamic?.isEndorse = dynamic.isEndorse
            multiItemEntity?.dynamic?.replyCount = dynamic.replyCount
            dynamicAdapter?.notifyItemChanged(lastPosition)
            if (multiItemEntity != null) {
                dynamicAdapter?.setData(lastPosition, multiItemEntity)
            }
        }
    }

    // A null or empty page marks the end of paging; otherwise the items are appended and the
    // current load-more is marked complete.
    fun updateItems(items: List<DynamicItem>?) {
        if (items.isNullOrEmpty()) {
            dynamicAdapter?.loadMoreEnd()
        } else {
            dynamicAdapter?.addData(items)
            dynamicAdapter?.loadMoreComplete()
        }
    }

    // Ignored while a refresh is already running. Otherwise it scrolls to the top, restores the
    // image, expands the bar, and then starts the refresh after 100 ms.
    fun refreshList() {
        if (smartRefreshLayout.isRefreshing) return
        recyclerView.scrollToPosition(0)
        applyMascotSize()
        resetAppBarOffset()
        smartRefreshLayout.autoRefresh(100)
    }

    fun removeHeaderView(view : View?) {
        dynamicAdapter?.removeHeaderView(view)
    }

    // The view is added as a header only while the list is empty, and null data counts as empty.
    fun addEmptyView(view : View?) {
        if (dynamicAdapter?.data.isNullOrEmpty()) {
            dynamicAdapter?.addHeaderView(view)
        }
    }

    // True while a load-more page is on its way. Throws when the adapter is null.
    fun hasMoreData() = dynamicAdapter?.isLoading()!!

    val isRefreshing get() = smartRefreshLayout.isRefreshing

    fun finishRefresh() {
        if (smartRefreshLayout.isRefreshing) {
            smartRefreshLayout.finishRefresh()
        }
    }

    // A failed page ends its load-more, which would otherwise hold off every later refresh.
    fun failLoadMore() {
        if (hasMoreData()) dynamicAdapter?.loadMoreFail()
    }

    // Adds a header only when none exists yet, so later calls with other views are ignored. With a
    // null adapter the comparison is false and nothing is added.
    fun setHeaderView(view : View?) {
        if (dynamicAdapter?.headerLayoutCount == 0) {
            dynamicAdapter?.addHeaderView(view)
        }
    }

    fun setLoadMoreView(loadMoreView: LoadMoreView) {
        dynamicAdapter?.setLoadMoreView(loadMoreView)
    }

    fun setNewData(list : List<DynamicItem>?) {
        dynamicAdapter?.setNewData(list)
    }

    fun setOnLoadMoreListener(requestLoadMoreListener: BaseQuickAdapter.RequestLoadMoreListener) {
        // The RecyclerView is passed along with the listener so that the adapter's load-more is
        // tied to this list.
        dynamicAdapter?.setOnLoadMoreListener(
            requestLoadMoreListener,
            recyclerView
        )
    }

    fun setOnRefreshListener(refreshListener: OnRefreshListener) {
        smartRefreshLayout.setOnRefreshListener(refreshListener)
    }
}
