/*
 * Loads the order list: getOrderList builds a home API call and hands it, together with orderData,
 * to the shared request helper.
 */
package com.dranerio.home.ui.viewmodel

import android.content.Context
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.ResultStateWrapper
import com.dranerio.home.api.ZKHomeApi
import com.dranerio.home.bean.OrderBean

class SQOrderViewModel : ZKBaseViewModel<ZKBaseModel>() {
    /**
     * Created once here, so every getOrderList call passes this same instance to request.
     */
    var orderData: ResultStateWrapper<ArrayList<OrderBean>> = ResultStateWrapper()

    fun getOrderList(context: Context) {
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getOrderList() },
            orderData,
            true
        )
    }
}
