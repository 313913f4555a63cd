/*
 * Wraps the appoint_success_dialog layout: a content container, a detail text with a separate
 * detail view, three service buttons, a cancel image, a divider view, and title, content and
 * warning texts. inflate builds the tree and bind resolves all eleven children by id in a fixed
 * order, throwing on the first one missing. Two fields, line and vDetail, are held as plain View,
 * so bind accepts any view type at those ids.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class AppointSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found as a child by id, not taken from the root, so it is a different view from the one
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout activityContent;

  /**
   * Typed as a medium-weight text view, not a button, so only the text view API is available
   * through this field.
   */
  @NonNull
  public final TCustomPingFangMediumTextView btDetail;

  @NonNull
  public final TMUIRoundButton btService1;

  @NonNull
  public final TMUIRoundButton btService2;

  @NonNull
  public final TMUIRoundButton btService3;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Plain View, like vDetail below: no cast narrows what the layout may place at this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TCustomPingFangRegularTextView tvContent;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  @NonNull
  public final TCustomPingFangRegularTextView tvWarn;

  @NonNull
  public final View vDetail;

  private AppointSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityContent, @NonNull TCustomPingFangMediumTextView btDetail,
      @NonNull TMUIRoundButton btService1, @NonNull TMUIRoundButton btService2,
      @NonNull TMUIRoundButton btService3, @NonNull ImageView imgCancel, @NonNull View line,
      @NonNull TCustomPingFangRegularTextView tvContent,
      @NonNull TCustomPingFangMediumTextView tvTitle,
      @NonNull TCustomPingFangRegularTextView tvWarn, @NonNull View vDetail) {
    this.rootView = rootView;
    this.activityContent = activityContent;
    this.btDetail = btDetail;
    this.btService1 = btService1;
    this.btService2 = btService2;
    this.btService3 = btService3;
    this.imgCancel = imgCancel;
    this.line = line;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvWarn = tvWarn;
    this.vDetail = vDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the dialog root itself; attachment is a separate addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.appoint_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointSuccessDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Eleven lookups run from activity_content to v_detail, and each one sets id before searching.
    // If bt_service_2 is absent, bt_service_3 and every later id are never searched, and only
    // bt_service_2 appears in the exception.
    missingId: {
      id = R.id.activity_content;
      ConstraintLayout activityContent = ViewBindings.findChildViewById(rootView, id);
      if (activityContent == null) {
        break missingId;
      }

      id = R.id.bt_detail;
      TCustomPingFangMediumTextView btDetail = ViewBindings.findChildViewById(rootView, id);
      if (btDetail == null) {
        break missingId;
      }

      // The three service buttons differ only by id; each is checked on its own so a missing one
      // is reported under its own name.
      id = R.id.bt_service_1;
      TMUIRoundButton btService1 = ViewBindings.findChildViewById(rootView, id);
      if (btService1 == null) {
        break missingId;
      }

      id = R.id.bt_service_2;
      TMUIRoundButton btService2 = ViewBindings.findChildViewById(rootView, id);
      if (btService2 == null) {
        break missingId;
      }

      id = R.id.bt_service_3;
      TMUIRoundButton btService3 = ViewBindings.findChildViewById(rootView, id);
      if (btService3 == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TCustomPingFangRegularTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TCustomPingFangRegularTextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      id = R.id.v_detail;
      View vDetail = ViewBindings.findChildViewById(rootView, id);
      if (vDetail == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before any ClassCastException
      // from a root that is not a ConstraintLayout.
      return new AppointSuccessDialogBinding((ConstraintLayout) rootView, activityContent, btDetail,
          btService1, btService2, btService3, imgCancel, line, tvContent, tvTitle, tvWarn, vDetail);
    }
    // Turns the int id left by the last failed lookup into its full resource name, for example one
    // ending in id/tv_warn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
