/*
 * Shows one clique's dynamics in the shared CliqueCommonView list, under a header that reports
 * membership and member count and lets the user join or leave. initData gives the clique id to
 * DetailPresenter and starts loading. Results come back through the DetailView callbacks, which
 * fill the list, add an empty view or show error toasts. Membership is kept in step with
 * CliqueDetailActivity over EventBus: the fragment posts 25 after the first clique load and 28
 * after a join or exit. It reacts to 24 from the activity, 7 for login, 27 for a changed dynamic
 * and 11 to reload.
 */
package com.dorvino.clique.detail

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.dorvino.clique.AppResourceIds.LayoutResIds
import com.dorvino.clique.AppResourceIds.StringResIds
import com.dorvino.clique.AppResourceIds.ViewResIds
import com.dorvino.clique.CliqueCommonView
import com.dorvino.clique.attention.AttentionLoadMoreView
import com.dorvino.common.ItemTag
import com.dorvino.common.base.BaseFragment
import com.dorvino.common.base.Presenter
import com.dorvino.common.data.entity.Clique
import com.dorvino.common.data.entity.Dynamic
import com.dorvino.common.data.entity.UserInfo
import com.dorvino.common.dialog.ConfirmDialog
import com.dorvino.common.utils.ArouterNavigator
import com.dorvino.common.utils.GsonUtils
import com.dorvino.common.utils.LogUtils
import com.dorvino.common.utils.ToastUtils
import com.dorvino.dynamic.adapter.DynamicItem
import kotlinx.android.synthetic.main.clique_fragment_clique_common.*
import org.greenrobot.eventbus.EventBus

class CliqueDetailFragment: BaseFragment<Presenter>(), DetailContract.DetailView {
    /**
     * Clique shown in the header, set from the arguments, showFirstClique, showClique and tag 24.
     */
    var clique: Clique? = null
    /**
     * Points at the status TextView of the most recent header from createHeaderView, so it is
     * rebound each time a header is inflated.
     */
    private var attentionStatusView: TextView? = null
    private var exitDialog: ConfirmDialog? = null
    private var emptyView: View? = null

    override fun setPresenter(): Presenter {
        return createPresenter()
    }

    /**
     * Keeps the inflated view in emptyView; showDynamics inflates a new one each time the list is
     * empty.
     */
    fun createEmptyView(layoutInflater: LayoutInflater): View? {
        emptyView = layoutInflater.inflate(LayoutResIds.clique_empty_view, null)
        return emptyView
    }

    /**
     * Inflates a new header whose status view starts invisible, with a count of "0", until
     * refreshHeader has a clique. A click sends a logged-out user to login, a member to the exit
     * dialog and a non-member straight to loadClique with "10B".
     */
    fun createHeaderView(): View? {
        var view = layoutInflater.inflate(LayoutResIds.clique_header_clique_detail, null)
        attentionStatusView = view.findViewById<TextView>(ViewResIds.attentionStatusTV)
        attentionStatusView?.visibility = View.INVISIBLE
        attentionStatusView?.setOnClickListener {
            if(isLogin){
                if(clique?.isCircle == "true")
                    openExitDialog()
                else
                    (mPresenter as DetailPresenter).loadClique(clique?.id, "10B")
            }else{
                ArouterNavigator.navigate(activity, "/login/LoginActivity")
            }
        }
        attentionStatusView?.text = String.format(resources.getString(StringResIds.clique_format_yet_join), "0")
        return view
    }

    /**
     * On confirm, DetailPresenter loads the clique with "10A", the code used from a member's
     * header.
     */
    private fun openExitDialog(){
        exitDialog = ConfirmDialog(activity, resources.getString(StringResIds.clique_confirm_exit_clique),
            object : ConfirmDialog.ConfirmListener {
            override fun onConfirm() {
                (mPresenter as DetailPresenter).loadClique(clique?.id, "10A")
            }
        })
    }

    /**
     * Result of a join or exit: shows a toast chosen by the new isCircle value, posts 26 without
     * data and 28 with the clique for the activity, then rebuilds the header.
     */
    override fun showClique(clique: Clique?) {
        this.clique = clique
        val resId =
            if(clique?.isCircle == "true") StringResIds.clique_join_success
            else StringResIds.clique_exit_clique
        ToastUtils.showShort(context, resources.getString(resId))
        //画圈主页刷新
        var itemTag = ItemTag(26)
        EventBus.getDefault().post(itemTag)
        //同步Activity的画圈信息
        itemTag = ItemTag(28)
        itemTag.setData(clique)
        EventBus.getDefault().post(itemTag)
        refreshHeader()
    }

