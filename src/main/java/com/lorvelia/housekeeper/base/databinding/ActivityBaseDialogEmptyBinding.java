/*
 * Holds typed references to the views of the activity_base_dialog_empty layout, whose root is a
 * RelativeLayout. inflate creates the layout, optionally attaches it to a parent, then hands it to
 * bind. bind looks up ten required children by ID in a fixed order and either builds the holder or
 * throws at the first one that is missing. The root itself is exposed twice, through getRoot() and
 * through rlRoot.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.base.R;


public final class ActivityBaseDialogEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout conContentEmp;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgAnim;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ConstraintLayout layoutAnim;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TMUIPingFangRegularTextView tvSubTip;

  @NonNull
  public final TMUIPingFangMediumTextView tvTip;

  @NonNull
  public final TMUIPingFangMediumTextView tvTitle;

  private ActivityBaseDialogEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout conContentEmp, @NonNull FrameLayout flContent,
      @NonNull ImageView imgAnim, @NonNull ImageView imgClose, @NonNull ImageView ivTip,
      @NonNull ConstraintLayout layoutAnim, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlRoot, @NonNull TMUIPingFangRegularTextView tvSubTip,
      @NonNull TMUIPingFangMediumTextView tvTip, @NonNull TMUIPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.conContentEmp = conContentEmp;
    this.flContent = flContent;
    this.imgAnim = imgAnim;
    this.imgClose = imgClose;
    this.ivTip = ivTip;
    this.layoutAnim = layoutAnim;
    this.llContent = llContent;
    this.rlRoot = rlRoot;
    this.tvSubTip = tvSubTip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseDialogEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseDialogEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout parameters but false for attaching, so the view is added at most
    // once, by the addView call below when attachToParent is set; that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_base_dialog_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseDialogEmptyBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Each lookup that returns null breaks out of this block to the error path below; the return
    // inside runs only when all ten are found.
    missingId: {
      id = R.id.con_content_emp;
      // The found view is cast to the declared type on assignment, so an ID that belongs to a view
      // of another class throws ClassCastException rather than taking the missing-view path.
      ConstraintLayout conContentEmp = ViewBindings.findChildViewById(rootView, id);
      if (conContentEmp == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.img_anim;
      ImageView imgAnim = ViewBindings.findChildViewById(rootView, id);
      if (imgAnim == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.layout_anim;
      ConstraintLayout layoutAnim = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnim == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // This cast does not change id, so a root of the wrong class surfaces as ClassCastException,
      // not as the missing-ID message.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_sub_tip;
      TMUIPingFangRegularTextView tvSubTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TMUIPingFangMediumTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityBaseDialogEmptyBinding((RelativeLayout) rootView, conContentEmp, flContent,
          imgAnim, imgClose, ivTip, layoutAnim, llContent, rlRoot, tvSubTip, tvTip, tvTitle);
    }
    // Turns the failing ID into its full resource name for the message, e.g. a name of the form
    // package:id/tv_sub_tip when the sub-tip view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
