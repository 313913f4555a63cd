/*
 * Gives typed access to the views of the hm_home_has_pic_content_index layout. The inflate
 * overloads build the layout and pass its root to bind, which looks up seventeen children by id in
 * a fixed order and gives them to the private constructor. The root ConstraintLayout is stored as
 * both rootView and consInfo, since the two are the same object. If a required child is missing,
 * bind throws and no binding exists, so the public fields are non-null whenever an instance is
 * reachable.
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

public final class HmHomeHasPicContentIndexBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view as consInfo.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root itself by a cast in bind, not found among its children.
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
  public final LinearLayout llInfo2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtCoverChange;

  @NonNull
  public final TextView txtInfo1;

  @NonNull
  public final TextView txtInfo11;

  @NonNull
  public final TextView txtInfo1Tip;

  @NonNull
  public final TextView txtInfo2;

  @NonNull
  public final TextView txtInfo3;

  @NonNull
  public final TextView txtInfoSubTitle;

  @NonNull
  public final TextView txtInfoTitle;

  /**
   * Typed as LinearLayout even though its name starts with txt. bind's cast therefore requires a
   * LinearLayout at txt_info_title_layout, and a TextView there throws ClassCastException.
   */
  @NonNull
  public final LinearLayout txtInfoTitleLayout;

  @NonNull
  public final TextView txtInfoTitleTip;

  /**
   * Plain View type, so any widget with the v_dev id passes the check.
   */
  @NonNull
  public final View vDev;

  /**
   * Private, so only bind creates instances, after every argument has been checked for null.
   */
  private HmHomeHasPicContentIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consInfo, @NonNull ImageView imgCoverChange,
      @NonNull ImageView imgCoverChange2, @NonNull TMUIRoundFrameLayout imgCoverView,
      @NonNull LinearLayout llInfo1, @NonNull LinearLayout llInfo2, @NonNull TextView textView3,
      @NonNull TextView txtCoverChange, @NonNull TextView txtInfo1, @NonNull TextView txtInfo11,
      @NonNull TextView txtInfo1Tip, @NonNull TextView txtInfo2, @NonNull TextView txtInfo3,
      @NonNull TextView txtInfoSubTitle, @NonNull TextView txtInfoTitle,
      @NonNull LinearLayout txtInfoTitleLayout, @NonNull TextView txtInfoTitleTip,
      @NonNull View vDev) {
    this.rootView = rootView;
    this.consInfo = consInfo;
    this.imgCoverChange = imgCoverChange;
    this.imgCoverChange2 = imgCoverChange2;
    this.imgCoverView = imgCoverView;
    this.llInfo1 = llInfo1;
    this.llInfo2 = llInfo2;
    this.textView3 = textView3;
    this.txtCoverChange = txtCoverChange;
    this.txtInfo1 = txtInfo1;
    this.txtInfo11 = txtInfo11;
    this.txtInfo1Tip = txtInfo1Tip;
    this.txtInfo2 = txtInfo2;
    this.txtInfo3 = txtInfo3;
    this.txtInfoSubTitle = txtInfoSubTitle;
    this.txtInfoTitle = txtInfoTitle;
    this.txtInfoTitleLayout = txtInfoTitleLayout;
    this.txtInfoTitleTip = txtInfoTitleTip;
    this.vDev = vDev;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params. The caller attaches getRoot later.
   */
  @NonNull
  public static HmHomeHasPicContentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmHomeHasPicContentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the returned view is the layout root rather than the
    // parent, and attaching happens below.
    View root = inflater.inflate(R.layout.hm_home_has_pic_content_index, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException for a root that is not a ConstraintLayout, or
   * NullPointerException for the first absent child.
   */
  @NonNull
  public static HmHomeHasPicContentIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out to the error path after this block. Only when all
    // seventeen are found does the return run.
    missingId: {
      // The root doubles as consInfo, so this cast is the only check on the root's own type.
      ConstraintLayout consInfo = (ConstraintLayout) rootView;

      id = R.id.img_cover_change;
      // findChildViewById searches below rootView and returns null when nothing matches. The cast
      // to the declared type is applied on assignment.
      ImageView imgCoverChange = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverChange == null) {
        break missingId;
      }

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

      id = R.id.ll_info2;
      LinearLayout llInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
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

      // Example: if txt_info_11 is missing, the break leaves id at R.id.txt_info_11, so the
      // message names txt_info_11 even if later views such as txt_info_1_tip are also missing.
      id = R.id.txt_info_11;
      TextView txtInfo11 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo11 == null) {
        break missingId;
      }

      id = R.id.txt_info_1_tip;
      TextView txtInfo1Tip = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo1Tip == null) {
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

      id = R.id.txt_info_title_layout;
      LinearLayout txtInfoTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoTitleLayout == null) {
        break missingId;
      }

      id = R.id.txt_info_title_tip;
      TextView txtInfoTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoTitleTip == null) {
        break missingId;
      }

      // Last check. Order matters only for which missing id gets reported first.
      id = R.id.v_dev;
      View vDev = ViewBindings.findChildViewById(rootView, id);
      if (vDev == null) {
        break missingId;
      }

      return new HmHomeHasPicContentIndexBinding((ConstraintLayout) rootView, consInfo,
          imgCoverChange, imgCoverChange2, imgCoverView, llInfo1, llInfo2, textView3,
          txtCoverChange, txtInfo1, txtInfo11, txtInfo1Tip, txtInfo2, txtInfo3, txtInfoSubTitle,
          txtInfoTitle, txtInfoTitleLayout, txtInfoTitleTip, vDev);
    }
    // id is the value set just before the lookup that returned null. getResourceName resolves it
    // to a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
