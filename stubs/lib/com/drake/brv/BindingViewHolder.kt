// Stand-in for the BRV RecyclerView adapter library (com.drake.brv): only the members this app calls.
package com.drake.brv

import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder for one row of a [BindingAdapter]: wraps the inflated item view and the model it was last
 * bound to. Rows in this app look their views up with [findView]; no data binding is involved.
 */
class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** The model of the row, set by the adapter just before its onBind block runs. */
    internal var model: Any? = null

    /** Context of the item view (used by the rows to start activities). */
    val context: Context
        get() = itemView.context

    /**
     * Index of this row's model in the adapter's models, as of the latest layout (the position the
     * user sees when tapping). It stays unchanged while a removal is only notified, so a click
     * handler can remove the model and notify the adapter with the same value.
     */
    val modelPosition: Int
        get() = layoutPosition

    /** The model bound to this row, cast to the type the caller names. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(): M = model as M

    /** A view of the row by id. */
    fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)!!
}
