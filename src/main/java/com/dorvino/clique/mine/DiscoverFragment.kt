/*
 * Shows the paged dynamics feed in the CliqueCommonView with id ccv, using a MinePresenter, and
 * also loads the user's info. showUserInfo and event 7 both pass the user id to the list.
 * showDynamics replaces or extends the list according to the presenter's isFirstPage, while
 * showError ends the loading states and shows a toast. The refresh and load-more listeners from
 * initView call the presenter again, each guarded by the other's state.
 */
package com.dorvino.clique.mine

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.dorvino.clique.CliqueCommonView
import com.dorvino.clique.R
import com.dorvino.common.ItemTag
import com.dorvino.common.base.BaseFragment
import com.dorvino.common.base.Presenter
import com.dorvino.common.data.entity.Dynamic
import com.dorvino.common.data.entity.UserInfo
import com.dorvino.common.utils.ToastUtils
import com.dorvino.dynamic.adapter.DynamicItem

class DiscoverFragment : BaseFragment<Presenter>(), MineContract.MineView {
    /**
     * The cast succeeds only because setPresenter returns a MinePresenter.
     */
    private val minePresenter: MinePresenter
        get() = mPresenter as MinePresenter
    fun createHeaderView(): View? {
        return layoutInflater.inflate(R.layout.clique_header_discover, null)
    }

    /**
     * info!! throws on null; isLogin becomes true for every login status except LOGOUT.
     */
    override fun showUserInfo(info: UserInfo?) {
        isLogin = info!!.isLogin != UserInfo.LoginStatus.LOGOUT
        mView.findViewById<CliqueCommonView>(R.id.ccv).userId = info.userId
    }

    override fun showError(message: String?) {
        // Ends both loading states, so that neither indicator keeps spinning after a failure, then
        // shows the message as a short toast.
        mView.findViewById<CliqueCommonView>(R.id.ccv).finishRefresh()
        mView.findViewById<CliqueCommonView>(R.id.ccv).failLoadMore()
        mView.findViewById<CliqueCommonView>(R.id.ccv).setHeaderView(createHeaderView())
        ToastUtils.showShort(context, message)
    }

    /**
     * Unlike the attention feed, this adds no empty view; the first page replaces the list and
     * later pages are appended with updateItems.
     */
    override fun showDynamics(list: MutableList<DynamicItem>?) {
        mView.findViewById<CliqueCommonView>(R.id.ccv).finishRefresh()
        mView.findViewById<CliqueCommonView>(R.id.ccv).setHeaderView(createHeaderView())
        if (minePresenter.isFirstPage) {
            mView.findViewById<CliqueCommonView>(R.id.ccv).setNewData(list)
        } else {
            mView.findViewById<CliqueCommonView>(R.id.ccv).updateItems(list)
        }
    }

    /**
     * Throws NullPointerException if it is read while the fragment has no view.
     */
    private val mView: View
        get() = view!!

    override fun setPresenter(): Presenter {
        return createPresenter()
    }

    fun createPresenter(): MinePresenter {
        return MinePresenter(context, this)
    }

    // Event 7 carries the current UserInfo, 27 an updated Dynamic
    override fun disposeMessageEvent(tag: ItemTag?) {
        // Codes other than 7, 23 and 27 are ignored; the casts throw ClassCastException if data
        // does not match the type expected for its code.
        if (tag != null && 7 == tag.code) {
            val info = tag.data as UserInfo
            mView.findViewById<CliqueCommonView>(R.id.ccv).userId = info.userId
        } else if (tag != null && 23 == tag.code) {
            mView.findViewById<CliqueCommonView>(R.id.ccv).refreshList()
        } else if (tag != null && 27 == tag.code) {
            val dynamic = tag.data as Dynamic
            mView.findViewById<CliqueCommonView>(R.id.ccv).updateDynamic(dynamic)
        }
    }

    override fun getLayoutView(): Int {
        return R.layout.clique_fragment_clique_common
    }

    /**
     * Both requests go out back to back, and nothing here waits for one of them to finish before
     * the other.
     */
    override fun initData() {
        minePresenter.loadDynamics()
        minePresenter.loadUserInfo()
    }

    override fun initView() {
        mView.findViewById<CliqueCommonView>(R.id.ccv).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // A refresh restarts paging only while no load-more page is on its way; otherwise
                // that page's answer finishes the refresh.
                if (!mView.findViewById<CliqueCommonView>(R.id.ccv).hasMoreData()) {
                    // initRequest is called first, so any paging state it sets applies to the
                    // loadDynamics call that follows.
                    minePresenter.initRequest()
                    minePresenter.loadDynamics()
                }
            }
        })

        mView.findViewById<CliqueCommonView>(R.id.ccv).setOnLoadMoreListener(object : RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // Load-more is ignored while a refresh is running, which keeps the two kinds of
                // page request from overlapping.
                if (!mView.findViewById<CliqueCommonView>(R.id.ccv).isRefreshing) {
                    minePresenter.loadDynamics()
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
