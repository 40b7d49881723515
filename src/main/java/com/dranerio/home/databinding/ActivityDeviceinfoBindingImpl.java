/*
 * Concrete binding for activity_deviceinfo that finds each view once at construction and tracks
 * pending rebinds in a bit mask. The static tables tell mapBindings which slot of a 17-entry array
 * each view fills. Slot 0 is the root ConstraintLayout, slot 1 the included bar_base_title
 * binding, and slots 2 to 16 the views with ids. The private constructor reads those slots into
 * the parent fields, registers the included binding and calls invalidateAll, which sets a dirty
 * bit and schedules executeBindings. executeBindings then clears the bits and forwards to the
 * included bar.
 */
package com.dranerio.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.home.BR;

public class ActivityDeviceinfoBindingImpl extends ActivityDeviceinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 equals the bindings array length. setIncludes(0, ...) says that the include
        // with tag name bar_base_title sits inside the root at slot 0 and that its binding is
        // stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"bar_base_title"},
            new int[] {1},
            new int[] {com.dranerio.home.R.layout.bar_base_title});
        // Each view id maps to a fixed slot after root 0 and include 1. Adding a view needs a new
        // slot here and a larger count both in IncludedLayouts and in the mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranerio.home.R.id.tvVersionKey, 2);
        sViewsWithIds.put(com.dranerio.home.R.id.tvVersionValue, 3);
        sViewsWithIds.put(com.dranerio.home.R.id.vVersion, 4);
        sViewsWithIds.put(com.dranerio.home.R.id.tvDevicesTypeKey, 5);
        sViewsWithIds.put(com.dranerio.home.R.id.tvDevicesTypeValue, 6);
        sViewsWithIds.put(com.dranerio.home.R.id.vDevicesType, 7);
        sViewsWithIds.put(com.dranerio.home.R.id.tvSysVersionKey, 8);
        sViewsWithIds.put(com.dranerio.home.R.id.tvSysVersionValue, 9);
        sViewsWithIds.put(com.dranerio.home.R.id.vSysVersion, 10);
        sViewsWithIds.put(com.dranerio.home.R.id.tvNetworkKey, 11);
        sViewsWithIds.put(com.dranerio.home.R.id.tvNetworkValue, 12);
        sViewsWithIds.put(com.dranerio.home.R.id.vNetwork, 13);
        sViewsWithIds.put(com.dranerio.home.R.id.tvAppUser, 14);
        sViewsWithIds.put(com.dranerio.home.R.id.tvUserIdValue, 15);
        sViewsWithIds.put(com.dranerio.home.R.id.vUserId, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a 17-element array using the two tables. The count must
     * equal the IncludedLayouts size, or slots 1 to 16 cannot all be filled.
     */
    public ActivityDeviceinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included bar, which becomes local id 0 in
        // onFieldChange. The casts pick slots by number: for example, bindings[14] is tvAppUser
        // because sViewsWithIds puts tvAppUser at 14.
        super(bindingComponent, root, 1
            , (com.dranerio.home.databinding.BarBaseTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[4]
            );
        // Links the included bar so its changes arrive through onFieldChange and its bindings run
        // inside this binding's pass.
        setContainedBinding(this.baseTopBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout; setRootTag then stores this binding on
        // root so that a later lookup from that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run last because invalidateAll dereferences baseTopBar, which is only assigned by
        // the super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing leaves only flag 1 (0x2), the invalidate-all bit.
                // The included bar is also invalidated so its bindings run on the next pass.
                mDirtyFlags = 0x2L;
        }
        baseTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own flag is set, or if the included bar has work, even when this
        // binding's flags are 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included bar observes the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        baseTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseTopBar((com.dranerio.home.databinding.BarBaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseTopBar(com.dranerio.home.databinding.BarBaseTitleBinding BaseTopBar, int fieldId) {
        // Only a BR._all notification sets flag 0 (0x1) and asks for a rebind; any other field id
        // returns false.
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
        // Clears every flag under the lock before work starts, so changes flagged during the pass
        // remain pending. This layout has no expressions of its own, so the only work is running
        // the included bar's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseTopBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseTopBar
        flag 1 (0x2L): null
    flag mapping end*/
}
