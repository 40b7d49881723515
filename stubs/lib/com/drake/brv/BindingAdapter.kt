// Stand-in for the BRV RecyclerView adapter library (com.drake.brv): only the members this app calls.
package com.drake.brv

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter configured by calls instead of subclassing: [addType] says which row
 * layout shows models of a type, [onBind] fills a row, and [models] is the list shown.
 */
class BindingAdapter : RecyclerView.Adapter<BindingViewHolder>() {

    /** Model class → row layout, in the order registered; the first class that fits a model wins. */
    @PublishedApi
    internal val typeLayouts = LinkedHashMap<Class<*>, Int>()

    private var bindBlock: (BindingViewHolder.() -> Unit)? = null

    private var modelList: MutableList<Any?>? = null

    /** Shows models of type [M] (and its subtypes) with the row layout [layout]. */
    inline fun <reified M : Any> addType(@LayoutRes layout: Int) {
        typeLayouts[M::class.javaObjectType] = layout
    }

    /** Runs [block] on a row each time it is bound; the row's model is there through getModel(). */
    fun onBind(block: BindingViewHolder.() -> Unit) {
        bindBlock = block
    }

    /**
     * The list shown. Setting it shows the new list at once. A given ArrayList is kept as it is (not
     * copied), so a caller that keeps the same list and removes from it sees the adapter's own
     * models; any other list is copied into a new ArrayList.
     */
    var models: List<Any?>?
        get() = modelList
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            @Suppress("UNCHECKED_CAST")
            modelList = when (value) {
                null -> null
                is ArrayList<*> -> value as MutableList<Any?>
                else -> ArrayList(value)
            }
            notifyDataSetChanged()
        }

    /** Appends [models] after the current ones and shows the new rows. */
    fun addModels(models: List<Any?>) {
        val current = modelList
        if (current == null) {
            this.models = ArrayList(models)
            return
        }
        val start = current.size
        current.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    override fun getItemCount(): Int = modelList?.size ?: 0

    /** The view type is the row layout registered for the model's class. */
    override fun getItemViewType(position: Int): Int {
        val model = modelList!![position]
        return typeLayouts.entries.first { it.key.isInstance(model) }.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = modelList!![position]
        bindBlock?.invoke(holder)
    }
}
