/*
 * Gives code typed access to the main screen's content frame and its two tab text views, created
 * either by inflating R.layout.activity_main or by binding an existing view. The overloads without
 * a component add DataBindingUtil.getDefaultComponent() and forward to the overloads that take
 * one, which call the ViewDataBinding helpers with this layout id. setM is left to the subclass,
 * and getM returns the shared mM.
 */
package com.ixvilia.zhaoyaojing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.zhaoyaojing.R;
import com.ixvilia.zhaoyaojing.net.model.BaseViewModel;

/**
 * Typed access to the views of R.layout.activity_main plus one layout variable, m. View fields are set
 * once in the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabWeather;

  /**
   * Holds the value last passed to setM; null until then.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its observable-field
   * listener slots.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent, TextView tabHome, TextView tabWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tabHome = tabHome;
    this.tabWeather = tabWeather;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout parameters
    // and leaves the tree detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from R.layout.activity_main and casts it to this
    // class.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
