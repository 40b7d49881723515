/*
 * Binds the my-music layout. Its bar_base_title include becomes TopBar at slot 1, with
 * refreshLayout, state and rvMusic at slots 2 to 4. After the constructor registers TopBar as a
 * contained binding, change notices for local field 0 set dirty bit 0x1, and invalidateAll sets
 * bit 0x2. Rebind checks, invalidation, the lifecycle owner and binding execution each reach
 * TopBar as well as this binding.
 */
package com.dranerio.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.home.BR;
import com.dranerio.home.R;

public class ActivityMyMusicBindingImpl extends ActivityMyMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the bindings array; the entry for root slot 0 records one include,
        // bar_base_title, at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"bar_base_title"},
            new int[] {1},
            new int[] {com.dranerio.home.R.layout.bar_base_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // state (slot 3) comes before rvMusic (slot 4) here, yet the constructor passes rvMusic
        // before state to match the parent's parameter order.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.state, 3);
        sViewsWithIds.put(R.id.rvMusic, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 is the root, the include and three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, for TopBar, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dranerio.home.databinding.BarBaseTitleBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.drake.statelayout.StateLayout) bindings[3]
            );
        // Placed after super so that TopBar is already assigned when it is registered.
        setContainedBinding(this.TopBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR, so a pending 0x1 from TopBar is dropped
                // here and handled by TopBar.invalidateAll next.
                mDirtyFlags = 0x2L;
        }
        TopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first under lock; only if they are clear does the
        // included binding decide.
        if (TopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observations follow this screen's lifecycle.
        TopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always returns true; no variable is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.dranerio.home.databinding.BarBaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.dranerio.home.databinding.BarBaseTitleBinding TopBar, int fieldId) {
        // Only a BR._all notice marks 0x1; for example, flags of 0x2 become 0x3 and the method
        // returns true.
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
        synchronized(this) {
            // The reset comes before executeBindingsOn, so changes during the nested pass are not
            // lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(TopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TopBar
        flag 1 (0x2L): null
    flag mapping end*/
}
