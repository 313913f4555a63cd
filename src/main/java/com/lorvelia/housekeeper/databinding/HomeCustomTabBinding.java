/*
 * Binds the home_custom_tab layout to typed fields for an image wrapper, a red-point image, a main
 * image and a title text. It uses the same ids, order and failure handling as
 * HomeCustomTab95Binding but inflates a different resource. bind checks each child id in turn and
 * throws on the first one that is absent. Otherwise it returns a holder whose fields are all
 * non-null. The ConstraintLayout root doubles as homeCustomTabWrapper.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class HomeCustomTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout homeCustomTabIvImageWrapper;

  @NonNull
  public final ImageView homeCustomTabRedPointIv;

  /**
   * Holds the same reference as rootView, since bind fills it from the root itself.
   */
  @NonNull
  public final ConstraintLayout homeCustomTabWrapper;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TCustomPingFangRegularTextView tvTitle;

  private HomeCustomTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout homeCustomTabIvImageWrapper,
      @NonNull ImageView homeCustomTabRedPointIv, @NonNull ConstraintLayout homeCustomTabWrapper,
      @NonNull ImageView ivImage, @NonNull TCustomPingFangRegularTextView tvTitle) {
    this.rootView = rootView;
    this.homeCustomTabIvImageWrapper = homeCustomTabIvImageWrapper;
    this.homeCustomTabRedPointIv = homeCustomTabRedPointIv;
    this.homeCustomTabWrapper = homeCustomTabWrapper;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and false, so nothing is attached.
   */
  @NonNull
  public static HomeCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.home_custom_tab, parent, false);
    // Requires a non-null parent whenever the flag is true, because parent.addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCustomTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // The labelled block lets any missing view skip straight to the error code with id naming it.
    // The return inside is reached only when all four lookups succeed.
    missingId: {
      id = R.id.home_custom_tab_iv_image_wrapper;
      RelativeLayout homeCustomTabIvImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomTabIvImageWrapper == null) {
        break missingId;
      }

      id = R.id.home_custom_tab_red_point_iv;
      ImageView homeCustomTabRedPointIv = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomTabRedPointIv == null) {
        break missingId;
      }

      // This is not a lookup: the root is cast, so a root that is not a ConstraintLayout fails
      // with ClassCastException before the later lookups run.
      ConstraintLayout homeCustomTabWrapper = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeCustomTabBinding((ConstraintLayout) rootView, homeCustomTabIvImageWrapper,
          homeCustomTabRedPointIv, homeCustomTabWrapper, ivImage, tvTitle);
    }
    // Example: if only tv_title is missing, the three earlier lookups pass, id ends as
    // R.id.tv_title, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
