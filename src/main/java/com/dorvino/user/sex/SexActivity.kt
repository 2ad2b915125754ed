/*
 * Lets the user pick one of two sex options in a two-column grid and forwards the choice to the
 * job screen. initData reads a UserInfo from the intent and fills the adapter with two items, the
 * first already selected. The item click listener keeps a single item selected by moving the flag
 * and tracking selectedPosition. The next button writes the chosen sex into the UserInfo and
 * navigates on with it.
 */
package com.dorvino.user.sex

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvino.common.base.BaseActivity
import com.dorvino.common.base.Presenter
import com.dorvino.common.data.entity.UserInfo
import com.dorvino.common.utils.ArouterNavigator
import com.dorvino.common.utils.StatusBarUtils
import com.dorvino.user.R

@Route(path = "/user/SexActivity")
class SexActivity : BaseActivity<Presenter>() {
    private var userInfo: UserInfo? = null
    var adapter: SexAdapter? = null
        private set
    /**
     * Starts at 0 to match the first item being preselected in initData; if the two drift apart,
     * the wrong item gets deselected.
     */
    var selectedPosition = 0

    override fun getLayoutView(): Int = R.layout.user_activity_sex

    override fun setPresenter(): Presenter? = null

    override fun initView(bundle: Bundle?) {
        StatusBarUtils.fitStatusBar(this, findViewById<TextView>(R.id.titleTV))
        findViewById<RecyclerView>(R.id.sexRV).layoutManager = GridLayoutManager(this, 2)
        adapter = SexAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.sexRV).adapter = adapter
        (findViewById<RecyclerView>(R.id.sexRV).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val item = adapter?.getItem(position)
                if (item != null) {
                    // Tapping the already selected item does nothing, so the selection can never
                    // be cleared. For example, tapping position 1 while selectedPosition is 0
                    // selects item 1, deselects item 0 and sets selectedPosition to 1.
                    if (!item.isSelected) {
                        item.isSelected = true
                        adapter?.notifyItemChanged(position)
                        // Deselect the previously chosen entry
                        val lastItem = adapter?.getItem(selectedPosition)
                        if (lastItem != null) {
                            lastItem.isSelected = false
                            adapter?.notifyItemChanged(selectedPosition)
                        }
                        selectedPosition = position
                    }

                }

            }

        })
        findViewById<TextView>(R.id.nextTV).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // The sex value is 1 or 2, as set in initData.
                val item = adapter?.getItem(selectedPosition)
                proceedWithSex(
                    item?.sex
                )
            }

        })
    }

    private fun proceedWithSex(sex: Int?) {
        if (userInfo != null) {
            // When no UserInfo arrived, nothing is stored and the navigation still passes the null
            // value on.
            userInfo!!.setSex(sex!!)
        }
        ArouterNavigator.navigate(this, "/job/ModifyJobActivity", Bundle().apply {putParcelable("userinfo", userInfo)})
    }

    override fun initData(bundle: Bundle?) {
        // Read under the same "userinfo" key that proceedWithSex uses to forward it.
        userInfo = intent?.getParcelableExtra("userinfo")
        val arrayList = ArrayList<SexItem>()
        arrayList.add(SexItem(1, true, resources.getString(R.string.user_men), R.drawable.ic_avatar_men))
        arrayList.add(SexItem(2, false, resources.getString(R.string.user_women), R.drawable.ic_avatar_women))
        adapter?.setNewData(arrayList)
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
