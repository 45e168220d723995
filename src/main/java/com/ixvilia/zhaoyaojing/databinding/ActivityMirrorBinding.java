/*
 * Gives code typed access to the mirror screen's single SurfaceView, created by inflating
 * R.layout.activity_mirror or by binding an existing view. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, which call
 * ViewDataBinding's helpers with this layout id. getM returns the shared mM that the subclass's
 * setM writes.
 */
package com.ixvilia.zhaoyaojing.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.zhaoyaojing.R;
import com.ixvilia.zhaoyaojing.net.model.BaseViewModel;

/**
 * Typed access to the views of R.layout.activity_mirror plus one layout variable, m. View fields are set
 * once in the constructor.
 */
public abstract class ActivityMirrorBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Holds the value last passed to setM; null until then.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its observable-field listener
   * slots with it.
   */
  protected ActivityMirrorBinding(Object _bindingComponent, View _root, int _localFieldCount, SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceView = surfaceView;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters for the inflated tree but
    // does not receive it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMirrorBinding>inflateInternal(inflater, R.layout.activity_mirror, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree comes back detached with no parent layout parameters.
    return ViewDataBinding.<ActivityMirrorBinding>inflateInternal(inflater, R.layout.activity_mirror, null, false, component);
  }

  public static ActivityMirrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMirrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from R.layout.activity_mirror and casts it to this
    // class.
    return (ActivityMirrorBinding)bind(component, view, R.layout.activity_mirror);
  }
}
