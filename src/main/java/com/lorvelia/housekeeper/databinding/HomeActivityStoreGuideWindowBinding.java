/*
 * Binds the home_activity_store_guide_window layout: a ConstraintLayout holding a close icon, a
 * second icon, two text views and two TMUIRoundButton buttons. The inflate overloads inflate the
 * layout and pass it to bind. bind looks up each of the six children by ID, fails on the first
 * that is missing, and otherwise returns a holder whose public fields give direct access to those
 * views.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class HomeActivityStoreGuideWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView guideIvClose;

  @NonNull
  public final ImageView guideIvIcon;

  @NonNull
  public final TextView guideTv1;

  @NonNull
  public final TextView guideTv2;

  @NonNull
  public final TMUIRoundButton guideTvNoOk;

  @NonNull
  public final TMUIRoundButton guideTvOk;

  private HomeActivityStoreGuideWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView guideIvClose, @NonNull ImageView guideIvIcon, @NonNull TextView guideTv1,
      @NonNull TextView guideTv2, @NonNull TMUIRoundButton guideTvNoOk,
      @NonNull TMUIRoundButton guideTvOk) {
    this.rootView = rootView;
    this.guideIvClose = guideIvClose;
    this.guideIvIcon = guideIvIcon;
    this.guideTv1 = guideTv1;
    this.guideTv2 = guideTv2;
    this.guideTvNoOk = guideTvNoOk;
    this.guideTvOk = guideTvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityStoreGuideWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityStoreGuideWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens in the addView
    // below, so attachToParent true with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.home_activity_store_guide_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityStoreGuideWindowBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the exception after the block can name the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.guide_iv_close;
      ImageView guideIvClose = ViewBindings.findChildViewById(rootView, id);
      if (guideIvClose == null) {
        break missingId;
      }

      id = R.id.guide_iv_icon;
      ImageView guideIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (guideIvIcon == null) {
        break missingId;
      }

      id = R.id.guide_tv_1;
      TextView guideTv1 = ViewBindings.findChildViewById(rootView, id);
      if (guideTv1 == null) {
        break missingId;
      }

      id = R.id.guide_tv_2;
      TextView guideTv2 = ViewBindings.findChildViewById(rootView, id);
      if (guideTv2 == null) {
        break missingId;
      }

      id = R.id.guide_tv_no_ok;
      // findChildViewById's result is cast to the declared type, so a view with this ID that is
      // not a TMUIRoundButton throws ClassCastException rather than breaking out of the block.
      TMUIRoundButton guideTvNoOk = ViewBindings.findChildViewById(rootView, id);
      if (guideTvNoOk == null) {
        break missingId;
      }

      id = R.id.guide_tv_ok;
      TMUIRoundButton guideTvOk = ViewBindings.findChildViewById(rootView, id);
      if (guideTvOk == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new HomeActivityStoreGuideWindowBinding((ConstraintLayout) rootView, guideIvClose,
          guideIvIcon, guideTv1, guideTv2, guideTvNoOk, guideTvOk);
    }
    // Example: if guide_tv_2 is absent, id still holds R.id.guide_tv_2 here, so the message ends
    // with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
