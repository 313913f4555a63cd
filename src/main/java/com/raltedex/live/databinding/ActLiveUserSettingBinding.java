/*
 * Wraps the act_live_user_setting layout so callers get its LinearLayout root and ten child views
 * through typed fields. Callers either use inflate, which builds the view tree and passes it to
 * bind, or call bind directly on a tree inflated elsewhere. bind looks up each child by resource
 * ID in a fixed order and then either returns a binding with every field filled or throws, so a
 * constructed instance never holds a null view.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ActLiveUserSettingBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, handed out through getRoot rather than as a public
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAccountAndSafety;

  @NonNull
  public final LinearLayout llBlackList;

  @NonNull
  public final LinearLayout llHelpAndFeedback;

  @NonNull
  public final LinearLayout llPushManage;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvStartTestActivity;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActLiveUserSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llAccountAndSafety, @NonNull LinearLayout llBlackList,
      @NonNull LinearLayout llHelpAndFeedback, @NonNull LinearLayout llPushManage,
      @NonNull LinearLayout llRecommend, @NonNull LinearLayout llUpdate,
      @NonNull TextView tvLogout, @NonNull TextView tvStartTestActivity,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.llAboutUs = llAboutUs;
    this.llAccountAndSafety = llAccountAndSafety;
    this.llBlackList = llBlackList;
    this.llHelpAndFeedback = llHelpAndFeedback;
    this.llPushManage = llPushManage;
    this.llRecommend = llRecommend;
    this.llUpdate = llUpdate;
    this.tvLogout = tvLogout;
    this.tvStartTestActivity = tvStartTestActivity;
    this.tvVersionName = tvVersionName;
  }

  /**
   * Returns the narrower LinearLayout type in place of the plain View declared by ViewBinding, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActLiveUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only resolves the root's
    // layout parameters; the addView below does the attaching, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_live_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveUserSettingBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, for the error message.
    String missingId;
    // Each step records the field name before its lookup, so a break lands at the throw carrying
    // the first view not found; e.g. if ll_black_list is absent the message ends in llBlackList
    // and the later seven lookups never run.
    missingId: {
      missingId = "llAboutUs";
      LinearLayout llAboutUs = rootView.findViewById(R.id.ll_about_us);
      if (llAboutUs == null) {
        break missingId;
      }

      missingId = "llAccountAndSafety";
      LinearLayout llAccountAndSafety = rootView.findViewById(R.id.ll_account_and_safety);
      if (llAccountAndSafety == null) {
        break missingId;
      }

      missingId = "llBlackList";
      LinearLayout llBlackList = rootView.findViewById(R.id.ll_black_list);
      if (llBlackList == null) {
        break missingId;
      }

      missingId = "llHelpAndFeedback";
      LinearLayout llHelpAndFeedback = rootView.findViewById(R.id.ll_help_and_feedback);
      if (llHelpAndFeedback == null) {
        break missingId;
      }

      missingId = "llPushManage";
      LinearLayout llPushManage = rootView.findViewById(R.id.ll_push_manage);
      if (llPushManage == null) {
        break missingId;
      }

      missingId = "llRecommend";
      LinearLayout llRecommend = rootView.findViewById(R.id.ll_recommend);
      if (llRecommend == null) {
        break missingId;
      }

      missingId = "llUpdate";
      LinearLayout llUpdate = rootView.findViewById(R.id.ll_update);
      if (llUpdate == null) {
        break missingId;
      }

      missingId = "tvLogout";
      TextView tvLogout = rootView.findViewById(R.id.tv_logout);
      if (tvLogout == null) {
        break missingId;
      }

      missingId = "tvStartTestActivity";
      TextView tvStartTestActivity = rootView.findViewById(R.id.tv_start_test_activity);
      if (tvStartTestActivity == null) {
        break missingId;
      }

      missingId = "tvVersionName";
      TextView tvVersionName = rootView.findViewById(R.id.tv_version_name);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActLiveUserSettingBinding((LinearLayout) rootView, llAboutUs, llAccountAndSafety,
          llBlackList, llHelpAndFeedback, llPushManage, llRecommend, llUpdate, tvLogout,
          tvStartTestActivity, tvVersionName);
    }
    // Reached only by a break; the message names the binding field, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
