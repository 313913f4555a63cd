/*
 * Binds the base_dialog_versions_update layout, whose root is a ConstraintLayout, to a background
 * image and two TCustomPingFang text views. inflate creates the tree and passes it to bind, which
 * finds iv_bg, tv_update_content and tv_update_title in that order. It returns an instance only if
 * all three exist, and otherwise throws a NullPointerException naming the first missing id. These
 * are the same three ids BaseDialogVersionsUpdate2Binding looks up, without btn_button.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class BaseDialogVersionsUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TCustomPingFangRegularTextView tvUpdateContent;

  @NonNull
  public final TCustomPingFangMediumTextView tvUpdateTitle;

  private BaseDialogVersionsUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull TCustomPingFangRegularTextView tvUpdateContent,
      @NonNull TCustomPingFangMediumTextView tvUpdateTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogVersionsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogVersionsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams. The root is returned, and the attach
    // happens below.
    View root = inflater.inflate(R.layout.base_dialog_versions_update, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogVersionsUpdateBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view breaks out to the error below.
    int id;
    missingId: {
      // With iv_bg missing, the message names iv_bg and the two text ids are never checked.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TCustomPingFangRegularTextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TCustomPingFangMediumTextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here.
      return new BaseDialogVersionsUpdateBinding((ConstraintLayout) rootView, ivBg,
          tvUpdateContent, tvUpdateTitle);
    }
    // Reached only after a break, when id is the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
