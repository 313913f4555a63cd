/*
 * Gives typed access to the ugc_pic_edit_content_bottom_bar layout, rooted at a ConstraintLayout,
 * through an ImageView, a TCustomPingFangRegularTextView and a SwitchCompat. Inflation is always
 * done detached, and the root is added to the parent afterwards only when requested. bind then
 * resolves the three ids in order and constructs the instance, or stops at the first missing id
 * and throws.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class UgcPicEditContentBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAboutOriginalStatement;

  @NonNull
  public final TCustomPingFangRegularTextView tvBottomBarTitle;

  @NonNull
  public final SwitchCompat ugcPicSwitch;

  private UgcPicEditContentBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAboutOriginalStatement,
      @NonNull TCustomPingFangRegularTextView tvBottomBarTitle,
      @NonNull SwitchCompat ugcPicSwitch) {
    this.rootView = rootView;
    this.ivAboutOriginalStatement = ivAboutOriginalStatement;
    this.tvBottomBarTitle = tvBottomBarTitle;
    this.ugcPicSwitch = ugcPicSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicEditContentBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicEditContentBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind receives the ConstraintLayout root rather than the
    // parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ugc_pic_edit_content_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicEditContentBottomBarBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "ivAboutOriginalStatement";
      ImageView ivAboutOriginalStatement = rootView.findViewById(R.id.iv_about_original_statement);
      if (ivAboutOriginalStatement == null) {
        break missingId;
      }

      missingId = "tvBottomBarTitle";
      TCustomPingFangRegularTextView tvBottomBarTitle = rootView.findViewById(R.id.tv_bottom_bar_title);
      if (tvBottomBarTitle == null) {
        break missingId;
      }

      missingId = "ugcPicSwitch";
      // The assignment also casts. If ugc_pic_switch is on a view that is not a SwitchCompat, a
      // ClassCastException is thrown here instead of the missing-view exception.
      SwitchCompat ugcPicSwitch = rootView.findViewById(R.id.ugc_pic_switch);
      if (ugcPicSwitch == null) {
        break missingId;
      }

      return new UgcPicEditContentBottomBarBinding((ConstraintLayout) rootView,
          ivAboutOriginalStatement, tvBottomBarTitle, ugcPicSwitch);
    }
    // Example: a layout lacking only tv_bottom_bar_title passes the first check, then the message
    // ends with "tvBottomBarTitle" and the switch is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
