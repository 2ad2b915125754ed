package com.dorvino.user.sex

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorvino.user.R

/**
 * The choices of the sex screen as a grid: picture and label; the picked one is drawn selected (red frame
 * and label).
 */
class SexAdapter(data: ArrayList<SexItem>) : BaseQuickAdapter<SexItem, BaseViewHolder>(R.layout.user_item_sex, data) {

    override fun convert(helper: BaseViewHolder, item: SexItem) {
        helper.setImageResource(R.id.sexIV, item.imageRes)
            .setText(R.id.sexTV, item.name)
        helper.itemView.isSelected = item.isSelected
    }
}
