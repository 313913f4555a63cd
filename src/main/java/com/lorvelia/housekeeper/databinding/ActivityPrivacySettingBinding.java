/*
 * Binds the activity_privacy_setting layout, whose LinearLayout root holds three SettingSwitchItem
 * switches, a RelativeLayout row, five TMUIPingFangRegularTextView labels, a TMUISuperTextView and
 * a TextView. Inflating always goes through bind, which finds the eleven children by id one after
 * another. It hands them to the private constructor only when all of them are present. The first
 * id found missing stops the search and is reported by name in a NullPointerException, so removing
 * or renaming any of these ids in the layout fails at bind time.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newucenter.view.SettingSwitchItem;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as LinearLayout, the same type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The switch rows use the custom SettingSwitchItem type; as public final fields, callers reach
   * them directly.
   */
  @NonNull
  public final SettingSwitchItem btnSwitch;

  @NonNull
  public final SettingSwitchItem btnSwitchJump;

  @NonNull
  public final SettingSwitchItem btnSwitchNotdisturb;

  @NonNull
  public final RelativeLayout rlPermissionsetting;

  @NonNull
  public final TMUIPingFangRegularTextView tvDataSharing;

  @NonNull
  public final TMUIPingFangRegularTextView tvPermissionDescription;

  @NonNull
  public final TMUIPingFangRegularTextView tvPrivacyChecklist;

  @NonNull
  public final TMUIPingFangRegularTextView tvPrivacyInfoDownload;

  @NonNull
  public final TMUIPingFangRegularTextView tvPrivacyPolicy;

  @NonNull
  public final TMUISuperTextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each argument as it is; bind has checked all of them for null before calling.
   */
  private ActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingSwitchItem btnSwitch, @NonNull SettingSwitchItem btnSwitchJump,
      @NonNull SettingSwitchItem btnSwitchNotdisturb,
      @NonNull RelativeLayout rlPermissionsetting,
      @NonNull TMUIPingFangRegularTextView tvDataSharing,
      @NonNull TMUIPingFangRegularTextView tvPermissionDescription,
      @NonNull TMUIPingFangRegularTextView tvPrivacyChecklist,
      @NonNull TMUIPingFangRegularTextView tvPrivacyInfoDownload,
      @NonNull TMUIPingFangRegularTextView tvPrivacyPolicy, @NonNull TMUISuperTextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.btnSwitchJump = btnSwitchJump;
    this.btnSwitchNotdisturb = btnSwitchNotdisturb;
    this.rlPermissionsetting = rlPermissionsetting;
    this.tvDataSharing = tvDataSharing;
    this.tvPermissionDescription = tvPermissionDescription;
    this.tvPrivacyChecklist = tvPrivacyChecklist;
    this.tvPrivacyInfoDownload = tvPrivacyInfoDownload;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; given a parent, it only creates the root's layout params.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    // The attach is done here instead, so a true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves the id of the view just found
    // missing for the code after the block to name.
    missingId: {
      id = R.id.btn_switch;
      SettingSwitchItem btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btn_switch_jump;
      SettingSwitchItem btnSwitchJump = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchJump == null) {
        break missingId;
      }

      id = R.id.btn_switch_notdisturb;
      SettingSwitchItem btnSwitchNotdisturb = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchNotdisturb == null) {
        break missingId;
      }

      id = R.id.rl_permissionsetting;
      RelativeLayout rlPermissionsetting = ViewBindings.findChildViewById(rootView, id);
      if (rlPermissionsetting == null) {
        break missingId;
      }

      id = R.id.tv_data_sharing;
      TMUIPingFangRegularTextView tvDataSharing = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSharing == null) {
        break missingId;
      }

      id = R.id.tv_permission_description;
      TMUIPingFangRegularTextView tvPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDescription == null) {
        break missingId;
      }

      id = R.id.tv_privacy_checklist;
      TMUIPingFangRegularTextView tvPrivacyChecklist = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyChecklist == null) {
        break missingId;
      }

      id = R.id.tv_privacy_info_download;
      TMUIPingFangRegularTextView tvPrivacyInfoDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyInfoDownload == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TMUIPingFangRegularTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TMUISuperTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires a LinearLayout root.
      return new ActivityPrivacySettingBinding((LinearLayout) rootView, btnSwitch, btnSwitchJump,
          btnSwitchNotdisturb, rlPermissionsetting, tvDataSharing, tvPermissionDescription,
          tvPrivacyChecklist, tvPrivacyInfoDownload, tvPrivacyPolicy, tvTime, tvTitle);
    }
    // Example: if tv_privacy_policy were absent, the first eight lookups pass, id holds
    // R.id.tv_privacy_policy at the break, and the message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
