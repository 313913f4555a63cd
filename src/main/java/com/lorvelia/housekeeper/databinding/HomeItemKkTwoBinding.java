/*
 * Keeps typed references to the root and four child views of the home_item_kk_two layout. Callers
 * get an instance by inflating the layout through inflate, which forwards to bind, or by calling
 * bind on a view already inflated. bind looks the children up one at a time and builds the
 * instance only after all four are found; otherwise it throws and names the missing ID.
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
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.view.FlexBoxLayout;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class HomeItemKkTwoBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consRight;

  @NonNull
  public final FlexBoxLayout fbRight;

  @NonNull
  public final ImageView ivRightImg;

  @NonNull
  public final TCustomPingFangMediumTextView tvRightTitle;

  private HomeItemKkTwoBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout consRight, @NonNull FlexBoxLayout fbRight,
      @NonNull ImageView ivRightImg, @NonNull TCustomPingFangMediumTextView tvRightTitle) {
    this.rootView = rootView;
    this.consRight = consRight;
    this.fbRight = fbRight;
    this.ivRightImg = ivRightImg;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemKkTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemKkTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through. When it is true, the view is added to parent after
    // inflation, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.home_item_kk_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemKkTwoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is cons_right, fb_right, iv_right_img, tv_right_title. Only the first absent
    // view is reported, because each break skips every later lookup.
    missingId: {
      id = R.id.cons_right;
      ConstraintLayout consRight = ViewBindings.findChildViewById(rootView, id);
      if (consRight == null) {
        break missingId;
      }

      id = R.id.fb_right;
      FlexBoxLayout fbRight = ViewBindings.findChildViewById(rootView, id);
      if (fbRight == null) {
        break missingId;
      }

      id = R.id.iv_right_img;
      ImageView ivRightImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightImg == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TCustomPingFangMediumTextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout's root is not a
      // RoundConstraintLayout.
      return new HomeItemKkTwoBinding((RoundConstraintLayout) rootView, consRight, fbRight,
          ivRightImg, tvRightTitle);
    }
    // Turns the numeric ID left in id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
