/*
 * Concrete binding for fragment_mine. The public constructor has mapBindings collect the root
 * ScrollView and the ten views with ids into a slot array, then passes them to the base class
 * fields. No layout expression reads the view model, so setViewModel only stores it, and a rebind
 * just clears mDirtyFlags without touching any view. Construction marks a flag and requests a
 * rebind, so pending bindings are reported until executeBindings runs.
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
 * Binding for fragment_mine. Its only variable is viewModel, of type HomeViewModel.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the 10 view ids take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the array index where mapBindings stores that view. Values must stay
        // distinct and below the array size passed in the constructor.
        sViewsWithIds.put(R.id.ivHeader, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.clMyOrder, 3);
        sViewsWithIds.put(R.id.clDevice, 4);
        sViewsWithIds.put(R.id.clKeySet, 5);
        sViewsWithIds.put(R.id.clExit, 6);
        sViewsWithIds.put(R.id.clMyMusic, 7);
        sViewsWithIds.put(R.id.clCustomerService, 8);
        sViewsWithIds.put(R.id.clPrivate, 9);
        sViewsWithIds.put(R.id.clFeedback, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size of 11 is the root slot plus the 10 id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Example: clCustomerService sits in slot 8 and is the first view parameter of the base
     * constructor, so bindings[8] is passed first.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order and pick views by slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the layout root, which this cast requires to be a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that a later bind() on that view can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 and replaces the all-ones start value. Nothing in this class
                // ever sets flag 0, the viewModel flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not a HomeViewModel throws ClassCastException here rather than
            // returning false.
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Only stores the reference. It sets no dirty flag and requests no rebind, so no view
        // changes.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads the view model, so binding here consists only of clearing the flags.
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
