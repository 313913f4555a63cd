/*
 * Binds community_item_ninegrid_live_forcast, a ConstraintLayout root containing an
 * AppCompatImageView and a TMUIRoundButton, to typed fields. inflate parses the layout unattached,
 * optionally adds it to a parent, and passes it to bind. bind resolves iv_poster and then
 * tv_label, and either constructs the binding or throws naming the missing id. The fields are
 * final, so a binding stays tied to the one view it was built from.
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
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class CommunityItemNinegridLiveForcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPoster;

  @NonNull
  public final TMUIRoundButton tvLabel;

  private CommunityItemNinegridLiveForcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPoster, @NonNull TMUIRoundButton tvLabel) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is never attached.
   */
  @NonNull
  public static CommunityItemNinegridLiveForcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemNinegridLiveForcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_item_ninegrid_live_forcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemNinegridLiveForcastBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv_poster;
      AppCompatImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_label;
      // The generic lookup result is cast to the declared type on assignment, so a view under
      // tv_label that is not a TMUIRoundButton fails here with ClassCastException rather than
      // reaching the missing-id path.
      TMUIRoundButton tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Both children exist by this point; only a root that is not a ConstraintLayout can still
      // fail, with ClassCastException.
      return new CommunityItemNinegridLiveForcastBinding((ConstraintLayout) rootView, ivPoster,
          tvLabel);
    }
    // getResourceName turns the int id into its resource name for the message, e.g. one ending in
    // tv_label when only the label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
