/*
 * Binds the ucenter_activity_setting layout, whose root is a LinearLayout, to eighteen final view
 * fields: LinearLayouts, TextViews, a ProgressBar and a plain View. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up each id in declaration order. It
 * then either builds the binding with every view present or throws a NullPointerException naming
 * the first id it could not find. Fields are assigned once in the private constructor, so a
 * binding stays tied to the view tree it was built from.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class UcenterActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is typed as LinearLayout because bind casts the
   * incoming view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearSettingClear;

  @NonNull
  public final LinearLayout linearUniapp;

  /**
   * linearUniapp and linearUniapp1 come from separate ids, and each is looked up and required on
   * its own.
   */
  @NonNull
  public final LinearLayout linearUniapp1;

  @NonNull
  public final TextView myHouse;

  /**
   * progressClearCache is the only ProgressBar; like every other field it must exist in the
   * layout, so a layout without progress_clear_cache makes bind throw.
   */
  @NonNull
  public final ProgressBar progressClearCache;

  /**
   * settingConsole is held as plain View, so bind accepts any view type under setting_console, and
   * only View methods are available on it without a cast.
   */
  @NonNull
  public final View settingConsole;

  @NonNull
  public final TextView tvAboutTo8to;

  @NonNull
  public final TextView tvAccountSafe;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView txtCacheSize;

  @NonNull
  public final TextView txtCacheTitle;

  @NonNull
  public final TextView txtLogout;

  @NonNull
  public final TextView txtSettingAccount;

  @NonNull
  public final TextView txtSettingFeedback;

  @NonNull
  public final TextView txtSettingNotif;

  @NonNull
  public final TextView txtSettingPrivate;

  @NonNull
  public final TextView txtSettingTerms;

  private UcenterActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearSettingClear, @NonNull LinearLayout linearUniapp,
      @NonNull LinearLayout linearUniapp1, @NonNull TextView myHouse,
      @NonNull ProgressBar progressClearCache, @NonNull View settingConsole,
      @NonNull TextView tvAboutTo8to, @NonNull TextView tvAccountSafe, @NonNull TextView tvConfig,
      @NonNull TextView tvVersionName, @NonNull TextView txtCacheSize,
      @NonNull TextView txtCacheTitle, @NonNull TextView txtLogout,
      @NonNull TextView txtSettingAccount, @NonNull TextView txtSettingFeedback,
      @NonNull TextView txtSettingNotif, @NonNull TextView txtSettingPrivate,
      @NonNull TextView txtSettingTerms) {
    this.rootView = rootView;
    this.linearSettingClear = linearSettingClear;
    this.linearUniapp = linearUniapp;
    this.linearUniapp1 = linearUniapp1;
    this.myHouse = myHouse;
    this.progressClearCache = progressClearCache;
    this.settingConsole = settingConsole;
    this.tvAboutTo8to = tvAboutTo8to;
    this.tvAccountSafe = tvAccountSafe;
    this.tvConfig = tvConfig;
    this.tvVersionName = tvVersionName;
    this.txtCacheSize = txtCacheSize;
    this.txtCacheTitle = txtCacheTitle;
    this.txtLogout = txtLogout;
    this.txtSettingAccount = txtSettingAccount;
    this.txtSettingFeedback = txtSettingFeedback;
    this.txtSettingNotif = txtSettingNotif;
    this.txtSettingPrivate = txtSettingPrivate;
    this.txtSettingTerms = txtSettingTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself; with true it would return
    // parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.ucenter_activity_setting, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id holding the failing id; only the path
    // with all eighteen views found reaches the return inside it.
    missingId: {
      // Example: if linear_setting_clear, linear_uniapp and linear_uniapp1 are present but
      // my_house is absent, the break happens after the fourth lookup with id equal to
      // R.id.my_house, and the remaining fourteen ids are not searched.
      id = R.id.linear_setting_clear;
      LinearLayout linearSettingClear = ViewBindings.findChildViewById(rootView, id);
      if (linearSettingClear == null) {
        break missingId;
      }

      id = R.id.linear_uniapp;
      LinearLayout linearUniapp = ViewBindings.findChildViewById(rootView, id);
      if (linearUniapp == null) {
        break missingId;
      }

      id = R.id.linear_uniapp1;
      LinearLayout linearUniapp1 = ViewBindings.findChildViewById(rootView, id);
      if (linearUniapp1 == null) {
        break missingId;
      }

      id = R.id.my_house;
      TextView myHouse = ViewBindings.findChildViewById(rootView, id);
      if (myHouse == null) {
        break missingId;
      }

      id = R.id.progress_clear_cache;
      ProgressBar progressClearCache = ViewBindings.findChildViewById(rootView, id);
      if (progressClearCache == null) {
        break missingId;
      }

      id = R.id.setting_console;
      View settingConsole = ViewBindings.findChildViewById(rootView, id);
      if (settingConsole == null) {
        break missingId;
      }

      id = R.id.tv_about_to8to;
      TextView tvAboutTo8to = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTo8to == null) {
        break missingId;
      }

      id = R.id.tv_account_safe;
      TextView tvAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSafe == null) {
        break missingId;
      }

      id = R.id.tv_config;
      TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.txt_cache_size;
      TextView txtCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (txtCacheSize == null) {
        break missingId;
      }

      id = R.id.txt_cache_title;
      TextView txtCacheTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCacheTitle == null) {
        break missingId;
      }

      id = R.id.txt_logout;
      TextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txt_setting_account;
      TextView txtSettingAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingAccount == null) {
        break missingId;
      }

      id = R.id.txt_setting_feedback;
      TextView txtSettingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingFeedback == null) {
        break missingId;
      }

      id = R.id.txt_setting_notif;
      TextView txtSettingNotif = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingNotif == null) {
        break missingId;
      }

      id = R.id.txt_setting_private;
      TextView txtSettingPrivate = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingPrivate == null) {
        break missingId;
      }

      id = R.id.txt_setting_terms;
      TextView txtSettingTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingTerms == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws a
      // ClassCastException here, after every lookup has succeeded.
      return new UcenterActivitySettingBinding((LinearLayout) rootView, linearSettingClear,
          linearUniapp, linearUniapp1, myHouse, progressClearCache, settingConsole, tvAboutTo8to,
          tvAccountSafe, tvConfig, tvVersionName, txtCacheSize, txtCacheTitle, txtLogout,
          txtSettingAccount, txtSettingFeedback, txtSettingNotif, txtSettingPrivate,
          txtSettingTerms);
    }
    // getResourceName converts the int id into its full resource name, ending in id/my_house in
    // the example above, so the exception identifies the missing layout element rather than
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
