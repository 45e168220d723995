/*
 * Concrete info binding. The constructor maps the inflated tree into a twelve-slot array,
 * distributes the eleven id slots to the parent's fields and marks a rebind pending. mDirtyFlags,
 * read and written under this object's lock, is set by invalidateAll, tested by hasPendingBindings
 * and cleared by executeBindings. setVariable accepts id 1 alone, and setM only stores the value,
 * as no view reads m.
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
public class ActivityInfoBindingImpl extends ActivityInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 11 in layout order, the five buttons first and then each card
        // followed by its title, for example card_lol 6 and tv_card1_title 7. Slot 0 is the root,
        // so mapBindings gets 12.
        sViewsWithIds.put(R.id.chip_all, 1);
        sViewsWithIds.put(R.id.chip_moba, 2);
        sViewsWithIds.put(R.id.chip_shooter, 3);
        sViewsWithIds.put(R.id.chip_rpg, 4);
        sViewsWithIds.put(R.id.chip_strategy, 5);
        sViewsWithIds.put(R.id.card_lol, 6);
        sViewsWithIds.put(R.id.tv_card1_title, 7);
        sViewsWithIds.put(R.id.card_valorant, 8);
        sViewsWithIds.put(R.id.tv_card2_title, 9);
        sViewsWithIds.put(R.id.card_genshin, 10);
        sViewsWithIds.put(R.id.tv_card3_title, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants cardGenshin first, so slot 10 leads. chipRpg comes before chipShooter,
        // so slot 4 is passed before slot 3. Same-typed slots would pass their casts if swapped,
        // so only these indices keep, say, chipRpg on the rpg button.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag, after which setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero word counts as pending, and requestRebind asks for executeBindings to
                // run.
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
        // An id other than 1 returns false, so the caller learns the variable is not part of this
        // layout.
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
        // No dirty flag is set and no rebind requested when m changes.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound to m, executing bindings only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
