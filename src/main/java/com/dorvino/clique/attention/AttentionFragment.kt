/*
 * Shows a paged feed of DynamicItem in the CliqueCommonView with id ccv, using an
 * AttentionPresenter. initData asks the presenter for a page, and the presenter answers through
 * showDynamics or showError. showDynamics replaces or extends the list according to the
 * presenter's isFirstPage. The refresh and load-more listeners set in initView call the presenter
 * again, and each one checks the other's state first. Events that reach disposeMessageEvent reload
 * the list or replace one Dynamic in it.
 */
package com.dorvino.clique.attention

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.dorvino.clique.CliqueCommonView
import com.dorvino.clique.R
import com.dorvino.common.ItemTag
import com.dorvino.common.base.BaseFragment
import com.dorvino.common.base.Presenter
import com.dorvino.common.data.entity.Dynamic
import com.dorvino.common.utils.ToastUtils
import com.dorvino.dynamic.adapter.DynamicItem
import org.greenrobot.eventbus.EventBus

class AttentionFragment : BaseFragment<Presenter>(), AttentionContract.AttentionView {
    /**
     * Holds the most recently inflated empty view, so that showDynamics can remove it before it
     * adds a new one.
     */
    private var emptyView: View? = null
    /**
     * The cast holds only because setPresenter returns an AttentionPresenter; any other type in
     * mPresenter throws ClassCastException here.
     */
    private val attentionPresenter: AttentionPresenter
        get() = mPresenter as AttentionPresenter

    /**
     * Inflates a new header with no parent on every call, so each showDynamics or showError call
     * hands setHeaderView a fresh view.
     */
    fun createHeaderView(): View? {
        return layoutInflater.inflate(R.layout.clique_header_discover,null)
    }

    /**
     * Stores the inflated view in emptyView and attaches LookPeopleListener to lookPeopleTV; if
     * the layout has no such id, the view gets no click handler.
     */
    fun createEmptyView(layoutInflater: LayoutInflater) : View? {
        emptyView = layoutInflater.inflate(R.layout.clique_empty_attention, null)
        emptyView?.let {
            it.findViewById<TextView>(R.id.lookPeopleTV)?.let {
                it.setOnClickListener(LookPeopleListener)
            }
        }
        return emptyView

    }

    /**
     * view!! throws NullPointerException before the view is created or after it is destroyed, so
     * every presenter callback must arrive while the view exists.
     */
    private val mView: View
        get() = view!!

    /**
     * Ends both the refresh state and the load-more state, so that neither indicator stays on
     * after a failure, then shows the message as a short toast.
     */
    override fun showError(message: String?) {
        mView.findViewById<CliqueCommonView>(R.id.ccv).finishRefresh()
        mView.findViewById<CliqueCommonView>(R.id.ccv).failLoadMore()
        mView.findViewById<CliqueCommonView>(R.id.ccv).setHeaderView(createHeaderView())
        ToastUtils.showShort(context, message)
    }

    /**
     * The old empty view is removed first because the last line adds a new one on every call, even
     * when the list is not empty.
     */
    override fun showDynamics(list: MutableList<DynamicItem>?) {
        mView.findViewById<CliqueCommonView>(R.id.ccv).removeHeaderView(emptyView)
        mView.findViewById<CliqueCommonView>(R.id.ccv).finishRefresh()
        mView.findViewById<CliqueCommonView>(R.id.ccv).setHeaderView(createHeaderView())
        // After a refresh, isFirstPage selects setNewData, which replaces the list; a later
        // load-more selects updateItems, which adds to it.
        if (attentionPresenter.isFirstPage) {
            mView.findViewById<CliqueCommonView>(R.id.ccv).setNewData(list)
        } else {
            mView.findViewById<CliqueCommonView>(R.id.ccv).updateItems(list)
        }
        mView.findViewById<CliqueCommonView>(R.id.ccv).addEmptyView(createEmptyView(layoutInflater))
    }

    override fun setPresenter(): Presenter {
       return createPresenter()
    }

    /**
     * Passes this fragment as the view that the presenter reports to, along with the fragment's
     * context.
     */
    fun createPresenter(): AttentionPresenter {
        return AttentionPresenter(context,this)
    }

    // Event 27 carries an updated Dynamic
    override fun disposeMessageEvent(tag: ItemTag?) {
        // A null tag or any other code is ignored; for code 27, data must be a Dynamic or the cast
        // throws ClassCastException.
        if (tag != null && 21 == tag.code) {
            mView.findViewById<CliqueCommonView>(R.id.ccv).refreshList()
        } else if (tag != null && 27 == tag.code) {
            val dynamic = tag.data as Dynamic
            mView.findViewById<CliqueCommonView>(R.id.ccv).updateDynamic(dynamic)
        }
    }

    override fun isAlone(): Boolean {
        return true
    }

    override fun getLayoutView(): Int {
        return R.layout.clique_fragment_clique_common
    }

    override fun initData() {
        // Uses whatever paging state the presenter currently holds; initRequest is called only on
        // refresh.
        attentionPresenter.loadDynamics()
    }

    override fun initView() {
        // Sets AttentionLoadMoreView as the footer that is shown while a next page loads.
        mView.findViewById<CliqueCommonView>(R.id.ccv).setLoadMoreView(AttentionLoadMoreView())

        mView.findViewById<CliqueCommonView>(R.id.ccv).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // A pull to refresh restarts from the first page only while no load-more page is on
                // its way; otherwise that page's answer finishes the refresh.
                if (!mView.findViewById<CliqueCommonView>(R.id.ccv).hasMoreData()) {
                    // initRequest runs before loadDynamics, so any paging state it sets is in
                    // place when the request starts.
                    attentionPresenter.initRequest()
                    attentionPresenter.loadDynamics()
                }
            }
        })

        mView.findViewById<CliqueCommonView>(R.id.ccv).setOnLoadMoreListener(object : RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // Load-more is skipped during a refresh, so that a next page and a first page are
                // never requested at the same time.
                if (!mView.findViewById<CliqueCommonView>(R.id.ccv).isRefreshing) {
                    attentionPresenter.loadDynamics()
                }
            }

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * One shared instance serves every empty view; a click posts ItemTag(13) on the default
     * EventBus for whichever subscriber handles that code.
     */
    private object LookPeopleListener : View.OnClickListener {
        override fun onClick(view: View) {
            ItemTag(13).let {
                EventBus.getDefault().post(it)
            }
        }
    }

    /**
     * Returns a new fragment with no arguments.
     */
    companion object Factory {
        fun newInstance() = AttentionFragment()
    }
}
