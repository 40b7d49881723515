package com.dranerio.common.base.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * @描述：fragment基类，负责 DataBinding、ViewModel 的创建、可见性回调和加载弹窗
 */
abstract class ZKBaseFragment<V : ViewDataBinding, VM : ZKBaseViewModel<*>> : Fragment() {

    lateinit var binding: V

    lateinit var viewModel: VM

    lateinit var mActivity: FragmentActivity

    private var loadingDialog: Dialog? = null

    /**
     * Whether onFragmentResume was the last visibility callback delivered.
     */
    private var fragmentVisible = false

    /**
     * 布局id
     */
    abstract fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int

    /**
     * 布局中 viewModel 变量的 BR id
     */
    abstract fun initVariableId(): Int

    /**
     * 初始化数据，在视图创建之后调用
     */
    abstract fun initData()

    /**
     * 页面对用户可见：resume 时未被隐藏，或被 show 出来
     */
    open fun onFragmentResume() {
    }

    /**
     * 页面对用户不可见：pause，或被 hide
     */
    open fun onFragmentPause() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            initContentView(inflater, container, savedInstanceState),
            container,
            false
        )
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        binding.setVariable(initVariableId(), viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            dispatchVisible(true)
        }
    }

    override fun onPause() {
        super.onPause()
        dispatchVisible(false)
    }

    /**
     * HomeActivity switches tabs with hide/show, which calls this instead of onPause/onResume.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isResumed) {
            dispatchVisible(!hidden)
        }
    }

    /**
     * Each change of visibility is delivered once. The flag is set before the callback, so a
     * subclass calling onPause from onFragmentPause does not deliver it again.
     */
    private fun dispatchVisible(visible: Boolean) {
        if (fragmentVisible == visible) {
            return
        }
        fragmentVisible = visible
        if (visible) {
            onFragmentResume()
        } else {
            onFragmentPause()
        }
    }

    /**
     * The view model class is the second type argument of the subclass's ZKBaseFragment.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getViewModelClass(): Class<VM> {
        val type = javaClass.genericSuperclass as ParameterizedType
        return type.actualTypeArguments[1] as Class<VM>
    }

    /**
     * 显示加载弹窗
     */
    fun showDialog() {
        val dialog = loadingDialog ?: Dialog(mActivity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(ProgressBar(mActivity))
            setCanceledOnTouchOutside(false)
        }.also { loadingDialog = it }
        dialog.show()
    }

    /**
     * 隐藏加载弹窗
     */
    fun dismissDialog() {
        loadingDialog?.dismiss()
    }
}
