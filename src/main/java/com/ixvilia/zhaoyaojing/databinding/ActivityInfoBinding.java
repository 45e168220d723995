/*
 * Holds typed references to the info layout's eleven views, three cards, five buttons and three
 * card titles, plus the slot for the layout variable m. Static factories inflate or bind that
 * layout. The overloads without a component argument add DataBindingUtil's default component and
 * defer to the deprecated overloads. Those name R.layout.activity_info and hand the work to
 * ViewDataBinding. The concrete subclass maps the views by id and passes them up through the
 * constructor.
 */
package com.ixvilia.zhaoyaojing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

import com.ixvilia.zhaoyaojing.R;
import com.ixvilia.zhaoyaojing.net.model.BaseViewModel;

/**
 * Typed access to the views of R.layout.activity_info plus one layout variable, m. View fields are set
 * once in the constructor.
 */
public abstract class ActivityInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardGenshin;

  @NonNull
  public final CardView cardLol;

  @NonNull
  public final CardView cardValorant;

  @NonNull
  public final MaterialButton chipAll;

  @NonNull
  public final MaterialButton chipMoba;

  @NonNull
  public final MaterialButton chipRpg;

  @NonNull
  public final MaterialButton chipShooter;

  @NonNull
  public final MaterialButton chipStrategy;

  @NonNull
  public final TextView tvCard1Title;

  @NonNull
  public final TextView tvCard2Title;

  @NonNull
  public final TextView tvCard3Title;

  /**
   * Holds the value last passed to setM; null until then.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters follow the fields' alphabetical order: the three cards, then the five buttons, then
   * the three titles. This is not the layout's order, so the subclass passes its slots to fit this
   * list, not in index order.
   */
  protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardGenshin, CardView cardLol, CardView cardValorant, MaterialButton chipAll, MaterialButton chipMoba, MaterialButton chipRpg, MaterialButton chipShooter, MaterialButton chipStrategy, TextView tvCard1Title, TextView tvCard2Title, TextView tvCard3Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGenshin = cardGenshin;
    this.cardLol = cardLol;
    this.cardValorant = cardValorant;
    this.chipAll = chipAll;
    this.chipMoba = chipMoba;
    this.chipRpg = chipRpg;
    this.chipShooter = chipShooter;
    this.chipStrategy = chipStrategy;
    this.tvCard1Title = tvCard1Title;
    this.tvCard2Title = tvCard2Title;
    this.tvCard3Title = tvCard3Title;
  }

  /**
   * getM returns what the implementation last stored in mM.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * binding's root itself.
   */
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Names the info layout and lets ViewDataBinding inflate it for the given component.
   */
  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters until it is added.
   */
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same inflation with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, null, false, component);
  }

  /**
   * Wraps an already inflated info layout using the default component.
   */
  public static ActivityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind is cast to this type, so the view should come from
   * R.layout.activity_info.
   */
  @Deprecated
  public static ActivityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInfoBinding)bind(component, view, R.layout.activity_info);
  }
}
