/*
 * Gives the timeshow screen one typed handle on its view tree: a toolbar, time and date text
 * views, and four setting rows each holding a switch. A caller gets an instance either from
 * inflate, which builds the activity_timeshow layout anew, or from bind, which wraps a tree
 * already inflated. Both routes hand the layout id to ViewDataBinding, which returns a binding of
 * this type whose constructor fills these fields. The layout variable m is written by the
 * subclass's setM and read back through getM.
 */
package com.ixvilia.zhaoyaojing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.zhaoyaojing.R;
import com.ixvilia.zhaoyaojing.net.model.BaseViewModel;

/**
 * Typed access to the views of R.layout.activity_timeshow plus one layout variable, m. View fields are set
 * once in the constructor.
 */
public abstract class ActivityTimeshowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout setting24hr;

  @NonNull
  public final LinearLayout settingFullscreen;

  @NonNull
  public final LinearLayout settingShowDate;

  @NonNull
  public final LinearLayout settingShowSeconds;

  @NonNull
  public final SwitchCompat switch24hr;

  @NonNull
  public final SwitchCompat switchFullscreen;

  @NonNull
  public final SwitchCompat switchShowDate;

  @NonNull
  public final SwitchCompat switchShowSeconds;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the value last passed to setM; null until then.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Views are stored in parameter order, and several share a type, so a caller that swaps two of
   * them, such as switch24hr and switchFullscreen, still compiles but wires the wrong view.
   */
  protected ActivityTimeshowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout setting24hr, LinearLayout settingFullscreen, LinearLayout settingShowDate, LinearLayout settingShowSeconds, SwitchCompat switch24hr, SwitchCompat switchFullscreen, SwitchCompat switchShowDate, SwitchCompat switchShowSeconds, Toolbar toolbar, TextView tvDate, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setting24hr = setting24hr;
    this.settingFullscreen = settingFullscreen;
    this.settingShowDate = settingShowDate;
    this.settingShowSeconds = settingShowSeconds;
    this.switch24hr = switch24hr;
    this.switchFullscreen = switchFullscreen;
    this.switchShowDate = switchShowDate;
    this.switchShowSeconds = switchShowSeconds;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  /**
   * Left to the subclass, which decides whether storing m also schedules a rebind.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityTimeshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with root null it stays detached.
    return ViewDataBinding.<ActivityTimeshowBinding>inflateInternal(inflater, R.layout.activity_timeshow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimeshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree comes back unattached, and the caller adds it itself,
    // for example through setContentView.
    return ViewDataBinding.<ActivityTimeshowBinding>inflateInternal(inflater, R.layout.activity_timeshow, null, false, component);
  }

  public static ActivityTimeshowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeshowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id goes along with the view, so the view must be the root of an activity_timeshow
    // tree.
    return (ActivityTimeshowBinding)bind(component, view, R.layout.activity_timeshow);
  }
}
