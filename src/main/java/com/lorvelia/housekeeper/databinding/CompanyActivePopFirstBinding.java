/*
 * Binds the views of the company_active_pop_first layout to typed final fields, so callers reach
 * each view without repeating id lookups. Both inflate overloads inflate the layout and hand the
 * root to bind. bind resolves 18 required children by id in a fixed order and builds the object
 * only when every one is found. Otherwise it throws a NullPointerException naming the first id
 * that was missing. The fields are final, and activityFirst holds the root itself rather than a
 * looked-up child.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.plana.detail.active.view.ActiveWheelView;

public final class CompanyActivePopFirstBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the same cast root it stores in activityFirst, so both
   * refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityContentFirst;

  /**
   * Never looked up by id: bind assigns the root view here, so this can never be the cause of a
   * missing-view failure.
   */
  @NonNull
  public final ConstraintLayout activityFirst;

  /**
   * The guidelines are bound like any other view, so deleting one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final Guideline guideLine3;

  @NonNull
  public final Guideline guideLineVertical;

  @NonNull
  public final Guideline guideLineVerticalLeft;

  @NonNull
  public final Guideline guideLineVerticalLeft2;

  @NonNull
  public final Guideline guideLineVerticalRight;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LottieAnimationView ivOpen;

  @NonNull
  public final TextView prohibitContent;

  @NonNull
  public final CheckBox prohibitMsg;

  /**
   * Typed as ImageView despite its name. The tv_title view in the layout must be an ImageView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final TextView tvWarn1;

  /**
   * ActiveWheelView comes from the app's own package. Both wheel_left and wheel_right must be that
   * class for bind's typed assignments to succeed.
   */
  @NonNull
  public final ActiveWheelView wheelLeft;

  @NonNull
  public final ActiveWheelView wheelRight;

  /**
   * Private, so instances come only from bind, which has already rejected any null child before
   * calling this.
   */
  private CompanyActivePopFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityContentFirst, @NonNull ConstraintLayout activityFirst,
      @NonNull Guideline guideLine, @NonNull Guideline guideLine1, @NonNull Guideline guideLine2,
      @NonNull Guideline guideLine3, @NonNull Guideline guideLineVertical,
      @NonNull Guideline guideLineVerticalLeft, @NonNull Guideline guideLineVerticalLeft2,
      @NonNull Guideline guideLineVerticalRight, @NonNull ImageView imgBg,
      @NonNull ImageView imgCancel, @NonNull LottieAnimationView ivOpen,
      @NonNull TextView prohibitContent, @NonNull CheckBox prohibitMsg, @NonNull ImageView tvTitle,
      @NonNull TextView tvWarn1, @NonNull ActiveWheelView wheelLeft,
      @NonNull ActiveWheelView wheelRight) {
    this.rootView = rootView;
    this.activityContentFirst = activityContentFirst;
    this.activityFirst = activityFirst;
    this.guideLine = guideLine;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.guideLineVertical = guideLineVertical;
    this.guideLineVerticalLeft = guideLineVerticalLeft;
    this.guideLineVerticalLeft2 = guideLineVerticalLeft2;
    this.guideLineVerticalRight = guideLineVerticalRight;
    this.imgBg = imgBg;
    this.imgCancel = imgCancel;
    this.ivOpen = ivOpen;
    this.prohibitContent = prohibitContent;
    this.prohibitMsg = prohibitMsg;
    this.tvTitle = tvTitle;
    this.tvWarn1 = tvWarn1;
    this.wheelLeft = wheelLeft;
    this.wheelRight = wheelRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached. The
   * caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static CompanyActivePopFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivePopFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets parent supply the root's layout params but
    // leaves attaching to the explicit addView below. attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.company_active_pop_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach step, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only one from inflate. The root must be a
   * ConstraintLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static CompanyActivePopFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of the labeled block to the single throw below, with id still
    // set to the failed id. Falling through to the end of the block is impossible, because the
    // block ends in a return.
    missingId: {
      id = R.id.activity_content_first;
      // findChildViewById searches the views inside rootView. Its result is cast to the local's
      // type, so a view with this id but the wrong class throws ClassCastException instead of
      // being treated as missing.
      ConstraintLayout activityContentFirst = ViewBindings.findChildViewById(rootView, id);
      if (activityContentFirst == null) {
        break missingId;
      }

      // No lookup and no id update are needed here, since the root is known to exist.
      ConstraintLayout activityFirst = (ConstraintLayout) rootView;

      // Lookups stop at the first failure. For example, if both guide_line and img_bg are absent,
      // the message names guide_line.
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guide_line1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guide_line2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.guide_line_3;
      Guideline guideLine3 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine3 == null) {
        break missingId;
      }

      id = R.id.guide_line_vertical;
      Guideline guideLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical == null) {
        break missingId;
      }

      id = R.id.guide_line_vertical_left;
      Guideline guideLineVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.guide_line_vertical_left_2;
      Guideline guideLineVerticalLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVerticalLeft2 == null) {
        break missingId;
      }

      id = R.id.guide_line_vertical_right;
      Guideline guideLineVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVerticalRight == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.iv_open;
      LottieAnimationView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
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

      id = R.id.tv_title;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warn_1;
      TextView tvWarn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn1 == null) {
        break missingId;
      }

      id = R.id.wheel_left;
      ActiveWheelView wheelLeft = ViewBindings.findChildViewById(rootView, id);
      if (wheelLeft == null) {
        break missingId;
      }

      id = R.id.wheel_right;
      ActiveWheelView wheelRight = ViewBindings.findChildViewById(rootView, id);
      if (wheelRight == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned non-null. The root appears twice in the
      // arguments: once as rootView and again as activityFirst.
      return new CompanyActivePopFirstBinding((ConstraintLayout) rootView, activityContentFirst,
          activityFirst, guideLine, guideLine1, guideLine2, guideLine3, guideLineVertical,
          guideLineVerticalLeft, guideLineVerticalLeft2, guideLineVerticalRight, imgBg, imgCancel,
          ivOpen, prohibitContent, prohibitMsg, tvTitle, tvWarn1, wheelLeft, wheelRight);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads like
    // "<package>:id/wheel_right" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
