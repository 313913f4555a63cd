/*
 * Binds the company_active_pop_plan_b_first layout, which contains a content container, a round
 * button, a cancel image, a background image, a text view and a check box. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves five children by id in a fixed order
 * and returns a binding only if all are present. Otherwise it throws a NullPointerException naming
 * the first missing id, and activityFirst is set to the root itself.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class CompanyActivePopPlanBFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityContentFirst;

  /**
   * Filled from the root cast in bind rather than a lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout activityFirst;

  /**
   * TMUIRoundButton comes from an external UI library. The bt_open view must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TMUIRoundButton btOpen;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView ivActiveBg;

  @NonNull
  public final TextView prohibitContent;

  @NonNull
  public final CheckBox prohibitMsg;

  private CompanyActivePopPlanBFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityContentFirst, @NonNull ConstraintLayout activityFirst,
      @NonNull TMUIRoundButton btOpen, @NonNull ImageView imgCancel,
      @NonNull ImageView ivActiveBg, @NonNull TextView prohibitContent,
      @NonNull CheckBox prohibitMsg) {
    this.rootView = rootView;
    this.activityContentFirst = activityContentFirst;
    this.activityFirst = activityFirst;
    this.btOpen = btOpen;
    this.imgCancel = imgCancel;
    this.ivActiveBg = ivActiveBg;
    this.prohibitContent = prohibitContent;
    this.prohibitMsg = prohibitMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyActivePopPlanBFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivePopPlanBFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation. Attaching happens solely through the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.company_active_pop_plan_b_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyActivePopPlanBFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks to the throw after this block, with id holding the id that
    // failed. The block itself always ends by returning the completed binding.
    missingId: {
      id = R.id.activity_content_first;
      ConstraintLayout activityContentFirst = ViewBindings.findChildViewById(rootView, id);
      if (activityContentFirst == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is left unchanged.
      ConstraintLayout activityFirst = (ConstraintLayout) rootView;

      // Lookups stop at the first failure. For example, if bt_open and prohibit_msg are both
      // absent, the exception names bt_open.
      id = R.id.bt_open;
      TMUIRoundButton btOpen = ViewBindings.findChildViewById(rootView, id);
      if (btOpen == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.iv_active_bg;
      ImageView ivActiveBg = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveBg == null) {
        break missingId;
      }

      id = R.id.prohibit_content;
      TextView prohibitContent = ViewBindings.findChildViewById(rootView, id);
      if (prohibitContent == null) {
        break missingId;
      }

      id = R.id.prohibit_msg;
      CheckBox prohibitMsg = ViewBindings.findChildViewById(rootView, id);
      if (prohibitMsg == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root is passed both as rootView and as
      // activityFirst.
      return new CompanyActivePopPlanBFirstBinding((ConstraintLayout) rootView,
          activityContentFirst, activityFirst, btOpen, imgCancel, ivActiveBg, prohibitContent,
          prohibitMsg);
    }
    // Resolves the numeric id to its resource name, so the message identifies which layout view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
