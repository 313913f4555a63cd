/*
 * Holds typed references to the six child views of the item_cont_first layout: a FrameLayout root
 * with two CircleImageView widgets, two ImageView widgets and two TextView widgets. Callers get an
 * instance from inflate, which inflates the layout and can attach it to a parent, or from bind,
 * which wraps a view that is already inflated. Both paths end in bind. It looks up every child by
 * ID and throws a NullPointerException naming the first field it cannot find, so a constructed
 * binding never holds a null reference.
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
import com.sd.libcore.view.CircleImageView;

public final class ItemContFirstBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the concrete FrameLayout
   * type rather than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civHeadFirst;

  @NonNull
  public final CircleImageView civLevelFirst;

  @NonNull
  public final ImageView ivGlobalMaleFirst;

  @NonNull
  public final ImageView ivRankFirst;

  @NonNull
  public final TextView tvNicknameFirst;

  @NonNull
  public final TextView tvNumFirst;

  private ItemContFirstBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civHeadFirst, @NonNull CircleImageView civLevelFirst,
      @NonNull ImageView ivGlobalMaleFirst, @NonNull ImageView ivRankFirst,
      @NonNull TextView tvNicknameFirst, @NonNull TextView tvNumFirst) {
    this.rootView = rootView;
    this.civHeadFirst = civHeadFirst;
    this.civLevelFirst = civLevelFirst;
    this.ivGlobalMaleFirst = ivGlobalMaleFirst;
    this.ivRankFirst = ivRankFirst;
    this.tvNicknameFirst = tvNicknameFirst;
    this.tvNumFirst = tvNumFirst;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout params from a container, so its own layout_*
    // attributes have nothing to apply to, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params from it.
    // Attaching is deferred to the addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_cont_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContFirstBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up, for the error message.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below, with missingId
    // naming that view. Success returns from inside the block, so the throw is reached only when a
    // view is missing. For example, a layout without civ_level_first yields "Missing required view
    // with ID: civLevelFirst".
    missingId: {
      missingId = "civHeadFirst";
      CircleImageView civHeadFirst = rootView.findViewById(R.id.civ_head_first);
      if (civHeadFirst == null) {
        break missingId;
      }

      missingId = "civLevelFirst";
      CircleImageView civLevelFirst = rootView.findViewById(R.id.civ_level_first);
      if (civLevelFirst == null) {
        break missingId;
      }

      missingId = "ivGlobalMaleFirst";
      ImageView ivGlobalMaleFirst = rootView.findViewById(R.id.iv_global_male_first);
      if (ivGlobalMaleFirst == null) {
        break missingId;
      }

      missingId = "ivRankFirst";
      ImageView ivRankFirst = rootView.findViewById(R.id.iv_rank_first);
      if (ivRankFirst == null) {
        break missingId;
      }

      missingId = "tvNicknameFirst";
      TextView tvNicknameFirst = rootView.findViewById(R.id.tv_nickname_first);
      if (tvNicknameFirst == null) {
        break missingId;
      }

      missingId = "tvNumFirst";
      TextView tvNumFirst = rootView.findViewById(R.id.tv_num_first);
      if (tvNumFirst == null) {
        break missingId;
      }

      // The cast assumes the root view is a FrameLayout; any other root type raises
      // ClassCastException here.
      return new ItemContFirstBinding((FrameLayout) rootView, civHeadFirst, civLevelFirst,
          ivGlobalMaleFirst, ivRankFirst, tvNicknameFirst, tvNumFirst);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
