// Stand-in for the BRV RecyclerView adapter library (com.drake.brv): only the members this app calls.
package com.drake.brv.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

/** Creates a [BindingAdapter], configures it with [block], sets it as this list's adapter and returns it. */
fun RecyclerView.setup(block: BindingAdapter.() -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block()
    this.adapter = adapter
    return adapter
}

/** Gives this list a vertical [LinearLayoutManager]; returns the list for chaining. */
fun RecyclerView.linear(): RecyclerView {
    layoutManager = LinearLayoutManager(context)
    return this
}

/** Gives this list a vertical [GridLayoutManager] of [spanCount] columns; returns the list for chaining. */
fun RecyclerView.grid(spanCount: Int): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    return this
}
