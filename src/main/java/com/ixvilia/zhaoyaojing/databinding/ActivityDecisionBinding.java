/*
 * Holds typed references to the decision layout's text view and its two buttons, plus the slot for
 * the layout variable m, with static factories that inflate or bind that layout. Each overload
 * without a component argument passes DataBindingUtil's default component to the matching
 * deprecated overload. That overload names R.layout.activity_decision and hands the work to
 * ViewDataBinding. The concrete subclass finds the three views and passes them up through the
 * constructor.
 */
package com.ixvilia.zhaoyaojing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

import com.ixvilia.zhaoyaojing.R;
import com.ixvilia.zhaoyaojing.net.model.BaseViewModel;

/**
 * Typed access to the views of R.layout.activity_decision plus one layout variable, m. View fields are set
 * once in the constructor.
 */
public abstract class ActivityDecisionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final TextView tvFoodResult;

  /**
   * Holds the value last passed to setM; null until then.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters follow the field names in alphabetical order, btnNext, btnStart, tvFoodResult, not
   * the order of the views in the layout; the subclass must pass its slots to match.
   */
  protected ActivityDecisionBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnNext, MaterialButton btnStart, TextView tvFoodResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnStart = btnStart;
    this.tvFoodResult = tvFoodResult;
  }

  /**
   * getM reads back whatever the implementation stored in mM.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned binding's root to a parent.
   */
  @NonNull
  public static ActivityDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDecisionBinding>inflateInternal(inflater, R.layout.activity_decision, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the root gets no container layout parameters.
   */
  @NonNull
  public static ActivityDecisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDecisionBinding>inflateInternal(inflater, R.layout.activity_decision, null, false, component);
  }

  /**
   * Wraps a view already inflated from the decision layout; the result is cast to this type.
   */
  public static ActivityDecisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDecisionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDecisionBinding)bind(component, view, R.layout.activity_decision);
  }
}
