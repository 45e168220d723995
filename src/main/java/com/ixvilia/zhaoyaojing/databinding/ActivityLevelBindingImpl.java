/*
 * Fills the five view fields of ActivityLevelBinding from the inflated level layout and keeps a
 * single dirty-flag word that decides whether a rebind is pending. mapBindings walks the root into
 * a six-slot array. Slots 1 to 5 go to the parent constructor and slot 0 is the root LinearLayout.
 * mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings, each of which
 * takes the instance lock.
 */
package com.ixvilia.zhaoyaojing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.zhaoyaojing.R;

/**
 * Concrete binding. m is kept but never read by the views, so executing bindings only clears the
 * dirty flags.
 */
public class ActivityLevelBindingImpl extends ActivityLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are positions in the mapBindings array; R.id.tv_angle_x maps to 4, so
        // bindings[4] becomes tvAngleX.
        sViewsWithIds.put(R.id.level_view_container, 1);
        sViewsWithIds.put(R.id.level_bubble, 2);
        sViewsWithIds.put(R.id.tv_center_angle, 3);
        sViewsWithIds.put(R.id.tv_angle_x, 4);
        sViewsWithIds.put(R.id.tv_angle_y, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is one more than the highest slot, 5, because slot 0 is the root; a smaller count
        // would leave no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, narrows it to 0x2,
        // then schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 1 is recognised. Null is accepted, a value that is not a BaseViewModel throws
        // ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setM((com.ixvilia.zhaoyaojing.net.model.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.ixvilia.zhaoyaojing.net.model.BaseViewModel M) {
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
