/*
 * Binds the about-screen layout, exposing the update row and five TextViews under a LinearLayout
 * root. inflate creates the view tree from the layout resource and then hands it to bind, which
 * looks up the six children in order. A missing child ends in a NullPointerException that carries
 * that child's resource name, so any instance that is returned has every field filled.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class UcenterActivityAboutTo8toBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearSettingUpdate;

  @NonNull
  public final TextView txtSettingAddress;

  @NonNull
  public final TextView txtSettingGood;

  @NonNull
  public final TextView txtSettingIcp;

  @NonNull
  public final TextView txtSettingRecommend;

  @NonNull
  public final TextView txtVersion;

  private UcenterActivityAboutTo8toBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearSettingUpdate, @NonNull TextView txtSettingAddress,
      @NonNull TextView txtSettingGood, @NonNull TextView txtSettingIcp,
      @NonNull TextView txtSettingRecommend, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.linearSettingUpdate = linearSettingUpdate;
    this.txtSettingAddress = txtSettingAddress;
    this.txtSettingGood = txtSettingGood;
    this.txtSettingIcp = txtSettingIcp;
    this.txtSettingRecommend = txtSettingRecommend;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityAboutTo8toBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the root comes back detached and with no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityAboutTo8toBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is left to the check below, which
    // calls addView on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ucenter_activity_about_to8to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityAboutTo8toBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the error path below knows which view was absent.
    missingId: {
      // Order matters only for the message: linear_setting_update is checked first and txt_version
      // last, so the earliest missing view is the one named.
      id = R.id.linear_setting_update;
      LinearLayout linearSettingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (linearSettingUpdate == null) {
        break missingId;
      }

      id = R.id.txt_setting_address;
      TextView txtSettingAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingAddress == null) {
        break missingId;
      }

      id = R.id.txt_setting_good;
      TextView txtSettingGood = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingGood == null) {
        break missingId;
      }

      id = R.id.txt_setting_icp;
      TextView txtSettingIcp = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingIcp == null) {
        break missingId;
      }

      id = R.id.txt_setting_recommend;
      TextView txtSettingRecommend = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingRecommend == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of another type throws ClassCastException
      // here.
      return new UcenterActivityAboutTo8toBinding((LinearLayout) rootView, linearSettingUpdate,
          txtSettingAddress, txtSettingGood, txtSettingIcp, txtSettingRecommend, txtVersion);
    }
    // Runs only after a break; getResourceName gives the readable resource name for the id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
