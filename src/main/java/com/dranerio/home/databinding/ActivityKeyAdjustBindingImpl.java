/*
 * Concrete binding for activity_key_adjust that finds its views once and tracks pending rebinds
 * with two flag bits. mapBindings fills a 9-entry array: slot 0 is the root ConstraintLayout, slot
 * 1 the included bar_base_title binding, and slots 2 to 8 the views with ids. The constructor
 * passes those slots to the parent, links the included bar, tags the root and calls invalidateAll.
 * invalidateAll marks flag 1 and invalidates the bar; executeBindings clears the flags and runs
 * the bar's pending bindings.
 */
package com.dranerio.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.home.BR;

public class ActivityKeyAdjustBindingImpl extends ActivityKeyAdjustBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the bindings array. The include named bar_base_title lies inside root
        // slot 0, and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"bar_base_title"},
            new int[] {1},
            new int[] {com.dranerio.home.R.layout.bar_base_title});
        // Views take slots 2 to 8. A new view needs the next slot here and a larger count both in
        // IncludedLayouts and in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranerio.home.R.id.tv1, 2);
        sViewsWithIds.put(com.dranerio.home.R.id.rvAlways, 3);
        sViewsWithIds.put(com.dranerio.home.R.id.tv2, 4);
        sViewsWithIds.put(com.dranerio.home.R.id.rvOther, 5);
        sViewsWithIds.put(com.dranerio.home.R.id.tv3, 6);
        sViewsWithIds.put(com.dranerio.home.R.id.rvKey, 7);
        sViewsWithIds.put(com.dranerio.home.R.id.tvSave, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 9 must equal the IncludedLayouts size so that every slot table entry fits the
     * array.
     */
    public ActivityKeyAdjustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityKeyAdjustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local, TopBar as local id 0. Argument order follows the parent's
        // parameters: for example, rvKey is bindings[7] and comes third, before rvOther at slot 5.
        super(bindingComponent, root, 1
            , (com.dranerio.home.databinding.BarBaseTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            );
        // Registers TopBar so its changes reach onFieldChange and its bindings run within this
        // binding's pass.
        setContainedBinding(this.TopBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's layout tag; setRootTag then records this binding on root for
        // later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Has to follow the super call, because invalidateAll dereferences TopBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2, the invalidate-all bit, then also invalidates TopBar
                // so both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        TopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if own flags are non-zero or TopBar still has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (TopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Keeps TopBar on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        TopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, TopBar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.dranerio.home.databinding.BarBaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.dranerio.home.databinding.BarBaseTitleBinding TopBar, int fieldId) {
        // A BR._all notification sets flag 0 (0x1) and requests a rebind; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are reset under the lock first, so a change flagged during this pass stays
        // pending. The only work is delegating to TopBar.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(TopBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TopBar
        flag 1 (0x2L): null
    flag mapping end*/
}
