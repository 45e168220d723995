/*
 * Gives code typed access to the numto screen's number input, its superscript, subscript and copy
 * buttons, and the result text. These are created by inflating R.layout.activity_numto or by
 * binding an existing view. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to those that take one, which call
 * ViewDataBinding's helpers with this layout id. getM returns the shared mM, and setM is left to
 * the subclass.
 */
package com.ixvilia.zhaoyaojing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.zhaoyaojing.R;
import com.ixvilia.zhaoyaojing.net.model.BaseViewModel;

/**
 * Typed access to the views of R.layout.activity_numto plus one layout variable, m. View fields are set
 * once in the constructor.
 */
public abstract class ActivityNumtoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCopyResult;

  @NonNull
  public final Button btnToSubscript;

  @NonNull
  public final Button btnToSuperscript;

  @NonNull
  public final EditText etInputNumber;

  @NonNull
  public final TextView tvResult;

  /**
   * Holds the value last passed to setM; null until then.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters are in name order, not layout order, so the subclass must pass each view in the
   * matching position. _localFieldCount goes to ViewDataBinding to size its observable-field
   * listener slots.
   */
  protected ActivityNumtoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCopyResult, Button btnToSubscript, Button btnToSuperscript, EditText etInputNumber, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyResult = btnCopyResult;
    this.btnToSubscript = btnToSubscript;
    this.btnToSuperscript = btnToSuperscript;
    this.etInputNumber = etInputNumber;
    this.tvResult = tvResult;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityNumtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNumtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNumtoBinding>inflateInternal(inflater, R.layout.activity_numto, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNumtoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNumtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached tree without parent layout parameters.
    return ViewDataBinding.<ActivityNumtoBinding>inflateInternal(inflater, R.layout.activity_numto, null, false, component);
  }

  public static ActivityNumtoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNumtoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from R.layout.activity_numto and casts it to this
    // class.
    return (ActivityNumtoBinding)bind(component, view, R.layout.activity_numto);
  }
}
