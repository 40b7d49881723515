/*
 * Lists purchase orders, filling each row with the order number, title, buy time, validity range
 * and amount, and deriving two status labels. An empty buyTime marks the order as a failed
 * purchase and as unpaid. Otherwise the usage label compares the current time with the parsed
 * start and expiry times. A null list makes the adapter report no rows.
 */
package com.dranerio.home.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.home.R
import com.dranerio.home.bean.OrderBean
import com.dranerio.home.utils.YUtils
import android.widget.TextView

class OrderAdapter(val mContext: Context, private val mList: List<OrderBean>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_order, parent, false)
        // Anonymous holder with no cached views, so onBindViewHolder finds each TextView again on
        // every bind.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = mList!![position] ?: return
        // Read once so that both time comparisons in this bind use the same instant.
        val currentTimeMillis = System.currentTimeMillis()
        val itemView = holder.itemView
        val numTv: TextView = itemView.findViewById(R.id.num_tv)
        numTv.text = data.userOrderNo
        val nameTv: TextView = itemView.findViewById(R.id.name_tv)
        nameTv.text = data.goodsTitle
        val date: TextView = itemView.findViewById(R.id.date_tv)
        date.text = data.buyTime
        val orderStatus: TextView = itemView.findViewById(R.id.order_status_tv)
        orderStatus.text = if (TextUtils.isEmpty(data.buyTime)) {
            "购买失败"
        } else {
            "购买成功"
        }

        // A start or expiry string without a space is treated as a date only and gets midnight
        // appended so it fits the yyyy-MM-dd HH:mm:ss pattern; a date-only expiry therefore counts
        // as past from the very start of that day.
        val startSpaceIndex = data.startTime.indexOf(" ")
        val expireSpaceIndex = data.expireTime.indexOf(" ")
        kotlin.run {
            val startTime: String =
                if (startSpaceIndex > -1) data.startTime else data.startTime + " 00:00:00"
            val expireTime: String =
                if (expireSpaceIndex > -1) data.expireTime else data.expireTime + " 00:00:00"
            val startTimeLong: Long = YUtils.strDateTolong(startTime, "yyyy-MM-dd HH:mm:ss")
            val expireTimeLong: Long = YUtils.strDateTolong(expireTime, "yyyy-MM-dd HH:mm:ss")

            val study = itemView.findViewById<TextView>(R.id.study_tv)
            // Checks run in order: unpaid first, then not yet started, then expired, otherwise in
            // use. A current time exactly equal to either bound falls through to in use.
            if (TextUtils.isEmpty(data.buyTime)) {
                study.text = "未支付"
                study.setTextColor(Color.parseColor("#CCCCCC"))
            } else if (currentTimeMillis < startTimeLong) {
                study.text = "待使用"
                study.setTextColor(Color.parseColor("#FF7448"))
            } else if (currentTimeMillis > expireTimeLong) {
                study.text = "已过期"
                study.setTextColor(Color.parseColor("#CCCCCC"))
            } else {
                study.text = "使用中"
                study.setTextColor(Color.parseColor("#008AF9"))
            }
        }

        val expiredTv: TextView = itemView.findViewById(R.id.expired_tv)
        // The unpadded start and expiry strings go to YUtils here, not the midnight-padded ones
        // used for the comparison.
        expiredTv.text = String.format(
            "有效期：%s-%s",
            YUtils.switchYMdHms2YpMpd(data.startTime),
            YUtils.switchYMdHms2YpMpd(data.expireTime)
        )
        val moneyTv: TextView = itemView.findViewById(R.id.money_tv)
        moneyTv.text = String.format("%s元", data.orderAmount)
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so onBindViewHolder is never asked for a position.
        return mList?.size ?: 0
    }
}
