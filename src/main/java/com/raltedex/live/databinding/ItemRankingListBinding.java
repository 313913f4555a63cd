/*
 * Holds typed references to the fifteen child views of the item_ranking_list layout and to its
 * LinearLayout root. Either inflate overload builds the tree and passes the root to bind, which
 * can also be called on a tree inflated elsewhere from the same layout. bind looks up each child
 * in field order, throws on the first it cannot find, and only then calls the private constructor,
 * so a returned binding never holds a null field. Eleven of its IDs are also looked up by
 * ItemRankingListFirstBinding, which leaves out llContent, tvPositionOther, viewLine and
 * viewMargin and adds ivPosition.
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

public final class ItemRankingListBinding implements ViewBinding {
  /**
   * Returned by getRoot already typed as LinearLayout; bind guarantees that type by casting.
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
  public final ImageView ivRankOther;

  @NonNull
  public final LinearLayout llContent;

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
  public final TextView tvPositionOther;

  @NonNull
  public final TextView tvRankingType;

  @NonNull
  public final LiveStringTicketTextView tvTicketName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMargin;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemRankingListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeadOther, @NonNull CircleImageView civLevelOther,
      @NonNull ImageView ivGlobalMaleOther, @NonNull ImageView ivRankOther,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llIsFollow,
      @NonNull LinearLayout llItemContent, @NonNull TextView tvIsFollow,
      @NonNull TextView tvNicknameOther, @NonNull TextView tvNumOther,
      @NonNull TextView tvPositionOther, @NonNull TextView tvRankingType,
      @NonNull LiveStringTicketTextView tvTicketName, @NonNull View viewLine,
      @NonNull View viewMargin) {
    this.rootView = rootView;
    this.civHeadOther = civHeadOther;
    this.civLevelOther = civLevelOther;
    this.ivGlobalMaleOther = ivGlobalMaleOther;
    this.ivRankOther = ivRankOther;
    this.llContent = llContent;
    this.llIsFollow = llIsFollow;
    this.llItemContent = llItemContent;
    this.tvIsFollow = tvIsFollow;
    this.tvNicknameOther = tvNicknameOther;
    this.tvNumOther = tvNumOther;
    this.tvPositionOther = tvPositionOther;
    this.tvRankingType = tvRankingType;
    this.tvTicketName = tvTicketName;
    this.viewLine = viewLine;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root is sized without a container's layout
    // parameters and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ranking_list, parent, false);
    // Attaching is done here rather than by the inflater; a true flag with a null parent makes
    // addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingListBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // findViewById searches the root and its whole subtree, so each child may sit at any depth; if
    // an ID appears more than once, the first match found is used.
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

      missingId = "ivRankOther";
      ImageView ivRankOther = rootView.findViewById(R.id.iv_rank_other);
      if (ivRankOther == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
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

      missingId = "tvPositionOther";
      TextView tvPositionOther = rootView.findViewById(R.id.tv_position_other);
      if (tvPositionOther == null) {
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

      missingId = "viewLine";
      // Typed only as View, so a view of any class carrying the view_line ID satisfies this
      // lookup, unlike the typed lookups above, which throw ClassCastException on a class
      // mismatch.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      missingId = "viewMargin";
      View viewMargin = rootView.findViewById(R.id.view_margin);
      if (viewMargin == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemRankingListBinding((LinearLayout) rootView, civHeadOther, civLevelOther,
          ivGlobalMaleOther, ivRankOther, llContent, llIsFollow, llItemContent, tvIsFollow,
          tvNicknameOther, tvNumOther, tvPositionOther, tvRankingType, tvTicketName, viewLine,
          viewMargin);
    }
    // Only the first missing view is named. If view_line and view_margin are both absent, the
    // message ends with "viewLine", since the break happens before view_margin is searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
