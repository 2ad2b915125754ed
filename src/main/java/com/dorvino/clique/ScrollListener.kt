/*
 * Scroll listener that passes both scroll callbacks to the default RecyclerView implementation and
 * adds no behaviour of its own.
 */
package com.dorvino.clique

import androidx.recyclerview.widget.RecyclerView

class ScrollListener : RecyclerView.OnScrollListener()  {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
}
