/*
 * Gives the weather screen typed access to its three text views, for the city, the title and the
 * temperature. inflate builds the activity_weather layout anew, and bind wraps a tree already
 * inflated. Both pass the layout id to ViewDataBinding, which returns a binding of this type whose
 * constructor fills these fields. m is written by the subclass's setM and read back through getM.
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

import com.ixvilia.zhaoyaojing.R;
import com.ixvilia.zhaoyaojing.net.model.BaseViewModel;

/**
 * Typed access to the views of R.layout.activity_weather plus one layout variable, m. View fields are set
 * once in the constructor.
 */
public abstract class ActivityWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCurrCity;

  @NonNull
  public final TextView tvCurrTemp;

  @NonNull
  public final TextView tvCurrTitle;

  /**
   * Holds the value last passed to setM; null until then.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * All three views are TextViews, so the argument order is the only thing that keeps city,
   * temperature and title apart.
   */
  protected ActivityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCurrCity, TextView tvCurrTemp, TextView tvCurrTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurrCity = tvCurrCity;
    this.tvCurrTemp = tvCurrTemp;
    this.tvCurrTitle = tvCurrTitle;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree joins root; with root null it is returned
    // detached.
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back without a parent, ready for setContentView or for an addView by the
    // caller.
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, null, false, component);
  }

  public static ActivityWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_weather tree, since that layout's id is passed
    // along.
    return (ActivityWeatherBinding)bind(component, view, R.layout.activity_weather);
  }
}
