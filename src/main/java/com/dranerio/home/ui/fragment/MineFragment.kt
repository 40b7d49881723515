/*
 * Builds the profile tab of the home screen: each row, the avatar and the nickname open a detail
 * screen when clicked, and the privacy row opens a web page only after a view-model call succeeds.
 * User details arrive through the state observed from getDetailData. On success they are cached in
 * ZKSpUtil, and the avatar and nickname views are refreshed. initData wires the click handlers and
 * the observer once. onFragmentResume asks for user info again on every resume.
 */
package com.dranerio.home.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.ext.observeState
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.toast
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.FragmentMineBinding
import com.dranerio.home.ui.activity.AccountManagerActivity
import com.dranerio.home.ui.activity.CommonWebActivity
import com.dranerio.home.ui.activity.ContactUsActivity
import com.dranerio.home.ui.activity.DevicesInfoActivity
import com.dranerio.home.ui.activity.EditInfoActivity
import com.dranerio.home.ui.activity.FeedbackActivity
import com.dranerio.home.ui.activity.KeyAdjustActivity
import com.dranerio.home.ui.activity.MyMusicActivity
import com.dranerio.home.ui.activity.OrderActivity
import com.dranerio.home.ui.viewmodel.HomeViewModel

class MineFragment : ZKBaseFragment<FragmentMineBinding, HomeViewModel>() {

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        // The inflater, container and saved state are ignored; only the layout resource id is
        // returned.
        return R.layout.fragment_mine
    }

    override fun initVariableId(): Int {
        // Generated binding id of the layout variable named viewModel, which links the layout to
        // this fragment's HomeViewModel.
        return BR.viewModel
    }

    override fun initData() {
        binding.clMyOrder.singleClick {
            startActivity(Intent(mActivity,OrderActivity::class.java))
        }

        binding.clDevice.singleClick {
            startActivity(Intent(mActivity, DevicesInfoActivity::class.java))
        }

        binding.clKeySet.singleClick {
            startActivity(Intent(mActivity, KeyAdjustActivity::class.java))
        }

        binding.clExit.singleClick {
            startActivity(Intent(mActivity, AccountManagerActivity::class.java))
        }

        // The avatar and the nickname below both lead to the same edit screen.
        binding.ivHeader.singleClick {
            startActivity(Intent(mActivity, EditInfoActivity::class.java))
        }

        binding.tvName.singleClick {
            startActivity(Intent(mActivity, EditInfoActivity::class.java))
        }

        binding.clMyMusic.singleClick {
            startActivity(Intent(mActivity, MyMusicActivity::class.java))
        }

        binding.clCustomerService.singleClick {
            startActivity(Intent(mActivity, ContactUsActivity::class.java))
        }

        binding.clPrivate.singleClick {
            // privacyPolicy takes a success callback and a failure callback. The web page opens
            // only on success, with a fixed title and page address as extras. On failure, a toast
            // shows the returned errorMsg and nothing opens.
            viewModel.privacyPolicy({
                startActivity(
                    Intent(
                        mActivity,
                        CommonWebActivity::class.java
                    ).putExtra("title", "隐私政策")
                        .putExtra(
                            "url",
                            "https://static.example/web/html/pianoPrivacyAgreement.html"
                        )
                )
            },{
                "加载失败，请重试:${it.errorMsg}".toast()
            })
        }

        binding.clFeedback.singleClick {
            startActivity(Intent(mActivity,FeedbackActivity::class.java))
        }

        observeState(viewModel.getDetailData) {
            onSuccess {
                // The fetched user is cached before any view is touched, so the cache is updated
                // even if image loading fails.
                ZKSpUtil.getInstance().userBean = it
                // When the URL is null or empty, no request is made and the avatar keeps whatever
                // image it already showed.
                if (!it.headImgUrl.isNullOrEmpty()) {
                    // Load the avatar into the header image through Coil
                    val view = binding.ivHeader
                    val loader = Coil.imageLoader(view.context)
                    loader.enqueue(
                        ImageRequest.Builder(view.context).data(it.headImgUrl).target(view).build()
                    )
                }
                // Unlike the avatar, the nickname is assigned unconditionally, so a null nickName
                // clears the text.
                binding.tvName.text = it.nickName
            }
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Runs on every resume, not only the first, so returning from a detail screen asks for
        // fresh user info.
        viewModel.getUserInfo()
    }
}
