package com.dranerio.common.base.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dranerio.common.base.viewmodel.ZKBaseViewModel;

import java.lang.reflect.ParameterizedType;

/**
 * @描述：activity基类，负责 DataBinding、ViewModel 的创建和加载弹窗
 *
 * Java on purpose: subclasses test savedInstanceState for null and then pass it where a non-null
 * Bundle is required (HomeActivity), which only a field of platform type allows.
 */
public abstract class ZKBaseActivity<V extends ViewDataBinding, VM extends ZKBaseViewModel<?>>
        extends AppCompatActivity {

    protected V binding;

    protected VM viewModel;

    /**
     * The bundle onCreate received: null on a first start, the saved state after recreation.
     */
    protected Bundle savedInstanceState;

    protected Activity mActivity;

    private Dialog loadingDialog;

    /**
     * 布局id
     */
    public abstract int initContentView(@Nullable Bundle savedInstanceState);

    /**
     * 布局中 viewModel 变量的 BR id
     */
    public abstract int initVariableId();

    /**
     * 初始化数据，在 binding、viewModel 和 onCreateObserver 之后调用
     */
    public abstract void initData();

    /**
     * 订阅 viewModel 中的数据，在 initData 之前调用
     */
    public void onCreateObserver() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        mActivity = this;
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        onCreateObserver();
        initData();
    }

    /**
     * The view model class is the second type argument of the subclass's ZKBaseActivity.
     */
    @SuppressWarnings("unchecked")
    private Class<VM> getViewModelClass() {
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        return (Class<VM>) type.getActualTypeArguments()[1];
    }

    /**
     * 显示加载弹窗
     */
    public void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    /**
     * 隐藏加载弹窗
     */
    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
