/*
 * Shows the signed-in user's phone number and offers logout and account cancellation, each behind
 * a confirmation dialog. Both paths end in outLogin, which clears stored preference keys and
 * restarts at the phone login screen. Cancellation reaches outLogin only when the view model's
 * cancelAccount reply has response code 200.
 */
package com.dranerio.home.ui.activity

import android.content.Intent
import android.os.Bundle
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.toast
import com.dranerio.common.utils.visible
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivityAccountManagerBinding
import com.dranerio.home.ui.dialog.CommonDialog
import com.dranerio.home.ui.viewmodel.HomeViewModel

/**
 * 描述 : 账号管理
 */
class AccountManagerActivity : ZKBaseActivity<ActivityAccountManagerBinding, HomeViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?) =
        R.layout.activity_account_manager

    override fun initVariableId() = BR.viewModel

    override fun initData() {
        ZKStatusBarUtil.setDarkMode(this)
        ZKStatusBarUtil.setColor(this, resources.getColor(R.color.white))

        binding.baseTitleBar.baseTvTitle.text = "账号管理"
        binding.baseTitleBar.baseIvBack.singleClick {
            finish()
        }
        binding.baseTitleBar.baseTvRight.visible()
        binding.baseTitleBar.baseTvRight.text = "注销"
        binding.baseTitleBar.baseTvRight.singleClick {
            cancelAccount()
        }

        binding.tvPhone.text = ZKSpUtil.getInstance().userBean.phone

        binding.tvLogout.singleClick {
            CommonDialog(this, "确定要退出吗？", sureClick = {
                outLogin()
            }).show()
        }
    }

    private fun cancelAccount() {
        CommonDialog(this, "确定要注销该账号吗？", sureClick = {
            viewModel.cancelAccount({ response ->
                if (response.responseCode == 200) {
                    toast("注销成功")
                    outLogin()
                } else {
                    // A non-200 reply shows the server message, falling back to a fixed failure
                    // text when that message is empty.
                    toast(if (response.responseMsg.isEmpty()) "注销失败" else response.responseMsg)
                }
            }, {
                // Request errors use the same fallback rule with the error's own message.
                toast(if (it.errorMsg.isEmpty()) "注销失败" else it.errorMsg)
            })
        }).show()
    }

    fun outLogin(){
        // Removes the stored USER, sid and isLogin entries before leaving, so none of them outlive
        // this account.
        ZKSpUtil.getInstance().removeValue("USER")
        ZKSpUtil.getInstance().removeValue("sid")
        ZKSpUtil.getInstance().removeValue("isLogin")

        val intent = Intent(this, LoginPhoneActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the back stack, so Back from the login screen cannot
        // return to this account's screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or  Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }


}
