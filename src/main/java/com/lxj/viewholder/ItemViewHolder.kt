/*
 * A RecyclerView holder that caches child views by id, so each findViewById runs once per holder,
 * and chainable setters are built on that cache.
 */
package com.lxj.viewholder

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * 通用的ViewHolder
 */
class ItemViewHolder(val convertView: View) : RecyclerView.ViewHolder(convertView) {
    private val views = SparseArray<View>()

    /**
     * The first lookup of an id searches convertView and stores the result, and later calls read
     * the SparseArray. The cast is unchecked, so the caller must ask for the view's real type.
     */
    fun <T : View> findView(viewId: Int): T {
        var view = views[viewId]
        if (view == null) {
            view = convertView.findViewById(viewId)
            views.put(viewId, view)
        }
        return view as T
    }

    fun setText(viewId: Int, text: CharSequence): ItemViewHolder {
        val view = findView<TextView>(viewId)
        view.text = text
        return this
    }

    companion object {
        fun create(context: Context, parent: ViewGroup, layoutId: Int): ItemViewHolder {
            // With attachToRoot false, the view takes the parent's layout params but is left for
            // RecyclerView to add.
            val itemView = LayoutInflater.from(context).inflate(layoutId, parent, false)
            return of(itemView)
        }

        fun of(itemView: View): ItemViewHolder {
            return ItemViewHolder(itemView)
        }
    }
}
