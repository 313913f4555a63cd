/*
 * Binds the activity_launch layout: two FrameLayouts, an ad cover image, a skip text, an included
 * ad-flag section held as a BaseUiAdFlagBinding, and an enter-other-app container with its image.
 * inflate builds the tree and passes it to bind, which resolves seven ids in field order. bind
 * wraps the ad-flag view in its binding as soon as it is found, and throws with the first missing
 * id's resource name if any lookup returns null. All fields are final and set once by the private
 * constructor.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.databinding.BaseUiAdFlagBinding;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHomePreview;

  @NonNull
  public final FrameLayout flLaunchRectSkip;

  @NonNull
  public final ImageView launchIvAdCover;

  @NonNull
  public final TextView launchRectSkip;

  /**
   * Holder of the included ad-flag layout, not a view; its root and children are reached through
   * it.
   */
  @NonNull
  public final BaseUiAdFlagBinding launchTvSymbol;

  @NonNull
  public final ConstraintLayout layoutEnterOtherApp;

  /**
   * Typed as ImageView, matching the cast used for tv_enter_other_app in bind.
   */
  @NonNull
  public final ImageView tvEnterOtherApp;

  private ActivityLaunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHomePreview, @NonNull FrameLayout flLaunchRectSkip,
      @NonNull ImageView launchIvAdCover, @NonNull TextView launchRectSkip,
      @NonNull BaseUiAdFlagBinding launchTvSymbol, @NonNull ConstraintLayout layoutEnterOtherApp,
      @NonNull ImageView tvEnterOtherApp) {
    this.rootView = rootView;
    this.flHomePreview = flHomePreview;
    this.flLaunchRectSkip = flLaunchRectSkip;
    this.launchIvAdCover = launchIvAdCover;
    this.launchRectSkip = launchRectSkip;
    this.launchTvSymbol = launchTvSymbol;
    this.layoutEnterOtherApp = layoutEnterOtherApp;
    this.tvEnterOtherApp = tvEnterOtherApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attachToParent true requires a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // Any view that cannot be found breaks out so its resource name is reported.
    int id;
    // Each lookup first stores its id, so after a break id names the failing view; e.g. a missing
    // launch_rect_skip skips the last three lookups and is the one reported.
    missingId: {
      id = R.id.fl_home_preview;
      FrameLayout flHomePreview = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHomePreview == null) {
        break missingId;
      }

      id = R.id.fl_launch_rect_skip;
      FrameLayout flLaunchRectSkip = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLaunchRectSkip == null) {
        break missingId;
      }

      id = R.id.launch_iv_ad_cover;
      ImageView launchIvAdCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (launchIvAdCover == null) {
        break missingId;
      }

      id = R.id.launch_rect_skip;
      TextView launchRectSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (launchRectSkip == null) {
        break missingId;
      }

      id = R.id.launch_tv_symbol;
      // Fetched as a plain View without a cast, because BaseUiAdFlagBinding.bind wraps it next.
      View launchTvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (launchTvSymbol == null) {
        break missingId;
      }
      // Runs before the last two lookups, so an exception from BaseUiAdFlagBinding.bind leaves
      // this method directly instead of through the missing-id message.
      BaseUiAdFlagBinding binding_launchTvSymbol = BaseUiAdFlagBinding.bind(launchTvSymbol);

      id = R.id.layout_enter_other_app;
      ConstraintLayout layoutEnterOtherApp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEnterOtherApp == null) {
        break missingId;
      }

      id = R.id.tv_enter_other_app;
      ImageView tvEnterOtherApp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnterOtherApp == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the root must be a ConstraintLayout for
      // this cast.
      return new ActivityLaunchBinding((ConstraintLayout) rootView, flHomePreview, flLaunchRectSkip,
          launchIvAdCover, launchRectSkip, binding_launchTvSymbol, layoutEnterOtherApp,
          tvEnterOtherApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
