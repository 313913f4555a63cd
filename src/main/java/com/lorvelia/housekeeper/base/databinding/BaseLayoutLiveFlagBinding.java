/*
 * Binds base_layout_live_flag, whose root TMUIRoundLinearLayout contains an animation view and a
 * text view. The root is exposed twice, through getRoot and through the public rootFlag field, and
 * both refer to the same object. inflate builds the tree and leaves all lookups to bind.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class BaseLayoutLiveFlagBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundLinearLayout rootView;

  @NonNull
  public final LottieAnimationView animalLiveFlag;

  @NonNull
  public final TMUIRoundLinearLayout rootFlag;

  @NonNull
  public final TCustomPingFangMediumTextView tvLiveFlag;

  private BaseLayoutLiveFlagBinding(@NonNull TMUIRoundLinearLayout rootView,
      @NonNull LottieAnimationView animalLiveFlag, @NonNull TMUIRoundLinearLayout rootFlag,
      @NonNull TCustomPingFangMediumTextView tvLiveFlag) {
    this.rootView = rootView;
    this.animalLiveFlag = animalLiveFlag;
    this.rootFlag = rootFlag;
    this.tvLiveFlag = tvLiveFlag;
  }

  @Override
  @NonNull
  public TMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutLiveFlagBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutLiveFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the addView below is the single point of attachment and
    // runs only when requested.
    View root = inflater.inflate(R.layout.base_layout_live_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutLiveFlagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If animal_live_flag is missing, the exception names it and tv_live_flag is never looked up.
    missingId: {
      id = R.id.animal_live_flag;
      LottieAnimationView animalLiveFlag = ViewBindings.findChildViewById(rootView, id);
      if (animalLiveFlag == null) {
        break missingId;
      }

      // rootFlag needs no lookup because it is the root view itself, so it cannot be missing. A
      // root of another type throws ClassCastException here, before the text view lookup.
      TMUIRoundLinearLayout rootFlag = (TMUIRoundLinearLayout) rootView;

      id = R.id.tv_live_flag;
      TCustomPingFangMediumTextView tvLiveFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveFlag == null) {
        break missingId;
      }

      // The root is passed both as rootView and as rootFlag, and the two are the same instance.
      return new BaseLayoutLiveFlagBinding((TMUIRoundLinearLayout) rootView, animalLiveFlag,
          rootFlag, tvLiveFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
