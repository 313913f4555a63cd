/*
 * Binds the nh_activity_apply_task layout: a LinearLayout root with a commit button, two arrow
 * images, two RelativeLayout rows and three text views. The inflate overloads inflate the layout
 * and delegate to bind. bind checks all eight IDs in a fixed order and constructs the binding only
 * when every one resolves, so no public field is ever null. The binding only collects references
 * and sets no listeners or text.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class NhActivityApplyTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final ImageView imgArrow2;

  /**
   * rlDate and txtDate are independent references. bind does not check whether one sits inside the
   * other, only that both exist somewhere beneath the root.
   */
  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTips;

  private NhActivityApplyTaskBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull ImageView imgArrow1, @NonNull ImageView imgArrow2, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlTime, @NonNull TextView txtDate, @NonNull TextView txtTime,
      @NonNull TextView txtTips) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.imgArrow1 = imgArrow1;
    this.imgArrow2 = imgArrow2;
    this.rlDate = rlDate;
    this.rlTime = rlTime;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhActivityApplyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhActivityApplyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, which bind requires. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.nh_activity_apply_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhActivityApplyTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // Checks run btn_commit, img_arrow_1, img_arrow_2, rl_date, rl_time, txt_date, txt_time,
    // txt_tips, and the first miss ends the scan. For example, if both rl_time and txt_tips are
    // absent, only rl_time is reported.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.img_arrow_1;
      ImageView imgArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow1 == null) {
        break missingId;
      }

      id = R.id.img_arrow_2;
      ImageView imgArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow2 == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new NhActivityApplyTaskBinding((LinearLayout) rootView, btnCommit, imgArrow1,
          imgArrow2, rlDate, rlTime, txtDate, txtTime, txtTips);
    }
    // id holds the last ID assigned before the break, which is exactly the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
