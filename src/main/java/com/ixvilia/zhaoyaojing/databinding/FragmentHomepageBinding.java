/*
 * Gives typed access to the fragment_homepage views: twelve CardView and SwitchCompat pairs that
 * share a suffix (Coin, Compass, Fish and so on), plus the location row, status image, and date
 * and temperature texts. The base ViewDataBinding constructor receives the binding component, the
 * root and the observed-field count. After that, the constructor stores the thirty-one views in
 * final fields. A BaseViewModel reference lives in mM, written by the subclass's setM and read by
 * getM. The static inflate and bind factories all resolve to R.layout.fragment_homepage, with the
 * component-free overloads supplying DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.zhaoyaojing.R;
import com.ixvilia.zhaoyaojing.net.model.BaseViewModel;

/**
 * Abstract so that FragmentHomepageBindingImpl can supply setM and the order in which mapped views
 * reach the constructor.
 */
public abstract class FragmentHomepageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCoin;

  @NonNull
  public final CardView cardCompass;

  @NonNull
  public final CardView cardFish;

  @NonNull
  public final CardView cardFloatingText;

  @NonNull
  public final CardView cardGame;

  @NonNull
  public final CardView cardHumidity;

  @NonNull
  public final CardView cardLevel;

  @NonNull
  public final CardView cardMirror;

  @NonNull
  public final CardView cardSuperscript;

  @NonNull
  public final CardView cardTemperature;

  @NonNull
  public final CardView cardTime;

  @NonNull
  public final CardView cardWhatToEat;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final SwitchCompat switchCoin;

  @NonNull
  public final SwitchCompat switchCompass;

  @NonNull
  public final SwitchCompat switchFish;

  @NonNull
  public final SwitchCompat switchFloatingText;

  @NonNull
  public final SwitchCompat switchGame;

  @NonNull
  public final SwitchCompat switchHumidity;

  @NonNull
  public final SwitchCompat switchLevel;

  @NonNull
  public final SwitchCompat switchMirror;

  @NonNull
  public final SwitchCompat switchSuperscript;

  @NonNull
  public final SwitchCompat switchTemperature;

  @NonNull
  public final SwitchCompat switchTime;

  @NonNull
  public final SwitchCompat switchWhatToEat;

  /**
   * Typed ImageView, not TextView; the subclass casts slot 5 to ImageView to fill it.
   */
  @NonNull
  public final ImageView tv;

  @NonNull
  public final TextView tvCurrentTemp;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTemperature;

  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters come in alphabetical order of field name, not slot order, so the subclass must cast
   * each slot to the matching type. For example, cardCoin takes slot 12 and switchCoin slot 13.
   */
  protected FragmentHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCoin, CardView cardCompass, CardView cardFish, CardView cardFloatingText,
      CardView cardGame, CardView cardHumidity, CardView cardLevel, CardView cardMirror,
      CardView cardSuperscript, CardView cardTemperature, CardView cardTime, CardView cardWhatToEat,
      ImageView ivStatus, LinearLayout llLocation, SwitchCompat switchCoin,
      SwitchCompat switchCompass, SwitchCompat switchFish, SwitchCompat switchFloatingText,
      SwitchCompat switchGame, SwitchCompat switchHumidity, SwitchCompat switchLevel,
      SwitchCompat switchMirror, SwitchCompat switchSuperscript, SwitchCompat switchTemperature,
      SwitchCompat switchTime, SwitchCompat switchWhatToEat, ImageView tv, TextView tvCurrentTemp,
      TextView tvDate, TextView tvLocation, TextView tvTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCoin = cardCoin;
    this.cardCompass = cardCompass;
    this.cardFish = cardFish;
    this.cardFloatingText = cardFloatingText;
    this.cardGame = cardGame;
    this.cardHumidity = cardHumidity;
    this.cardLevel = cardLevel;
    this.cardMirror = cardMirror;
    this.cardSuperscript = cardSuperscript;
    this.cardTemperature = cardTemperature;
    this.cardTime = cardTime;
    this.cardWhatToEat = cardWhatToEat;
    this.ivStatus = ivStatus;
    this.llLocation = llLocation;
    this.switchCoin = switchCoin;
    this.switchCompass = switchCompass;
    this.switchFish = switchFish;
    this.switchFloatingText = switchFloatingText;
    this.switchGame = switchGame;
    this.switchHumidity = switchHumidity;
    this.switchLevel = switchLevel;
    this.switchMirror = switchMirror;
    this.switchSuperscript = switchSuperscript;
    this.switchTemperature = switchTemperature;
    this.switchTime = switchTime;
    this.switchWhatToEat = switchWhatToEat;
    this.tv = tv;
    this.tvCurrentTemp = tvCurrentTemp;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTemperature = tvTemperature;
  }

  /**
   * Abstract here; the subclass implementation writes mM.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated tree. With attachToRoot true,
    // LayoutInflater also adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it. The type argument only fixes the return type; there is no runtime check.
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached, and its XML layout_ attributes
    // get no parent to apply to.
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, null, false, component);
  }

  public static FragmentHomepageBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_homepage, this attaches a binding without
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to create for the view.
    return (FragmentHomepageBinding)bind(component, view, R.layout.fragment_homepage);
  }
}
