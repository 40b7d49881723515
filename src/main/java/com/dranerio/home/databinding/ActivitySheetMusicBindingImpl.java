/*
 * Maps the sheet music screen's inflated views into fields and runs the usual dirty-flag cycle
 * with nothing to bind. The constructor fills an 11-slot array from the view tree and casts each
 * slot into the superclass fields in parameter order. It then stores this binding on the root and
 * marks it dirty. invalidateAll sets the single flag and requests a rebind, and executeBindings
 * clears that flag.
 */
package com.dranerio.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.home.R;

/**
 * Binding for the sheet music layout. It declares no variables, so a binding pass only clears
 * the dirty state.
 */
public class ActivitySheetMusicBindingImpl extends ActivitySheetMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the view ids take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the bindings[] index the constructor reads for that view;
        // for example, amBtn is slot 9 and bmBtn is slot 10.
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.dBtn, 2);
        sViewsWithIds.put(R.id.e7Btn, 3);
        sViewsWithIds.put(R.id.cBtn, 4);
        sViewsWithIds.put(R.id.dmBtn, 5);
        sViewsWithIds.put(R.id.emBtn, 6);
        sViewsWithIds.put(R.id.fBtn, 7);
        sViewsWithIds.put(R.id.gBtn, 8);
        sViewsWithIds.put(R.id.amBtn, 9);
        sViewsWithIds.put(R.id.bmBtn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySheetMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 11 is the root slot plus the 10 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySheetMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched. Each view is read by its
        // slot number.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, which is how bind() finds it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only bit in use; while it is set, hasPendingBindings reports
                // true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The field starts with all bits set, so the binding counts as pending even before
                // the first pass.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is declared, so neither the id nor the value is read.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Like invalidateAll and hasPendingBindings, this touches mDirtyFlags only while
            // holding this object's lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
