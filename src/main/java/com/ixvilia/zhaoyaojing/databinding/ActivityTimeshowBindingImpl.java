/*
 * Fills the timeshow binding from a real view tree and tracks whether a rebind is pending. The
 * static table gives each view id a slot number. The public constructor has mapBindings collect
 * the views into an array by slot, and the private one casts each slot to its field type.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty-flag word, read and
 * written under the instance lock.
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
public class ActivityTimeshowBindingImpl extends ActivityTimeshowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root layout; with eleven ids that makes the 12
        // slots asked of mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.setting_fullscreen, 4);
        sViewsWithIds.put(R.id.switch_fullscreen, 5);
        sViewsWithIds.put(R.id.setting_24hr, 6);
        sViewsWithIds.put(R.id.switch_24hr, 7);
        sViewsWithIds.put(R.id.setting_show_seconds, 8);
        sViewsWithIds.put(R.id.switch_show_seconds, 9);
        sViewsWithIds.put(R.id.setting_show_date, 10);
        sViewsWithIds.put(R.id.switch_show_date, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTimeshowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTimeshowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is watched, so onFieldChange has nothing to
        // handle. The views go in the parent's parameter order, not slot order: setting_24hr is
        // slot 6 yet comes first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root itself; its plain tag is cleared, and setRootTag then ties the root
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags nonzero and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
        // 1 is treated as m's variable id; any other id changes nothing and returns false. A
        // non-null value that is not a BaseViewModel makes the cast throw ClassCastException.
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
        // Stores the value only: no flag is set and no rebind is requested.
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
