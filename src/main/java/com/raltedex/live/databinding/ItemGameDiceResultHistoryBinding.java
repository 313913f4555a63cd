/*
 * Holds the four child views of the item_game_dice_result_history layout under a LinearLayout
 * root: three ImageView widgets (left, middle, right) and one TextView. inflate builds the tree
 * and can attach it to a parent, then calls bind. bind resolves each child by ID in left, middle,
 * right, latest order. It throws on the first one that is absent, so a returned binding has all
 * four views.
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

public final class ItemGameDiceResultHistoryBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvLatest;

  private ItemGameDiceResultHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivMiddle, @NonNull ImageView ivRight,
      @NonNull TextView tvLatest) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivMiddle = ivMiddle;
    this.ivRight = ivRight;
    this.tvLatest = tvLatest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDiceResultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDiceResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent keeps its layout params type, and addView performs the attach.
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_game_dice_result_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDiceResultHistoryBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up, for the error message.
    String missingId;
    // Each null lookup breaks out of the block with missingId set to that field. If iv_middle is
    // absent, the thrown message ends in "ivMiddle".
    missingId: {
      missingId = "ivLeft";
      ImageView ivLeft = rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      missingId = "ivMiddle";
      ImageView ivMiddle = rootView.findViewById(R.id.iv_middle);
      if (ivMiddle == null) {
        break missingId;
      }

      missingId = "ivRight";
      ImageView ivRight = rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      missingId = "tvLatest";
      TextView tvLatest = rootView.findViewById(R.id.tv_latest);
      if (tvLatest == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new ItemGameDiceResultHistoryBinding((LinearLayout) rootView, ivLeft, ivMiddle,
          ivRight, tvLatest);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
