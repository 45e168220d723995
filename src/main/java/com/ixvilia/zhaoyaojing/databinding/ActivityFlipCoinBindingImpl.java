/*
 * Concrete flip-coin binding. The constructor maps the inflated tree into a seven-slot array,
 * passes the six id slots to the parent and marks a rebind pending. The dirty-flag word is read
 * and written under this object's lock: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it. setVariable accepts id 1 alone, and setM only keeps the value, since
 * no view reads it.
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
public class ActivityFlipCoinBindingImpl extends ActivityFlipCoinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 6 in layout order, from tv_title_top at 1 to btn_flip at 6; slot 0
        // holds the root, so the array size passed to mapBindings is 7.
        sViewsWithIds.put(R.id.tv_title_top, 1);
        sViewsWithIds.put(R.id.tv_title_main, 2);
        sViewsWithIds.put(R.id.iv_coin, 3);
        sViewsWithIds.put(R.id.tv_action_prompt, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.btn_flip, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFlipCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFlipCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order reverses most of the slots: btnFlip takes slot 6 first and
        // tvTitleTop takes slot 1 last; the four TextView slots would pass their casts even if
        // swapped, so the indices alone keep each field on the right view.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on it, so the root can
        // later be resolved to the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero word makes hasPendingBindings true until executeBindings runs.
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
        // Any id other than 1 returns false and leaves mM untouched.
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
        // Stores the value without setting a dirty flag or requesting a rebind.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on m, so a rebind does nothing but reset the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
