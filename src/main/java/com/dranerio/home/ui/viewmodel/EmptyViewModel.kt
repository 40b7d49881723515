package com.dranerio.home.ui.viewmodel

import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel

/**
 * View model for screens that make no requests.
 */
class EmptyViewModel : ZKBaseViewModel<ZKBaseModel>()
