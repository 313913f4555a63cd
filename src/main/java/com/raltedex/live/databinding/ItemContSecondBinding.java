/*
 * Binds the item_cont_second layout: a LinearLayout root with two CircleImageView widgets, two
 * ImageView widgets and two TextView widgets. inflate creates the view tree and can attach it to a
 * parent, then hands it to bind. bind can also be called directly on a view inflated elsewhere.
 * Either way, every child is found by ID before construction, so all public fields are non-null
 * once an instance exists.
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

public final class ItemContSecondBinding implements ViewBinding {
  /**
   * Private so the root is reachable only through getRoot, which keeps the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeadSecond;

  @NonNull
  public final CircleImageView civLevelSecond;

  @NonNull
  public final ImageView ivGlobalMaleSecond;

  @NonNull
  public final ImageView ivRankSecond;

  @NonNull
  public final TextView tvNicknameSecond;

  @NonNull
  public final TextView tvNumSecond;

  private ItemContSecondBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeadSecond, @NonNull CircleImageView civLevelSecond,
      @NonNull ImageView ivGlobalMaleSecond, @NonNull ImageView ivRankSecond,
      @NonNull TextView tvNicknameSecond, @NonNull TextView tvNumSecond) {
    this.rootView = rootView;
    this.civHeadSecond = civHeadSecond;
    this.civLevelSecond = civLevelSecond;
    this.ivGlobalMaleSecond = ivGlobalMaleSecond;
    this.ivRankSecond = ivRankSecond;
    this.tvNicknameSecond = tvNicknameSecond;
    this.tvNumSecond = tvNumSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the view is attached only by the
    // explicit addView. Passing attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_cont_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContSecondBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up, for the error message.
    String missingId;
    // Each lookup first records the field name and then breaks to the throw if the view is null.
    // The exception therefore names the earliest missing view; a missing iv_rank_second gives
    // "Missing required view with ID: ivRankSecond".
    missingId: {
      missingId = "civHeadSecond";
      CircleImageView civHeadSecond = rootView.findViewById(R.id.civ_head_second);
      if (civHeadSecond == null) {
        break missingId;
      }

      missingId = "civLevelSecond";
      CircleImageView civLevelSecond = rootView.findViewById(R.id.civ_level_second);
      if (civLevelSecond == null) {
        break missingId;
      }

      missingId = "ivGlobalMaleSecond";
      ImageView ivGlobalMaleSecond = rootView.findViewById(R.id.iv_global_male_second);
      if (ivGlobalMaleSecond == null) {
        break missingId;
      }

      missingId = "ivRankSecond";
      ImageView ivRankSecond = rootView.findViewById(R.id.iv_rank_second);
      if (ivRankSecond == null) {
        break missingId;
      }

      missingId = "tvNicknameSecond";
      TextView tvNicknameSecond = rootView.findViewById(R.id.tv_nickname_second);
      if (tvNicknameSecond == null) {
        break missingId;
      }

      missingId = "tvNumSecond";
      TextView tvNumSecond = rootView.findViewById(R.id.tv_num_second);
      if (tvNumSecond == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ItemContSecondBinding((LinearLayout) rootView, civHeadSecond, civLevelSecond,
          ivGlobalMaleSecond, ivRankSecond, tvNicknameSecond, tvNumSecond);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
