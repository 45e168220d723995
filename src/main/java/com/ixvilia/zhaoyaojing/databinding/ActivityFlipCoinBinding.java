/*
 * Holds typed references to the six views of the flip-coin layout, a button, the coin image and
 * four text views, plus the slot for the layout variable m. Static factories inflate or bind that
 * layout. The overloads without a component argument fill in DataBindingUtil's default component
 * and defer to the deprecated overloads, which name R.layout.activity_flip_coin and call
 * ViewDataBinding. The concrete subclass locates the views and passes them up through the
 * constructor.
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
import com.google.android.material.button.MaterialButton;

import com.ixvilia.zhaoyaojing.R;
import com.ixvilia.zhaoyaojing.net.model.BaseViewModel;

/**
 * Typed access to the views of R.layout.activity_flip_coin plus one layout variable, m. View fields are set
 * once in the constructor.
 */
public abstract class ActivityFlipCoinBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFlip;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvActionPrompt;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitleMain;

  @NonNull
  public final TextView tvTitleTop;

  /**
   * Holds the value last passed to setM; null until then.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Views arrive in alphabetical field order, btnFlip through tvTitleTop, which differs from their
   * order in the layout; the subclass must pass its slots to match.
   */
  protected ActivityFlipCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnFlip, ImageView ivCoin, TextView tvActionPrompt, TextView tvCount, TextView tvTitleMain, TextView tvTitleTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlip = btnFlip;
    this.ivCoin = ivCoin;
    this.tvActionPrompt = tvActionPrompt;
    this.tvCount = tvCount;
    this.tvTitleMain = tvTitleMain;
    this.tvTitleTop = tvTitleTop;
  }

  /**
   * The implementation sets mM, which getM then returns as is.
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
  public static ActivityFlipCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Names the flip-coin layout and lets ViewDataBinding inflate it and build the binding for the
   * given component.
   */
  @NonNull
  @Deprecated
  public static ActivityFlipCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFlipCoinBinding>inflateInternal(inflater, R.layout.activity_flip_coin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters yet.
   */
  @NonNull
  public static ActivityFlipCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlipCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFlipCoinBinding>inflateInternal(inflater, R.layout.activity_flip_coin, null, false, component);
  }

  /**
   * Binds a view already inflated from the flip-coin layout, using the default component.
   */
  public static ActivityFlipCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind is cast to this type, so the view should come from
   * R.layout.activity_flip_coin.
   */
  @Deprecated
  public static ActivityFlipCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFlipCoinBinding)bind(component, view, R.layout.activity_flip_coin);
  }
}
