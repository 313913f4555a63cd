/*
 * Holds typed references to the twelve child views of the item_ranking_list_first layout and to
 * its LinearLayout root. The inflate overloads build the tree from that layout and pass the root
 * to bind. bind looks up each child, stops at the first missing one with a NullPointerException
 * naming it, and otherwise calls the private constructor with all of them. Its lookups match
 * ItemRankingListBinding's, except that ivPosition is added between ivGlobalMaleOther and
 * ivRankOther and four views of that class are not searched for.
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
import com.raltedex.live.view.LiveStringTicketTextView;
import com.sd.libcore.view.CircleImageView;

public final class ItemRankingListFirstBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it as LinearLayout, the type bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeadOther;

  @NonNull
  public final CircleImageView civLevelOther;

  @NonNull
  public final ImageView ivGlobalMaleOther;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final ImageView ivRankOther;

  @NonNull
  public final LinearLayout llIsFollow;

  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final TextView tvIsFollow;

  @NonNull
  public final TextView tvNicknameOther;

  @NonNull
  public final TextView tvNumOther;

  @NonNull
  public final TextView tvRankingType;

  @NonNull
  public final LiveStringTicketTextView tvTicketName;

  private ItemRankingListFirstBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeadOther, @NonNull CircleImageView civLevelOther,
      @NonNull ImageView ivGlobalMaleOther, @NonNull ImageView ivPosition,
      @NonNull ImageView ivRankOther, @NonNull LinearLayout llIsFollow,
      @NonNull LinearLayout llItemContent, @NonNull TextView tvIsFollow,
      @NonNull TextView tvNicknameOther, @NonNull TextView tvNumOther,
      @NonNull TextView tvRankingType, @NonNull LiveStringTicketTextView tvTicketName) {
    this.rootView = rootView;
    this.civHeadOther = civHeadOther;
    this.civLevelOther = civLevelOther;
    this.ivGlobalMaleOther = ivGlobalMaleOther;
    this.ivPosition = ivPosition;
    this.ivRankOther = ivRankOther;
    this.llIsFollow = llIsFollow;
    this.llItemContent = llItemContent;
    this.tvIsFollow = tvIsFollow;
    this.tvNicknameOther = tvNicknameOther;
    this.tvNumOther = tvNumOther;
    this.tvRankingType = tvRankingType;
    this.tvTicketName = tvTicketName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingListFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so any layout parameters must come
    // from the container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingListFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false gives the root layout parameters from that parent
    // without adding it; the next step adds it only if asked.
    View root = inflater.inflate(R.layout.item_ranking_list_first, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingListFirstBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // A break from any check skips the rest of the block, including the return, and lands on the
    // throw with missingId naming the view that failed.
    missingId: {
      missingId = "civHeadOther";
      CircleImageView civHeadOther = rootView.findViewById(R.id.civ_head_other);
      if (civHeadOther == null) {
        break missingId;
      }

      missingId = "civLevelOther";
      CircleImageView civLevelOther = rootView.findViewById(R.id.civ_level_other);
      if (civLevelOther == null) {
        break missingId;
      }

      missingId = "ivGlobalMaleOther";
      ImageView ivGlobalMaleOther = rootView.findViewById(R.id.iv_global_male_other);
      if (ivGlobalMaleOther == null) {
        break missingId;
      }

      missingId = "ivPosition";
      // If iv_position is absent but the three views before it exist, the error names "ivPosition"
      // and the remaining eight lookups are skipped.
      ImageView ivPosition = rootView.findViewById(R.id.iv_position);
      if (ivPosition == null) {
        break missingId;
      }

      missingId = "ivRankOther";
      ImageView ivRankOther = rootView.findViewById(R.id.iv_rank_other);
      if (ivRankOther == null) {
        break missingId;
      }

      missingId = "llIsFollow";
      LinearLayout llIsFollow = rootView.findViewById(R.id.ll_is_follow);
      if (llIsFollow == null) {
        break missingId;
      }

      missingId = "llItemContent";
      LinearLayout llItemContent = rootView.findViewById(R.id.ll_item_content);
      if (llItemContent == null) {
        break missingId;
      }

      missingId = "tvIsFollow";
      TextView tvIsFollow = rootView.findViewById(R.id.tv_is_follow);
      if (tvIsFollow == null) {
        break missingId;
      }

      missingId = "tvNicknameOther";
      TextView tvNicknameOther = rootView.findViewById(R.id.tv_nickname_other);
      if (tvNicknameOther == null) {
        break missingId;
      }

      missingId = "tvNumOther";
      TextView tvNumOther = rootView.findViewById(R.id.tv_num_other);
      if (tvNumOther == null) {
        break missingId;
      }

      missingId = "tvRankingType";
      TextView tvRankingType = rootView.findViewById(R.id.tv_ranking_type);
      if (tvRankingType == null) {
        break missingId;
      }

      missingId = "tvTicketName";
      LiveStringTicketTextView tvTicketName = rootView.findViewById(R.id.tv_ticket_name);
      if (tvTicketName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is some other view type, even though all
      // twelve children were found.
      return new ItemRankingListFirstBinding((LinearLayout) rootView, civHeadOther, civLevelOther,
          ivGlobalMaleOther, ivPosition, ivRankOther, llIsFollow, llItemContent, tvIsFollow,
          tvNicknameOther, tvNumOther, tvRankingType, tvTicketName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
