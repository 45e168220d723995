/*
 * Holds typed references to the info-detail layout's image and its two text views, plus the slot
 * for the layout variable m, with static factories that inflate or bind that layout. Overloads
 * without a component argument supply DataBindingUtil's default component and call the deprecated
 * overloads. Those name R.layout.activity_info_detail and hand the work to ViewDataBinding. A
 * concrete subclass maps the views and passes them up through the constructor.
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
 * Typed access to the views of R.layout.activity_info_detail plus one layout variable, m. View fields are set
 * once in the constructor.
 */
public abstract class ActivityInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetailImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the value last passed to setM; null until then.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Views arrive in alphabetical field order, ivDetailImage, tvContent, tvTitle; the two text
   * views share a type, so passing them in swapped order would fail no cast.
   */
  protected ActivityInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDetailImage, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailImage = ivDetailImage;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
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
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * binding's root.
   */
  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Names the info-detail layout and lets ViewDataBinding inflate it for the given component.
   */
  @NonNull
  @Deprecated
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoDetailBinding>inflateInternal(inflater, R.layout.activity_info_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root carries no container layout parameters yet.
   */
  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same inflation with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoDetailBinding>inflateInternal(inflater, R.layout.activity_info_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from the info-detail layout, using the default component.
   */
  public static ActivityInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind is cast to this type, so the view should come from
   * R.layout.activity_info_detail.
   */
  @Deprecated
  public static ActivityInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInfoDetailBinding)bind(component, view, R.layout.activity_info_detail);
  }
}
