/*
 * Gives typed access to the views of the hm_home_has_pic_content layout so callers need no lookups
 * of their own. Either inflate overload builds the layout and passes its root to bind; bind can
 * also be called on a root that was inflated elsewhere. bind checks each required child by id and
 * then hands them all to the private constructor. The root ConstraintLayout is held twice, as the
 * private rootView returned by getRoot and as the public consInfo, because both are the same
 * object. Every field is final and set once, so one binding describes one inflated view tree.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundFrameLayout;
import com.lorvelia.housekeeper.R;

public final class HmHomeHasPicContentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it, and a caller that inflated without attaching
   * must add it to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout consInfo;

  @NonNull
  public final ImageView imgCoverChange;

  @NonNull
  public final ImageView imgCoverChange2;

  @NonNull
  public final TMUIRoundFrameLayout imgCoverView;

  @NonNull
  public final LinearLayout llInfo1;

  @NonNull
  public final TextView txtCoverChange;

  @NonNull
  public final TextView txtInfo1;

  @NonNull
  public final TextView txtInfo2;

  @NonNull
  public final TextView txtInfo3;

  @NonNull
  public final TextView txtInfoSubTitle;

  @NonNull
  public final TextView txtInfoTitle;

  @NonNull
  public final TextView txtInfoTitle2;

  /**
   * Declared as a plain View, so bind only checks that v_dev exists and never checks its widget
   * class.
   */
  @NonNull
  public final View vDev;

  /**
   * Private, so instances come only from bind, which has already rejected any null view before
   * calling this.
   */
  private HmHomeHasPicContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consInfo, @NonNull ImageView imgCoverChange,
      @NonNull ImageView imgCoverChange2, @NonNull TMUIRoundFrameLayout imgCoverView,
      @NonNull LinearLayout llInfo1, @NonNull TextView txtCoverChange, @NonNull TextView txtInfo1,
      @NonNull TextView txtInfo2, @NonNull TextView txtInfo3, @NonNull TextView txtInfoSubTitle,
      @NonNull TextView txtInfoTitle, @NonNull TextView txtInfoTitle2, @NonNull View vDev) {
    this.rootView = rootView;
    this.consInfo = consInfo;
    this.imgCoverChange = imgCoverChange;
    this.imgCoverChange2 = imgCoverChange2;
    this.imgCoverView = imgCoverView;
    this.llInfo1 = llInfo1;
    this.txtCoverChange = txtCoverChange;
    this.txtInfo1 = txtInfo1;
    this.txtInfo2 = txtInfo2;
    this.txtInfo3 = txtInfo3;
    this.txtInfoSubTitle = txtInfoSubTitle;
    this.txtInfoTitle = txtInfoTitle;
    this.txtInfoTitle2 = txtInfoTitle2;
    this.vDev = vDev;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_* attributes and leaves the view
   * detached, so the caller must set params and attach getRoot itself.
   */
  @NonNull
  public static HmHomeHasPicContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmHomeHasPicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Attaching
    // stays false because inflate with attach true would return the parent, not this layout's
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.hm_home_has_pic_content, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, and NullPointerException
   * naming the first missing child otherwise. On success every public field is non-null.
   */
  @NonNull
  public static HmHomeHasPicContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below and skips the
    // constructor. Reaching the return means all twelve lookups succeeded.
    missingId: {
      // No lookup is needed here. A root that is not a ConstraintLayout fails at this cast before
      // any id is checked.
      ConstraintLayout consInfo = (ConstraintLayout) rootView;

      // findChildViewById searches the views beneath rootView and returns null if none has this
      // id. Assigning to ImageView casts the result, so a child of the wrong class throws
      // ClassCastException.
      id = R.id.img_cover_change;
      ImageView imgCoverChange = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverChange == null) {
        break missingId;
      }

      // Example: if img_cover_change2 is absent, id still holds R.id.img_cover_change2 at the
      // break, so the error names that id and the later lookups never run.
      id = R.id.img_cover_change2;
      ImageView imgCoverChange2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverChange2 == null) {
        break missingId;
      }

      id = R.id.img_cover_view;
      TMUIRoundFrameLayout imgCoverView = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverView == null) {
        break missingId;
      }

      id = R.id.ll_info1;
      LinearLayout llInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo1 == null) {
        break missingId;
      }

      id = R.id.txt_cover_change;
      TextView txtCoverChange = ViewBindings.findChildViewById(rootView, id);
      if (txtCoverChange == null) {
        break missingId;
      }

      id = R.id.txt_info_1;
      TextView txtInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo1 == null) {
        break missingId;
      }

      id = R.id.txt_info_2;
      TextView txtInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo2 == null) {
        break missingId;
      }

      id = R.id.txt_info_3;
      TextView txtInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo3 == null) {
        break missingId;
      }

      id = R.id.txt_info_sub_title;
      TextView txtInfoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_info_title;
      TextView txtInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoTitle == null) {
        break missingId;
      }

      id = R.id.txt_info_title2;
      TextView txtInfoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoTitle2 == null) {
        break missingId;
      }

      id = R.id.v_dev;
      View vDev = ViewBindings.findChildViewById(rootView, id);
      if (vDev == null) {
        break missingId;
      }

      return new HmHomeHasPicContentBinding((ConstraintLayout) rootView, consInfo, imgCoverChange,
          imgCoverChange2, imgCoverView, llInfo1, txtCoverChange, txtInfo1, txtInfo2, txtInfo3,
          txtInfoSubTitle, txtInfoTitle, txtInfoTitle2, vDev);
    }
    // Reached only through a break, so id holds the lookup that returned null. getResourceName
    // turns it into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
