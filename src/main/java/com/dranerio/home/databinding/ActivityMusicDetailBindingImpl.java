/*
 * Binds the music detail layout, which includes bar_base_title as TopBar. Static tables place the
 * include at slot 1 and six views at slots 2 to 7; the constructor casts the filled array for the
 * parent and registers TopBar as a contained binding. TopBar is the single observed local field:
 * onFieldChange routes id 0 to onChangeTopBar, which sets bit 0x1, while invalidateAll sets bit
 * 0x2. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through
 * to TopBar, so the included layout stays in step with this one.
 */
package com.dranerio.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.home.BR;
import com.dranerio.home.R;

public class ActivityMusicDetailBindingImpl extends ActivityMusicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the bindings array. The include sits under root slot 0, is named
        // bar_base_title and takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"bar_base_title"},
            new int[] {1},
            new int[] {com.dranerio.home.R.layout.bar_base_title});
        // Slots continue after the include, from webView at 2 to rvMusic at 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.llButton, 3);
        sViewsWithIds.put(R.id.ivMusicCollection, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
        sViewsWithIds.put(R.id.ivStartPlay, 6);
        sViewsWithIds.put(R.id.rvMusic, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMusicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 slots: the root, the include, and six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMusicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 local field, index 0, is the included TopBar, watched through onFieldChange.
        super(bindingComponent, root, 1
            , (com.dranerio.home.databinding.BarBaseTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.webkit.WebView) bindings[2]
            );
        // Must come after super, which assigns TopBar; it registers TopBar as nested in this
        // binding.
        setContainedBinding(this.TopBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, and the plain assignment drops any pending 0x1 from TopBar;
                // the include is invalidated directly on the next line instead.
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
        // A pending rebind in the included layout counts as pending here too.
        if (TopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes under the same lifecycle.
        TopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so every other id falls through to false.
                return onChangeTopBar((com.dranerio.home.databinding.BarBaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.dranerio.home.databinding.BarBaseTitleBinding TopBar, int fieldId) {
        // Example: with flags at 0, a BR._all notice leaves 0x1 and returns true; any other
        // fieldId leaves the flags unchanged and returns false.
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
            // The flags are cleared before descending, so a change that arrives during the child
            // pass sets a new bit.
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings as part of this pass.
        executeBindingsOn(TopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TopBar
        flag 1 (0x2L): null
    flag mapping end*/
}
