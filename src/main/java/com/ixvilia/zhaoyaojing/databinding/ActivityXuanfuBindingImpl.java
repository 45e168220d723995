/*
 * Concrete binding for activity_xuanfu. Its constructor maps the inflated tree into an 11-slot
 * array, hands slots 1 to 10 to the parent's view fields and keeps slot 0, the NestedScrollView
 * root, for itself. A 64-bit dirty mask tracks whether a rebind is pending: invalidateAll sets it
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero. The one variable slot, id 1, goes through setVariable into setM, which only stores the
 * model; executeBindings writes nothing to the views.
 */
package com.ixvilia.zhaoyaojing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.zhaoyaojing.R;

public class ActivityXuanfuBindingImpl extends ActivityXuanfuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so ten
        // ids plus the root give the size 11 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_content, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.seekbar_font_size, 3);
        sViewsWithIds.put(R.id.view_color_indicator, 4);
        sViewsWithIds.put(R.id.seekbar_alpha, 5);
        sViewsWithIds.put(R.id.switch_basic_effect, 6);
        sViewsWithIds.put(R.id.switch_fire_effect, 7);
        sViewsWithIds.put(R.id.switch_wave_effect, 8);
        sViewsWithIds.put(R.id.switch_lightning_effect, 9);
        sViewsWithIds.put(R.id.btn_start_preview, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityXuanfuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object[11]. For example, the view with
        // R.id.et_content lands in slot 2, which the private constructor then passes on as
        // etContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityXuanfuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[8]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's own tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. The initial all-ones value becomes
                // 0x2, which is still non-zero, so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executePendingBindings, which ends in executeBindings below.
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
        // Only id 1 is accepted; any other id returns false and leaves mM as it is. A value that
        // is not a BaseViewModel fails the cast with ClassCastException.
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
        // Assigns mM only; mDirtyFlags is left unchanged, so no rebind follows.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super constructor got 0), so there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
