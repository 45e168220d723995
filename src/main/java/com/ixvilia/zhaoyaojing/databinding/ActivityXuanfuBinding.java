/*
 * Declares the typed handle to the views of the activity_xuanfu layout, with one final field per
 * view that has an id, plus a nullable BaseViewModel slot mM that setM fills and getM reads.
 * Callers get an instance from the static inflate overloads, which inflate
 * R.layout.activity_xuanfu, or from bind, which wraps a view that is already inflated. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. The concrete subclass supplies the constructor arguments and the body of setM.
 */
package com.ixvilia.zhaoyaojing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.zhaoyaojing.R;
import com.ixvilia.zhaoyaojing.net.model.BaseViewModel;

/**
 * Abstract because setM has no body here; ActivityXuanfuBindingImpl is the subclass whose
 * constructor picks each view out of the mapped array.
 */
public abstract class ActivityXuanfuBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartPreview;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final SeekBar seekbarAlpha;

  @NonNull
  public final SeekBar seekbarFontSize;

  @NonNull
  public final Switch switchBasicEffect;

  @NonNull
  public final Switch switchContent;

  @NonNull
  public final Switch switchFireEffect;

  @NonNull
  public final Switch switchLightningEffect;

  @NonNull
  public final Switch switchWaveEffect;

  @NonNull
  public final View viewColorIndicator;

  @Bindable
  protected BaseViewModel mM;

  /**
   * Each view argument is stored exactly as passed. The subclass passes 0 for _localFieldCount
   * because it watches no observable fields.
   */
  protected ActivityXuanfuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartPreview, EditText etContent, SeekBar seekbarAlpha, SeekBar seekbarFontSize,
      Switch switchBasicEffect, Switch switchContent, Switch switchFireEffect,
      Switch switchLightningEffect, Switch switchWaveEffect, View viewColorIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartPreview = btnStartPreview;
    this.etContent = etContent;
    this.seekbarAlpha = seekbarAlpha;
    this.seekbarFontSize = seekbarFontSize;
    this.switchBasicEffect = switchBasicEffect;
    this.switchContent = switchContent;
    this.switchFireEffect = switchFireEffect;
    this.switchLightningEffect = switchLightningEffect;
    this.switchWaveEffect = switchWaveEffect;
    this.viewColorIndicator = viewColorIndicator;
  }

  /**
   * Abstract so the concrete binding decides how the model is stored; getM below only returns mM.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityXuanfuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated tree. With attachToRoot true,
    // LayoutInflater also adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXuanfuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXuanfuBinding>inflateInternal(inflater, R.layout.activity_xuanfu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXuanfuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXuanfuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityXuanfuBinding>inflateInternal(inflater, R.layout.activity_xuanfu, null, false, component);
  }

  public static ActivityXuanfuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXuanfuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind(component, view, layoutId) building the binding class registered for
    // R.layout.activity_xuanfu.
    return (ActivityXuanfuBinding)bind(component, view, R.layout.activity_xuanfu);
  }
}
