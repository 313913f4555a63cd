/*
 * Holds typed references to the views of the item_pay_balance layout so callers skip repeated ID
 * lookups. Both inflate overloads build the tree from that layout and hand its root to bind. bind
 * finds nine child views under the root, throws naming the first absent one, and otherwise passes
 * all of them to the private constructor. After that the object does no further lookups.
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
import com.raltedex.live.view.LiveStringDiamondTextView;

public final class ItemPayBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGlobalMale;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llDiamondsCost;

  @NonNull
  public final LinearLayout llTotalTime;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTotalDiamonds;

  @NonNull
  public final TextView tvTotalTimeFormat;

  @NonNull
  public final LiveStringDiamondTextView tvTypeText;

  private ItemPayBalanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGlobalMale,
      @NonNull ImageView ivRank, @NonNull LinearLayout llDiamondsCost,
      @NonNull LinearLayout llTotalTime, @NonNull TextView tvNickName,
      @NonNull TextView tvStartTime, @NonNull TextView tvTotalDiamonds,
      @NonNull TextView tvTotalTimeFormat, @NonNull LiveStringDiamondTextView tvTypeText) {
    this.rootView = rootView;
    this.ivGlobalMale = ivGlobalMale;
    this.ivRank = ivRank;
    this.llDiamondsCost = llDiamondsCost;
    this.llTotalTime = llTotalTime;
    this.tvNickName = tvNickName;
    this.tvStartTime = tvStartTime;
    this.tvTotalDiamonds = tvTotalDiamonds;
    this.tvTotalTimeFormat = tvTotalTimeFormat;
    this.tvTypeText = tvTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached,
    // so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, lets the inflater build layout parameters for the root, while false
    // keeps it detached so that addView below does the attaching.
    View root = inflater.inflate(R.layout.item_pay_balance, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBalanceBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each failed lookup breaks straight to the throw, so the constructor call at the block's end
    // runs only once all nine views are found. Lookups stop at the first miss: if only iv_rank is
    // absent, missingId ends as "ivRank" and nothing after it is searched.
    missingId: {
      missingId = "ivGlobalMale";
      ImageView ivGlobalMale = rootView.findViewById(R.id.iv_global_male);
      if (ivGlobalMale == null) {
        break missingId;
      }

      missingId = "ivRank";
      ImageView ivRank = rootView.findViewById(R.id.iv_rank);
      if (ivRank == null) {
        break missingId;
      }

      missingId = "llDiamondsCost";
      LinearLayout llDiamondsCost = rootView.findViewById(R.id.ll_diamonds_cost);
      if (llDiamondsCost == null) {
        break missingId;
      }

      missingId = "llTotalTime";
      LinearLayout llTotalTime = rootView.findViewById(R.id.ll_total_time);
      if (llTotalTime == null) {
        break missingId;
      }

      missingId = "tvNickName";
      TextView tvNickName = rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      missingId = "tvStartTime";
      TextView tvStartTime = rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      missingId = "tvTotalDiamonds";
      TextView tvTotalDiamonds = rootView.findViewById(R.id.tv_total_diamonds);
      if (tvTotalDiamonds == null) {
        break missingId;
      }

      missingId = "tvTotalTimeFormat";
      TextView tvTotalTimeFormat = rootView.findViewById(R.id.tv_total_time_format);
      if (tvTotalTimeFormat == null) {
        break missingId;
      }

      missingId = "tvTypeText";
      LiveStringDiamondTextView tvTypeText = rootView.findViewById(R.id.tv_type_text);
      if (tvTypeText == null) {
        break missingId;
      }

      // Throws ClassCastException if bind gets a root that is not a LinearLayout, even when every
      // child was found.
      return new ItemPayBalanceBinding((LinearLayout) rootView, ivGlobalMale, ivRank,
          llDiamondsCost, llTotalTime, tvNickName, tvStartTime, tvTotalDiamonds,
          tvTotalTimeFormat, tvTypeText);
    }
    // Reports the field name, not the resource name, so the message is "Missing required view with
    // ID: tvTypeText" when tv_type_text is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
