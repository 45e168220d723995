/*
 * Holds typed references to the two views of the compass layout and the slot for the layout
 * variable m, with static factories that inflate or bind that layout. The three-argument inflate,
 * the one-argument inflate and bind(View) pass the default component to their deprecated
 * counterparts. Those counterparts name R.layout.activity_compass and hand the work to
 * ViewDataBinding. The concrete subclass finds the views, passes them up through the constructor
 * and implements setM.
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
 * Typed access to the views of R.layout.activity_compass plus one layout variable, m. View fields are set
 * once in the constructor.
 */
public abstract class ActivityCompassBinding extends ViewDataBinding {
  @NonNull
  public final TextView angleTextView;

  @NonNull
  public final ImageView compassImageView;

  /**
   * Holds the value last passed to setM; null until then.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * The subclass passes the views it mapped by id; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView angleTextView, ImageView compassImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angleTextView = angleTextView;
    this.compassImageView = compassImageView;
  }

  /**
   * The implementation decides what else a new value triggers; getM only reads back mM.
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
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompassBinding>inflateInternal(inflater, R.layout.activity_compass, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompassBinding>inflateInternal(inflater, R.layout.activity_compass, null, false, component);
  }

  /**
   * For a view tree that already exists; the result is cast to this type, so the view is expected
   * to come from the compass layout.
   */
  public static ActivityCompassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompassBinding)bind(component, view, R.layout.activity_compass);
  }
}
