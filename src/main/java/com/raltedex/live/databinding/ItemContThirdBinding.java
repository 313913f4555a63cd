/*
 * Maps the item_cont_third layout onto six non-null fields under a LinearLayout root: two
 * CircleImageView widgets, two ImageView widgets and two TextView widgets. inflate builds the
 * views, optionally attaches them, and then calls bind. bind searches the root and its descendants
 * for each ID and refuses to construct the binding if any is absent. That check makes the fields
 * safe to dereference without null checks.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

public final class ItemContThirdBinding implements ViewBinding {
  /**
   * Exposed through getRoot as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeadThird;

  @NonNull
  public final CircleImageView civLevelThird;

  @NonNull
  public final ImageView ivGlobalMaleThird;

  @NonNull
  public final ImageView ivRankThird;

  @NonNull
  public final TextView tvNicknameThird;

  @NonNull
  public final TextView tvNumThird;

  private ItemContThirdBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeadThird, @NonNull CircleImageView civLevelThird,
      @NonNull ImageView ivGlobalMaleThird, @NonNull ImageView ivRankThird,
      @NonNull TextView tvNicknameThird, @NonNull TextView tvNumThird) {
    this.rootView = rootView;
    this.civHeadThird = civHeadThird;
    this.civLevelThird = civLevelThird;
    this.ivGlobalMaleThird = ivGlobalMaleThird;
    this.ivRankThird = ivRankThird;
    this.tvNicknameThird = tvNicknameThird;
    this.tvNumThird = tvNumThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: layout params stay unset until the caller adds the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attaching only through addView lets the root pick up the
    // parent's layout params first. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_cont_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContThirdBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up, for the error message.
    String missingId;
    // missingId is overwritten before every lookup, so after a break it holds the field whose view
    // was null. A layout lacking tv_nickname_third produces "Missing required view with ID:
    // tvNicknameThird".
    missingId: {
      missingId = "civHeadThird";
      CircleImageView civHeadThird = rootView.findViewById(R.id.civ_head_third);
      if (civHeadThird == null) {
        break missingId;
      }

      missingId = "civLevelThird";
      CircleImageView civLevelThird = rootView.findViewById(R.id.civ_level_third);
      if (civLevelThird == null) {
        break missingId;
      }

      missingId = "ivGlobalMaleThird";
      ImageView ivGlobalMaleThird = rootView.findViewById(R.id.iv_global_male_third);
      if (ivGlobalMaleThird == null) {
        break missingId;
      }

      missingId = "ivRankThird";
      ImageView ivRankThird = rootView.findViewById(R.id.iv_rank_third);
      if (ivRankThird == null) {
        break missingId;
      }

      missingId = "tvNicknameThird";
      TextView tvNicknameThird = rootView.findViewById(R.id.tv_nickname_third);
      if (tvNicknameThird == null) {
        break missingId;
      }

      missingId = "tvNumThird";
      TextView tvNumThird = rootView.findViewById(R.id.tv_num_third);
      if (tvNumThird == null) {
        break missingId;
      }

      // ClassCastException results if the root passed to bind is not a LinearLayout.
      return new ItemContThirdBinding((LinearLayout) rootView, civHeadThird, civLevelThird,
          ivGlobalMaleThird, ivRankThird, tvNicknameThird, tvNumThird);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
