/*
 * Gives code typed access to the muyu screen's image view and number text, created by inflating
 * R.layout.activity_muyu or by binding an existing view. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, which call
 * ViewDataBinding's helpers with this layout id. getM returns the shared mM that the subclass's
 * setM writes.
 */
package com.ixvilia.zhaoyaojing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.zhaoyaojing.R;
import com.ixvilia.zhaoyaojing.net.model.BaseViewModel;

/**
 * Typed access to the views of R.layout.activity_muyu plus one layout variable, m. View fields are set
 * once in the constructor.
 */
public abstract class ActivityMuyuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvNumber;

  /**
   * Holds the value last passed to setM; null until then.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * _localFieldCount passes through to ViewDataBinding to size its observable-field listener
   * slots.
   */
  protected ActivityMuyuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvNumber = tvNumber;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityMuyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true inserts the new tree into root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMuyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMuyuBinding>inflateInternal(inflater, R.layout.activity_muyu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMuyuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMuyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the result is detached and carries no parent layout parameters.
    return ViewDataBinding.<ActivityMuyuBinding>inflateInternal(inflater, R.layout.activity_muyu, null, false, component);
  }

  public static ActivityMuyuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMuyuBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from R.layout.activity_muyu and casts it to this
    // class.
    return (ActivityMuyuBinding)bind(component, view, R.layout.activity_muyu);
  }
}
