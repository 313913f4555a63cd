/*
 * Wraps the video_layout_publish_bottom layout: a ConstraintLayout root plus four required
 * children, found by id and kept in final fields. The inflate overloads build the view tree and
 * always end in bind, which is also usable alone on an existing tree. Bind does every lookup
 * before the private constructor runs, so a binding object exists only when all four views were
 * found with the expected types.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class VideoLayoutPublishBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btOrigin;

  @NonNull
  public final AppCompatImageView ivQuestion;

  /**
   * Looked up by id like the other children. If the root element itself carries
   * root_bottom_layout, findViewById returns the root, and this field and rootView hold the same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootBottomLayout;

  @NonNull
  public final TCustomPingFangRegularTextView tvWordCount;

  private VideoLayoutPublishBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btOrigin, @NonNull AppCompatImageView ivQuestion,
      @NonNull ConstraintLayout rootBottomLayout,
      @NonNull TCustomPingFangRegularTextView tvWordCount) {
    this.rootView = rootView;
    this.btOrigin = btOrigin;
    this.ivQuestion = ivQuestion;
    this.rootBottomLayout = rootBottomLayout;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutPublishBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutPublishBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_layout_publish_bottom, parent, false);
    // Inflation passed false above, so this is the only place the root joins the parent, and only
    // when the caller asks for it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutPublishBottomBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "btOrigin";
      // Lookups run in declaration order. If several ids are missing, only the first is reported;
      // for example, with both bt_origin and iv_question absent the message names btOrigin.
      TMUIRoundButton btOrigin = rootView.findViewById(R.id.bt_origin);
      if (btOrigin == null) {
        break missingId;
      }

      missingId = "ivQuestion";
      AppCompatImageView ivQuestion = rootView.findViewById(R.id.iv_question);
      if (ivQuestion == null) {
        break missingId;
      }

      missingId = "rootBottomLayout";
      ConstraintLayout rootBottomLayout = rootView.findViewById(R.id.root_bottom_layout);
      if (rootBottomLayout == null) {
        break missingId;
      }

      missingId = "tvWordCount";
      TCustomPingFangRegularTextView tvWordCount = rootView.findViewById(R.id.tv_word_count);
      if (tvWordCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the four lookups succeed, so a wrongly
      // typed root shows up as ClassCastException, not as a missing-view message.
      return new VideoLayoutPublishBottomBinding((ConstraintLayout) rootView, btOrigin, ivQuestion,
          rootBottomLayout, tvWordCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