    /**
     * Rebuilds the header rather than updating it: createHeaderView rebinds attentionStatusView to
     * the new view, which is then made visible and set as the adapter header. Example: a member
     * with countPeople 12 gets the yet-join format filled with "12". A null count is rendered as
     * "null" by Kotlin's toString.
     */
    private fun refreshHeader(){
        val view = createHeaderView()
        attentionStatusView?.visibility = View.VISIBLE
        if(clique?.isCircle == "true")
            attentionStatusView?.text = String.format(resources.getString(StringResIds.clique_format_yet_join),
                clique?.countPeople.toString())
        else attentionStatusView?.text = String.format(resources.getString(StringResIds.clique_format_join),
            clique?.countPeople.toString())
        ccv.dynamicAdapter?.setHeaderView(view)
    }

    override fun showDynamics(datas: List<DynamicItem>?) {
        ccv.finishRefresh()
        // The first page replaces the list, and later pages go through updateItems.
        if((mPresenter as DetailPresenter).isFirstPage)
            ccv.setNewData(datas)
        else
            ccv.updateItems(datas)
        //无数据时显示空视图
        val items = ccv.dynamicAdapter?.getData()
        // Checks the adapter's whole data, not only this page, so an empty later page keeps the
        // existing items. Because initView calls setHeaderAndEmpty(true), the header stays above
        // the empty view.
        if(items == null || items.isEmpty()){
            ccv.dynamicAdapter?.setEmptyView(createEmptyView(layoutInflater))
        }
    }

    /**
     * Ends both the refresh and the load-more state so that neither stays spinning after a failed
     * request.
     */
    override fun showError(msg: String?) {
        ccv.finishRefresh()
        ccv.failLoadMore()
        ToastUtils.showShort(context, msg)
    }

    /**
     * A null result is ignored; otherwise the header is built and tag 25 tells the activity which
     * clique was loaded.
     */
    override fun showFirstClique(clique: Clique?) {
        if(clique != null){
            this.clique = clique
            refreshHeader()
            val itemTag = ItemTag(25)
            itemTag.setData(clique)
            EventBus.getDefault().post(itemTag)
        }
    }

    override fun showCliqueError(msg: String?) {
        ToastUtils.showShort(context, msg)
    }

    override fun showCircleError(msg: String?) {
        ToastUtils.showShort(activity, msg)
    }

    fun createPresenter(): DetailPresenter {
        return DetailPresenter(context, this)
    }

    /**
     * Tag data is cast without checks, so tag 24 must carry a Clique, tag 7 a UserInfo and tag 27
     * a Dynamic. Tag 7 sets the list's userId and reloads the clique by id. Tag 11 resets paging
     * before loading, so the result is handled as a first page.
     */
    override fun disposeMessageEvent(itemTag: ItemTag?) {
        if(itemTag != null && 24 == itemTag.getCode()){//刷新关注状态
            clique = itemTag.getData() as Clique
            refreshHeader()
        }else if(itemTag != null && 7 == itemTag.getCode()) {
            val userInfo = itemTag.getData() as UserInfo
            ccv.userId = userInfo.userId
            (mPresenter as DetailPresenter).loadCircleById(clique?.id)
        }else if(itemTag != null && 27 == itemTag.getCode()){
            val dynamic = itemTag.getData() as Dynamic
            ccv.updateDynamic(dynamic)
        }else if(itemTag != null && 11 == itemTag.getCode()){
            (mPresenter as DetailPresenter).resetPageCount()
            (mPresenter as DetailPresenter).loadDynamics()
        }
    }

    override fun getLayoutView() = LayoutResIds.clique_fragment_clique_common
    override fun initData() {
        val bundle = this.arguments
        if(bundle != null) {
            // Arguments without a "clique" parcel throw here. The id must reach the presenter
            // before loadDynamics runs. With no arguments at all, loading starts without a circle
            // id.
            this.clique = bundle.getParcelable<Clique>("clique") ?: throw NullPointerException()
            LogUtils.debug("clique=" + GsonUtils.toJson(clique))
            (mPresenter as DetailPresenter).setCircleId(clique?.id)
        }
        (mPresenter as DetailPresenter).loadDynamics()
    }

    override fun initView() {
        ccv.setLoadMoreView(AttentionLoadMoreView())
        ccv.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Pull to refresh resets paging only while no load-more page is on its way (so pages
                // do not interleave); otherwise that page's answer finishes the refresh.
                if(!ccv.hasMoreData()){
                    (mPresenter as DetailPresenter).resetPageCount()
                    (mPresenter as DetailPresenter).loadDynamics()
                }
            }
        })
        ccv.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener{
            override fun onLoadMoreRequested() {
                // Load-more is skipped while a pull refresh is running, so the two requests do not
                // overlap.
                if(!ccv.isRefreshing){
                    (mPresenter as DetailPresenter).loadDynamics()
                }
            }
        })
        ccv.setLoadMoreView(AttentionLoadMoreView())
        ccv.dynamicAdapter?.setHeaderView(createHeaderView())
        ccv.dynamicAdapter?.setHeaderAndEmpty(true)
    }

    override fun isAlone() = true //独立页面, 可直接加载datas

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
