/*
 * Shows the user's order list. initData styles the status and title bars and asks the view model
 * to load orders. The orderData observer registered in onCreateObserver receives the result: it
 * dismisses the dialog, shows a toast for an empty list, and otherwise gives the list to a new
 * OrderAdapter on rvOrder.
 */
package com.dranerio.home.ui.activity

import android.os.Bundle
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.observeState
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.toast
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.OrderBean
import com.dranerio.home.databinding.ActivityOrderBinding
import com.dranerio.home.ui.adapter.OrderAdapter
import com.dranerio.home.ui.viewmodel.SQOrderViewModel

class OrderActivity : ZKBaseActivity<ActivityOrderBinding, SQOrderViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        ZKStatusBarUtil.setDarkMode(this)
        ZKStatusBarUtil.setColor(this, resources.getColor(R.color.white))
        initTitleBar()
        // Passes this activity in. The result comes back through orderData, not as a return value.
        viewModel.getOrderList(this)
    }

    private fun initTitleBar() {
        binding.baseTitleBar.baseTvTitle.text = "订单列表"
        binding.baseTitleBar.baseIvBack.singleClick {
            finish()
        }
    }

    override fun onCreateObserver() {
        observeState(viewModel.orderData) {
            dismissDialog()
            onSuccess {
                // An empty list only shows a toast. No adapter is set, so rvOrder keeps whatever
                // it showed before.
                if (it.isEmpty()) {
                    "暂无数据~".toast()
                    return@onSuccess
                } else {
                    initRv(it)
                }
            }
            onFailed {

            }
        }
    }

    private fun initRv(list: List<OrderBean>) {
        // Each successful load builds a fresh adapter rather than updating an existing one.
        binding.rvOrder.adapter = OrderAdapter(this, list)
    }
}
