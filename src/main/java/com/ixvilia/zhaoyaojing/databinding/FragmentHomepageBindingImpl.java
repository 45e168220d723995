/*
 * Concrete binding for fragment_homepage. A static table gives each of thirty-one view ids a slot,
 * mapBindings fills a 32-slot array from the inflated tree, and the private constructor casts each
 * slot into the parent's fields. Slot 0, the LinearLayout root, is kept as mboundView0. After
 * wiring the views, the constructor tags the root and calls invalidateAll, which sets mDirtyFlags
 * and schedules a rebind. executeBindings only resets that mask to zero. setVariable accepts
 * variable id 1 alone and forwards it to setM, which stores the model in mM.
 */
package com.ixvilia.zhaoyaojing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.zhaoyaojing.R;

public class FragmentHomepageBindingImpl extends FragmentHomepageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids come in card/switch pairs, each card one slot below its switch: for example,
        // cardMirror 8 and switchMirror 9, up to cardWhatToEat 30 and switchWhatToEat 31.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLocation, 1);
        sViewsWithIds.put(R.id.ivStatus, 2);
        sViewsWithIds.put(R.id.tvLocation, 3);
        sViewsWithIds.put(R.id.tvTemperature, 4);
        sViewsWithIds.put(R.id.tv, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.tvCurrentTemp, 7);
        sViewsWithIds.put(R.id.cardMirror, 8);
        sViewsWithIds.put(R.id.switchMirror, 9);
        sViewsWithIds.put(R.id.cardFish, 10);
        sViewsWithIds.put(R.id.switchFish, 11);
        sViewsWithIds.put(R.id.cardCoin, 12);
        sViewsWithIds.put(R.id.switchCoin, 13);
        sViewsWithIds.put(R.id.cardTime, 14);
        sViewsWithIds.put(R.id.switchTime, 15);
        sViewsWithIds.put(R.id.cardGame, 16);
        sViewsWithIds.put(R.id.switchGame, 17);
        sViewsWithIds.put(R.id.cardTemperature, 18);
        sViewsWithIds.put(R.id.switchTemperature, 19);
        sViewsWithIds.put(R.id.cardHumidity, 20);
        sViewsWithIds.put(R.id.switchHumidity, 21);
        sViewsWithIds.put(R.id.cardCompass, 22);
        sViewsWithIds.put(R.id.switchCompass, 23);
        sViewsWithIds.put(R.id.cardLevel, 24);
        sViewsWithIds.put(R.id.switchLevel, 25);
        sViewsWithIds.put(R.id.cardFloatingText, 26);
        sViewsWithIds.put(R.id.switchFloatingText, 27);
        sViewsWithIds.put(R.id.cardSuperscript, 28);
        sViewsWithIds.put(R.id.switchSuperscript, 29);
        sViewsWithIds.put(R.id.cardWhatToEat, 30);
        sViewsWithIds.put(R.id.switchWhatToEat, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: one for each id in the table plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. The first argument,
        // cardCoin, is slot 12, and the last, tvTemperature, is slot 4. Reordering the parent's
        // parameters requires the same reordering here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root view keeps no tag of its own; setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind once the fields are set, making hasPendingBindings true until
        // it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever bits were set with 0x2.
                mDirtyFlags = 0x2L;
        }
        // The rebind is posted rather than run here. While one is already pending, further
        // invalidations do not schedule another, so they collapse into a single executeBindings
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 returns false, so the caller knows the variable does not belong to
        // this layout. Id 1 with a non-BaseViewModel value throws on the cast.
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
        // Stores the reference only; getM in the parent returns it.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so every change notification is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view is updated from mM.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
