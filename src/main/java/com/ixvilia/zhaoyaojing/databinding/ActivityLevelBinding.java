/*
 * Gives code typed access to the level screen's bubble image, its container and three angle text
 * views. That access is built either by inflating R.layout.activity_level or by binding an already
 * inflated view. Each inflate or bind overload without a component adds
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one, which calls
 * the ViewDataBinding helper with this layout id. Subclasses provide setM, and getM reads the
 * shared mM field.
 */
package com.ixvilia.zhaoyaojing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Typed access to the views of R.layout.activity_level plus one layout variable, m. View fields are set
 * once in the constructor.
 */
public abstract class ActivityLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView levelBubble;

  @NonNull
  public final FrameLayout levelViewContainer;

  @NonNull
  public final TextView tvAngleX;

  @NonNull
  public final TextView tvAngleY;

  @NonNull
  public final TextView tvCenterAngle;

  /**
   * Holds the value last passed to setM; null until then.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its
   * observable-field listener slots.
   */
  protected ActivityLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView levelBubble, FrameLayout levelViewContainer, TextView tvAngleX, TextView tvAngleY, TextView tvCenterAngle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelBubble = levelBubble;
    this.levelViewContainer = levelViewContainer;
    this.tvAngleX = tvAngleX;
    this.tvAngleY = tvAngleY;
    this.tvCenterAngle = tvCenterAngle;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLevelBinding>inflateInternal(inflater, R.layout.activity_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityLevelBinding>inflateInternal(inflater, R.layout.activity_level, null, false, component);
  }

  public static ActivityLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view that was inflated from R.layout.activity_level and casts it
    // to this type.
    return (ActivityLevelBinding)bind(component, view, R.layout.activity_level);
  }
}
