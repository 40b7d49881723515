package com.dranerio.common.base.viewmodel

/**
 * @描述：viewmodel接口，由 ZKBaseViewModel 实现
 *
 * It declares no members: ViewModel.onCleared is protected, so an interface onCleared would clash
 * with it in ZKBaseViewModel.
 */
interface ZKIBaseViewModel
