/*
 * Concrete binding for fragment_piano. mapBindings places the root LinearLayout in slot 0 and the
 * six views with ids in slots 1 to 6, and the private constructor passes them to the base class in
 * its parameter order. setViewModel keeps the view model without updating views. invalidateAll and
 * executeBindings only set and clear mDirtyFlags.
 */
package com.dranerio.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.home.BR;
import com.dranerio.home.R;
import com.dranerio.home.ui.viewmodel.HomeViewModel;

/**
 * Binding for fragment_piano. Its only variable is viewModel, of type HomeViewModel.
 */
public class FragmentPianoBindingImpl extends FragmentPianoBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the 6 view ids take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        // rvKeys takes slot 1 because it is listed first here, not because of its place among the
        // base fields.
        sViewsWithIds.put(R.id.rvKeys, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.tvSearch, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.state, 5);
        sViewsWithIds.put(R.id.rvMusic, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPianoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size of 7 is the root slot plus the 6 id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Example: rvKeys is in slot 1 but is the third view parameter, so bindings[1] is passed
     * third. Both RecyclerViews share one type, so a swapped index would compile and bind the
     * wrong list.
     */
    private FragmentPianoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order and pick views by slot.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.drake.statelayout.StateLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The cast requires fragment_piano's root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that bind() on it can find the binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Lock on this instance, so setting and clearing the flags cannot interleave.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable this layout declares; every other id gets false.
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // No notification and no dirty flag, so views are not rebound when this changes.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zero flags make hasPendingBindings return false again until invalidateAll is called.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
