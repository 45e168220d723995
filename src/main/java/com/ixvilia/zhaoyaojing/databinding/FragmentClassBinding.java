/*
 * Exposes the views of the fragment_class layout as final fields, among them a RecyclerView and a
 * RoundRelativeLayout, together with the nullable BaseViewModel held in mM. Instances come from
 * inflate, which inflates R.layout.fragment_class, or from bind on an existing view. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated variants
 * that do. setM is left abstract for FragmentClassBindingImpl to implement.
 */
package com.ixvilia.zhaoyaojing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.csdn.roundview.RoundRelativeLayout;
import com.ixvilia.zhaoyaojing.R;
import com.ixvilia.zhaoyaojing.net.model.BaseViewModel;

public abstract class FragmentClassBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final TextView maxmin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundRelativeLayout rlLocation;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvMM;

  /**
   * Written only through setM in the subclass; getM returns null until then.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Stores each view exactly as given. The argument order must match the slots the subclass reads:
   * for example, address comes from slot 6 and tvMM from slot 1.
   */
  protected FragmentClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView ivBg, LinearLayout ll, LinearLayout llWeather, TextView maxmin,
      RecyclerView recyclerView, RoundRelativeLayout rlLocation, TextView temp, TextView text,
      TextView time, TextView tvMM) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.ivBg = ivBg;
    this.ll = ll;
    this.llWeather = llWeather;
    this.maxmin = maxmin;
    this.recyclerView = recyclerView;
    this.rlLocation = rlLocation;
    this.temp = temp;
    this.text = text;
    this.time = time;
    this.tvMM = tvMM;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the tree is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassBinding>inflateInternal(inflater, R.layout.fragment_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so root-level layout parameters from the XML are not applied.
    return ViewDataBinding.<FragmentClassBinding>inflateInternal(inflater, R.layout.fragment_class, null, false, component);
  }

  public static FragmentClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view already inflated from fragment_class instead of inflating a new
    // one.
    return (FragmentClassBinding)bind(component, view, R.layout.fragment_class);
  }
}
