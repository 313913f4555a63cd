/*
 * Turns the society_item_society_list layout into typed references to ten of its child views.
 * inflate builds the view tree and always hands the root to bind. bind looks each child up by id
 * under that root, and only the private constructor stores them, so an instance exists only when
 * every child was found. If a child is missing, bind throws before any binding is made. The root
 * must be a FrameLayout, because bind casts it to one.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

/**
 * Each public field is set once in the constructor and is never reassigned, so callers can read
 * any of them without a null check.
 */
public final class SocietyItemSocietyListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivIsPk;

  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final TextView tvGameState;

  @NonNull
  public final TextView tvLeaderIcon;

  @NonNull
  public final TextView tvLeaderName;

  @NonNull
  public final TextView tvLiveFee;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleNumber;

  private SocietyItemSocietyListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivIsPk, @NonNull FrameLayout llRoot, @NonNull TextView tvGameState,
      @NonNull TextView tvLeaderIcon, @NonNull TextView tvLeaderName, @NonNull TextView tvLiveFee,
      @NonNull TextView tvLiveState, @NonNull TextView tvName, @NonNull TextView tvPeopleNumber) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivIsPk = ivIsPk;
    this.llRoot = llRoot;
    this.tvGameState = tvGameState;
    this.tvLeaderIcon = tvLeaderIcon;
    this.tvLeaderName = tvLeaderName;
    this.tvLiveFee = tvLiveFee;
    this.tvLiveState = tvLiveState;
    this.tvName = tvName;
    this.tvPeopleNumber = tvPeopleNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocietyItemSocietyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent. The root then gets layout parameters only from
    // the layout itself and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocietyItemSocietyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent is used only to supply the root's layout
    // parameters. Attaching is done by the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.society_item_society_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocietyItemSocietyListBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup sets missingId before it searches, so a break leaves the name of the first
    // absent view. For example, if tv_live_fee is missing, the six lookups before it succeed and
    // the message ends with tvLiveFee.
    missingId: {
      missingId = "ivImage";
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "ivIsPk";
      ImageView ivIsPk = rootView.findViewById(R.id.iv_is_pk);
      if (ivIsPk == null) {
        break missingId;
      }

      missingId = "llRoot";
      FrameLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "tvGameState";
      TextView tvGameState = rootView.findViewById(R.id.tv_game_state);
      if (tvGameState == null) {
        break missingId;
      }

      missingId = "tvLeaderIcon";
      TextView tvLeaderIcon = rootView.findViewById(R.id.tv_leader_icon);
      if (tvLeaderIcon == null) {
        break missingId;
      }

      missingId = "tvLeaderName";
      TextView tvLeaderName = rootView.findViewById(R.id.tv_leader_name);
      if (tvLeaderName == null) {
        break missingId;
      }

      missingId = "tvLiveFee";
      TextView tvLiveFee = rootView.findViewById(R.id.tv_live_fee);
      if (tvLiveFee == null) {
        break missingId;
      }

      missingId = "tvLiveState";
      TextView tvLiveState = rootView.findViewById(R.id.tv_live_state);
      if (tvLiveState == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPeopleNumber";
      TextView tvPeopleNumber = rootView.findViewById(R.id.tv_people_number);
      if (tvPeopleNumber == null) {
        break missingId;
      }

      // Reached only when all ten lookups return non-null. The cast throws ClassCastException if
      // the root is not a FrameLayout, not the missing-view error.
      return new SocietyItemSocietyListBinding((FrameLayout) rootView, ivImage, ivIsPk, llRoot,
          tvGameState, tvLeaderIcon, tvLeaderName, tvLiveFee, tvLiveState, tvName, tvPeopleNumber);
    }
    // Runs only after a break out of the block, because the success path returns from inside it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
