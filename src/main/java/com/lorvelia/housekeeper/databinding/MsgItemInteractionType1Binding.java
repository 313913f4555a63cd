/*
 * Binds the msg_item_interaction_type1 layout, rooted at a ConstraintLayout, to a holder that
 * exposes a flexbox container, a THeadView, a picture, three text views and a plain View named
 * viewRedDot. Callers reach bind either directly with an inflated root or through the inflate
 * overloads, and bind fails fast on the first child id it cannot find. The fields are final and
 * set once in the private constructor, so a holder always reflects the views present at bind time.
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

import com.google.android.flexbox.FlexboxLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;

public final class MsgItemInteractionType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final THeadView ivIcon;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TCustomPingFangRegularTextView tvDesc;

  @NonNull
  public final TCustomPingFangRegularTextView tvPicText;

  @NonNull
  public final TCustomPingFangRegularTextView tvTime;

  /**
   * Typed as a plain View, so any view class placed under view_red_dot is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewRedDot;

  private MsgItemInteractionType1Binding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexbox, @NonNull THeadView ivIcon, @NonNull ImageView ivPic,
      @NonNull TCustomPingFangRegularTextView tvDesc,
      @NonNull TCustomPingFangRegularTextView tvPicText,
      @NonNull TCustomPingFangRegularTextView tvTime, @NonNull View viewRedDot) {
    this.rootView = rootView;
    this.flexbox = flexbox;
    this.ivIcon = ivIcon;
    this.ivPic = ivPic;
    this.tvDesc = tvDesc;
    this.tvPicText = tvPicText;
    this.tvTime = tvTime;
    this.viewRedDot = viewRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemInteractionType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemInteractionType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned unattached. When attachToParent is true, addView below does the
    // attaching and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.msg_item_interaction_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemInteractionType1Binding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found, for the exception message.
    String missingId;
    // The checks follow the field order. For example, a layout lacking both iv_pic and tv_time
    // reports ivPic, because the block breaks before tv_time is looked up.
    missingId: {
      missingId = "flexbox";
      FlexboxLayout flexbox = rootView.findViewById(R.id.flexbox);
      if (flexbox == null) {
        break missingId;
      }

      missingId = "ivIcon";
      THeadView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "ivPic";
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TCustomPingFangRegularTextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvPicText";
      TCustomPingFangRegularTextView tvPicText = rootView.findViewById(R.id.tv_pic_text);
      if (tvPicText == null) {
        break missingId;
      }

      missingId = "tvTime";
      TCustomPingFangRegularTextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "viewRedDot";
      View viewRedDot = rootView.findViewById(R.id.view_red_dot);
      if (viewRedDot == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout is the last check. A root of another type throws
      // ClassCastException here, not the missing-view exception.
      return new MsgItemInteractionType1Binding((ConstraintLayout) rootView, flexbox, ivIcon, ivPic,
          tvDesc, tvPicText, tvTime, viewRedDot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
