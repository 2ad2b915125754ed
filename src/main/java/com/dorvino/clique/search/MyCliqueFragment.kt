/*
 * Shows the paged dynamics feed with a SearchPresenter and puts a header at adapter position 0.
 * The header depends on whether the user belongs to any circles. Event 7 sets the user id, picks
 * the header or asks for circles, and restarts the feed. showCircles then swaps in one of two
 * headers, each of which opens another screen through ArouterNavigator. Event 26 starts a refresh
 * and reloads circles for a logged-in user.
 */
package com.dorvino.clique.search

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.dorvino.clique.CliqueCommonView
import com.dorvino.clique.R
import com.dorvino.common.ItemTag
import com.dorvino.common.base.BaseFragment
import com.dorvino.common.base.Presenter
import com.dorvino.common.data.entity.Clique
import com.dorvino.common.data.entity.Dynamic
import com.dorvino.common.data.entity.UserInfo
import com.dorvino.common.utils.ArouterNavigator
import com.dorvino.common.utils.GsonUtils
import com.dorvino.common.utils.LogUtils
import com.dorvino.common.utils.ToastUtils
import com.dorvino.dynamic.adapter.DynamicItem

class MyCliqueFragment : BaseFragment<Presenter>(), SearchContract.SearchView {
    /**
     * Holds the most recent not-in-circle header; each call to createNotCliqueHeader replaces it.
     */
    private var notCliqueHeader:View? = null
    private val searchPresenter: SearchPresenter
        get() = mPresenter as SearchPresenter

    /**
     * When the layout has toJoinTV, a click on it navigates from the hosting activity to
     * /search/SearchActivity.
     */
    fun createNotCliqueHeader(): View? {
        notCliqueHeader = layoutInflater.inflate(R.layout.clique_header_my_clique_not_clique,null)
        notCliqueHeader?.let {
            it.findViewById<TextView>(R.id.toJoinTV)?.let {
                it.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View) {
                        ArouterNavigator.navigate(activity, "/search/SearchActivity")
                    }
                })
            }
        }
        return notCliqueHeader
    }
    /**
     * joinCliqueCL is used without a null check, so a layout without that id throws
     * NullPointerException here; a click navigates to /clique/JoinCliquesActivity.
     */
    fun createHasCliqueHeader(): View? {
       return layoutInflater.inflate(R.layout.clique_header_my_clique_has_clique,null).let {
            it.findViewById<ConstraintLayout>(R.id.joinCliqueCL).setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View) {
                    ArouterNavigator.navigate(activity, "/clique/JoinCliquesActivity")
                }
            })
            it
        }
    }

    private val mView: View
        get() = view!!

    /**
     * Leaves the header untouched, so any header that showCircles set stays in place after a
     * failure.
     */
    override fun showError(message: String?) {
        mView.findViewById<CliqueCommonView>(R.id.ccv).finishRefresh()
        mView.findViewById<CliqueCommonView>(R.id.ccv).failLoadMore()
        ToastUtils.showShort(context, message)
    }

    override fun showDynamics(list: MutableList<DynamicItem>?) {
        mView.findViewById<CliqueCommonView>(R.id.ccv).finishRefresh()
        // The first page replaces the list and later pages are appended; the position-0 header is
        // not changed here.
        if (searchPresenter.isFirstPage) {
            mView.findViewById<CliqueCommonView>(R.id.ccv).setNewData(list)
        } else {
            mView.findViewById<CliqueCommonView>(R.id.ccv).updateItems(list)
        }
    }

    /**
     * For example, null or an empty list gives the not-in-circle header, and a list of two circles
     * gives the has-circle header. If dynamicAdapter is null, no header is set, but the scroll
     * still runs.
     */
    override fun showCircles(list: MutableList<Clique>?) {
        LogUtils.debug("cliques=" + GsonUtils.toJson(list))
        // The header is inserted at position 0 of the adapter
        if (list.isNullOrEmpty()){
            mView.findViewById<CliqueCommonView>(R.id.ccv).dynamicAdapter?.let {
                val headerView = createNotCliqueHeader()
                it.setHeaderView(headerView, 0)
            }
        }else{
            mView.findViewById<CliqueCommonView>(R.id.ccv).dynamicAdapter?.let {
                val headerView = createHasCliqueHeader()
                it.setHeaderView(headerView, 0)
            }
        }
        (mView.findViewById<CliqueCommonView>(R.id.ccv).findViewById<View>(R.id.recyclerView) as RecyclerView).scrollToPosition(0);
    }

    override fun setPresenter(): Presenter {
        return createPresenter()
    }

    fun createPresenter(): SearchPresenter {
        return SearchPresenter(context, this)
    }

    // Event 7 carries the current UserInfo, 27 an updated Dynamic
    override fun disposeMessageEvent(tag: ItemTag?) {
        // isLogin is not set in this fragment, so this branch relies on its value from the base
        // class. A logged-in user gets a header later from showCircles; anyone else gets the
        // not-in-circle header right away.
        if (tag != null && 7 == tag.code) {
            val info = tag.data as UserInfo
            mView.findViewById<CliqueCommonView>(R.id.ccv).userId = info.userId
            if (isLogin) {
                searchPresenter.loadCircles()
            } else {
                mView.findViewById<CliqueCommonView>(R.id.ccv).dynamicAdapter?.let {
                    val headerView = createNotCliqueHeader()
                    it.setHeaderView(headerView, 0)
                }
            }
            // The page count is reset before loadDynamics, so the feed starts again from the first
            // page for the new user.
            searchPresenter.resetPageCount()
            searchPresenter.loadDynamics()
        } else if (tag != null && 22 == tag.code) {
            mView.findViewById<CliqueCommonView>(R.id.ccv).refreshList()
        } else if (tag != null && 26 == tag.code) {
            // autoRefresh is skipped if a refresh is already running, which avoids starting a
            // second one. SmartRefreshLayout's autoRefresh also fires the refresh listener that
            // initView sets.
            var smartRefreshLayout:SmartRefreshLayout = mView.findViewById(R.id.smartRefreshLayout)
            if (!smartRefreshLayout.isRefreshing){
                smartRefreshLayout.autoRefresh()
            }
            if (isLogin){
                searchPresenter.loadCircles()
            }
        } else if (tag != null && 27 == tag.code) {
            val dynamic = tag.data as Dynamic
            mView.findViewById<CliqueCommonView>(R.id.ccv).updateDynamic(dynamic)
        }
    }

    override fun getLayoutView(): Int {
        return R.layout.clique_fragment_clique_common
    }

    /**
     * The first load: the current user is posted as event 7, which loads the circles and the feed.
     */
    override fun initData() {
        searchPresenter.refreshUserInfo()
    }

    override fun initView() {
        mView.findViewById<CliqueCommonView>(R.id.ccv).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // A refresh restarts paging only while no load-more page is on its way; otherwise
                // that page's answer finishes the refresh.
                if (!mView.findViewById<CliqueCommonView>(R.id.ccv).hasMoreData()) {
                    // initRequest runs before loadDynamics, so the request starts with whatever
                    // paging state it sets.
                    searchPresenter.initRequest()
                    searchPresenter.loadDynamics()
                }
            }
        })

        mView.findViewById<CliqueCommonView>(R.id.ccv).setOnLoadMoreListener(object : RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // No page is appended during a refresh, so first-page and next-page requests do
                // not overlap.
                if (!mView.findViewById<CliqueCommonView>(R.id.ccv).isRefreshing) {
                    searchPresenter.loadDynamics()
                }
            }

        })
    }

    /**
     * Does nothing beyond the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
