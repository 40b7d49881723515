/*
 * Shows a row of key labels in a RecyclerView, tinting each tile from two fixed colour tables, and
 * lets the user drag tiles into a new order, delete them or insert new ones. The adapter owns
 * keyList. onItemMove swaps entries inside the current list, while removeItem and
 * addItemAfterCurrent build a fresh copy, post an EventKey with the affected key on the default
 * EventBus, then redraw every row. Tile width depends on how many keys exist, so each bind
 * reapplies it. A long press on any tile is forwarded to longClickListener when one is set.
 */
package com.dranerio.home.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.utils.toast
import com.dranerio.home.R
import com.dranerio.home.event.EventKey
import org.greenrobot.eventbus.EventBus
import java.util.Collections

class KeySetAAdapter(private val context: Context, keys: List<String>,width6:Int,width4:Int) :
    RecyclerView.Adapter<KeySetAAdapter.MyViewHolder>() {

    /**
     * Reassigned by removeItem and addItemAfterCurrent, so a list obtained earlier from getItem no
     * longer follows the adapter after either call, although it does see swaps made by onItemMove
     * before that.
     */
    private var keyList: List<String>
    private val width6:Int
    private val width4:Int
    /**
     * Both colour maps hold the same fifteen labels; each bind looks up the tile's label in both,
     * one colour for flMainColor and one for tvOtherColor.
     */
    private val keyMainColorMap: MutableMap<String, String>
    private val keyOtherColorMap: MutableMap<String, String>
    /**
     * Optional; when it is null a long press is still consumed but nothing else happens.
     */
    var longClickListener: ItemClickListener? = null


    init {
        keyList = keys
        this.width6=width6
        this.width4=width4
        keyMainColorMap = mutableMapOf()
        keyMainColorMap["F"] = "#DA787B"
        keyMainColorMap["Em"] = "#5BA7BF"
        keyMainColorMap["G"] = "#CC9E15"
        keyMainColorMap["Am"] = "#29A87C"
        keyMainColorMap["Bm"] = "#46A9F5"
        keyMainColorMap["C"] = "#697AE3"
        keyMainColorMap["Dm"] = "#B893D8"
        keyMainColorMap["E7"] = "#DC892F"
        keyMainColorMap["D"] = "#CFAC6A"
        keyMainColorMap["A"] = "#87B693"
        keyMainColorMap["B"] = "#7BBCB4"
        keyMainColorMap["Cm"] = "#ACCD75"
        keyMainColorMap["Fm"] = "#F1A383"
        keyMainColorMap["Gm"] = "#7DA0CD"
        keyMainColorMap["E"] = "#62AC4B"

        keyOtherColorMap = mutableMapOf()
        keyOtherColorMap["F"] = "#FFE0E1"
        keyOtherColorMap["Em"] = "#D5EDF4"
        keyOtherColorMap["G"] = "#FFF6DB"
        keyOtherColorMap["Am"] = "#E3FFDB"
        keyOtherColorMap["Bm"] = "#CDE8FE"
        keyOtherColorMap["C"] = "#EBEDFF"
        keyOtherColorMap["Dm"] = "#F5E9FF"
        keyOtherColorMap["E7"] = "#FFE6CC"
        keyOtherColorMap["D"] = "#FFE6B8"
        keyOtherColorMap["A"] = "#E2F5E7"
        keyOtherColorMap["B"] = "#E7FAFF"
        keyOtherColorMap["Cm"] = "#EEFFEE"
        keyOtherColorMap["Fm"] = "#FDDED2"
        keyOtherColorMap["Gm"] = "#D4E1F1"
        keyOtherColorMap["E"] = "#D8F4CF"
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(context)
        // 渲染出这个视图
        val view = inflater.inflate(R.layout.item_key_set, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return keyList.size
    }


    // 将数据绑定到 holder 中，具体实现适配
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val flMainColor = holder.flMainColor
        val layoutParams: ViewGroup.LayoutParams = flMainColor!!.layoutParams
        // The two conditions never overlap, so exactly one width applies. Five or more keys use
        // width6 and four or fewer use width4. It is set on every bind because recycled views keep the
        // old width.
        if (keyList.size >= 5) {
            layoutParams.width = width6
            flMainColor.layoutParams = layoutParams

        }
        if (keyList.size <=4){
            layoutParams.width=width4
            flMainColor.layoutParams=layoutParams
        }

        // mutate() gives this view its own drawable state, so setting a colour below does not
        // recolour other tiles sharing the same background resource. A background that is not a
        // GradientDrawable is left as it is.
        val background = flMainColor.background?.mutate()
        var shape: GradientDrawable? = null
        if (background is GradientDrawable) {
            shape = background
        }
        val otherBackground = holder.tvOtherColor.background?.mutate()
        var shapeOther: GradientDrawable? = null
        if (otherBackground is GradientDrawable) {
            shapeOther = otherBackground
        }
        // Colours are chosen by the label at this position, e.g. "C" gives #697AE3 for the main
        // shape and #EBEDFF for the other one.
        shape?.setColor(Color.parseColor(keyMainColorMap[keyList[position]]))
        shapeOther?.setColor(Color.parseColor(keyOtherColorMap[keyList[position]]))
        holder.tvOtherColor.text = keyList[position]
        // Always returns true, so the long press is consumed and does not also count as a click.
        holder.itemView.setOnLongClickListener {
            longClickListener?.onItemLongClick()
            true
        }
        holder.ivCancel.setOnClickListener {
            // A delete is refused while only one key remains, so this button never empties the
            // list.
            if (keyList.size==1){
                "至少保留一个键位".toast()
                return@setOnClickListener
            }
            // 拖动后未重新绑定，需取当前位置
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            removeItem(currentPosition)

        }


    }

    /**
     * Adjacent swaps move one item and shift the ones between it. Moving 1 to 3 turns [a,b,c,d]
     * into [a,c,d,b]. Collections.swap writes into keyList, so that list must allow set.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Swap the items in the data source
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(keyList, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(keyList, i, i - 1)
            }
        }
        // Notify the adapter that the item has moved
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Replaces keyList with a copy rather than editing it in place, then posts the removed key and
     * redraws everything.
     */
    fun removeItem(position: Int) {
        val key = keyList[position]

        val updatedData = keyList.toMutableList()

        // 从数据集中移除指定位置的 item
        updatedData.removeAt(position)

        // 更新数据集
        keyList = updatedData
        EventBus.getDefault().post(EventKey(key))
        notifyDataSetChanged()
    }

    /**
     * Where the new key goes depends on the current count: with fewer than six it is appended,
     * with exactly six it goes to the front, and with more than six it goes to index itemCount -
     * 6, so seven keys put it at index 1 and eight at index 2. The key is then posted as an
     * EventKey and all rows are redrawn.
     */
    fun addItemAfterCurrent(addKey: String) {
        val updatedData = keyList.toMutableList()
        if (itemCount == 6) {
            updatedData.add(0, addKey)
        } else if (itemCount > 6) {
            updatedData.add(itemCount - 6, addKey)
        } else {
            updatedData.add(addKey)
        }
        // 更新数据集
        keyList = updatedData
        EventBus.getDefault().post(EventKey(addKey))
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's current list object itself, with no copy made.
     */
    fun getItem():List<String>{
        return keyList
    }


    /**
     * Looks up the three views once per inflated row so later binds reuse them.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val flMainColor: View? = itemView.findViewById(R.id.flMainColor)
        val tvOtherColor: TextView = itemView.findViewById(R.id.tvOtherColor)
        val ivCancel: ImageView = itemView.findViewById(R.id.ivCancel)

    }

    interface ItemClickListener {
        fun onItemLongClick()
    }
}
