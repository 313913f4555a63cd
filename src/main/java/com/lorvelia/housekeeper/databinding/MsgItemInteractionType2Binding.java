/*
 * Holds the nine child views of the msg_item_interaction_type2 layout as final fields, so callers
 * reach them without repeated lookups. Instances come only from the static factories. inflate
 * builds the view tree from the layout resource and hands its root to bind, which resolves every
 * child by ID and only then constructs the object. A binding stays tied to the one root it was
 * made from, so a different root needs its own bind call. If any child is absent, or the root is
 * not a ConstraintLayout, no binding is returned.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;

public final class MsgItemInteractionType2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final THeadView ivIcon;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayoutCompat layoutComment;

  @NonNull
  public final TCustomPingFangRegularTextView tvPicText;

  @NonNull
  public final TCustomPingFangRegularTextView tvText1;

  @NonNull
  public final TCustomPingFangRegularTextView tvText2;

  @NonNull
  public final TCustomPingFangRegularTextView tvTime;

  @NonNull
  public final View viewRedDot;

  /**
   * Private, so the fields can only be filled through bind, which has already checked every
   * argument for null.
   */
  private MsgItemInteractionType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexbox, @NonNull THeadView ivIcon, @NonNull ImageView ivPic,
      @NonNull LinearLayoutCompat layoutComment, @NonNull TCustomPingFangRegularTextView tvPicText,
      @NonNull TCustomPingFangRegularTextView tvText1,
      @NonNull TCustomPingFangRegularTextView tvText2, @NonNull TCustomPingFangRegularTextView tvTime,
      @NonNull View viewRedDot) {
    this.rootView = rootView;
    this.flexbox = flexbox;
    this.ivIcon = ivIcon;
    this.ivPic = ivPic;
    this.layoutComment = layoutComment;
    this.tvPicText = tvPicText;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTime = tvTime;
    this.viewRedDot = viewRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemInteractionType2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to be built against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemInteractionType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent still lets it build layout params for
    // the root, and attaching is done by hand below when requested. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.msg_item_interaction_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemInteractionType2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its field name.
    String missingId;
    // Each failed lookup breaks straight to the throw after this block, with missingId still
    // naming the view that was not found. Reaching the return means all nine were found.
    missingId: {
      missingId = "flexbox";
      FlexboxLayout flexbox = rootView.findViewById(R.id.flexbox);
      if (flexbox == null) {
        break missingId;
      }

      missingId = "ivIcon";
      // Assigning the result to a typed local casts it, so a view with this ID but another class
      // fails with ClassCastException rather than the missing-view error.
      THeadView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "ivPic";
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "layoutComment";
      LinearLayoutCompat layoutComment = rootView.findViewById(R.id.layout_comment);
      if (layoutComment == null) {
        break missingId;
      }

      missingId = "tvPicText";
      TCustomPingFangRegularTextView tvPicText = rootView.findViewById(R.id.tv_pic_text);
      if (tvPicText == null) {
        break missingId;
      }

      missingId = "tvText1";
      TCustomPingFangRegularTextView tvText1 = rootView.findViewById(R.id.tv_text1);
      if (tvText1 == null) {
        break missingId;
      }

      missingId = "tvText2";
      TCustomPingFangRegularTextView tvText2 = rootView.findViewById(R.id.tv_text2);
      if (tvText2 == null) {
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

      // The cast requires the root itself to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException, even when every child exists.
      return new MsgItemInteractionType2Binding((ConstraintLayout) rootView, flexbox, ivIcon, ivPic,
          layoutComment, tvPicText, tvText1, tvText2, tvTime, viewRedDot);
    }
    // For example, a root lacking only view_red_dot passes the first eight checks and throws a
    // message ending in viewRedDot.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
