/*
 * Gives typed access to the eleven child views of an item_cont row: two CircleImageView, two
 * ImageView, two LinearLayout containers, three TextView, one LiveStringTicketTextView and a plain
 * View. The inflate overloads create the row and pass its root to bind. bind looks up each child
 * in a fixed order and throws on the first one that is missing. The constructor is private, so a
 * built binding always holds every view and never changes.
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

public final class ItemContBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * civHeadOther and civLevelOther must be CircleImageView in the layout, since bind assigns the
   * lookup result to that type.
   */
  @NonNull
  public final CircleImageView civHeadOther;

  @NonNull
  public final CircleImageView civLevelOther;

  @NonNull
  public final ImageView ivGlobalMale;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNumOther;

  @NonNull
  public final TextView tvPositionOther;

  @NonNull
  public final LiveStringTicketTextView tvTicketName;

  /**
   * Typed as a plain View, so any widget class with id view_line satisfies the lookup in bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameters follow the field order of bind's lookups. The constructor only stores them and
   * relies on bind for non-null values.
   */
  private ItemContBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHeadOther,
      @NonNull CircleImageView civLevelOther, @NonNull ImageView ivGlobalMale,
      @NonNull ImageView ivRank, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llItemContent, @NonNull TextView tvNickName,
      @NonNull TextView tvNumOther, @NonNull TextView tvPositionOther,
      @NonNull LiveStringTicketTextView tvTicketName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.civHeadOther = civHeadOther;
    this.civLevelOther = civLevelOther;
    this.ivGlobalMale = ivGlobalMale;
    this.ivRank = ivRank;
    this.llContent = llContent;
    this.llItemContent = llItemContent;
    this.tvNickName = tvNickName;
    this.tvNumOther = tvNumOther;
    this.tvPositionOther = tvPositionOther;
    this.tvTicketName = tvTicketName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the row root, which bind requires; adding it
    // to parent happens only when attachToParent is true. With a null parent, that flag must be
    // false.
    View root = inflater.inflate(R.layout.item_cont, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported if that view is missing.
    int id;
    String idName;
    missingId: {
      id = R.id.civ_head_other;
      idName = "civHeadOther";
      // Each typed assignment casts the found view; a view with the right id but the wrong class
      // throws ClassCastException instead of being reported as missing.
      CircleImageView civHeadOther = rootView.findViewById(id);
      if (civHeadOther == null) {
        break missingId;
      }

      id = R.id.civ_level_other;
      idName = "civLevelOther";
      CircleImageView civLevelOther = rootView.findViewById(id);
      if (civLevelOther == null) {
        break missingId;
      }

      id = R.id.iv_global_male;
      idName = "ivGlobalMale";
      ImageView ivGlobalMale = rootView.findViewById(id);
      if (ivGlobalMale == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      idName = "ivRank";
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ll_content;
      idName = "llContent";
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_item_content;
      idName = "llItemContent";
      LinearLayout llItemContent = rootView.findViewById(id);
      if (llItemContent == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      idName = "tvNickName";
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_num_other;
      idName = "tvNumOther";
      TextView tvNumOther = rootView.findViewById(id);
      if (tvNumOther == null) {
        break missingId;
      }

      id = R.id.tv_position_other;
      idName = "tvPositionOther";
      TextView tvPositionOther = rootView.findViewById(id);
      if (tvPositionOther == null) {
        break missingId;
      }

      id = R.id.tv_ticket_name;
      idName = "tvTicketName";
      // The lookup for tv_ticket_name must find a LiveStringTicketTextView; a plain TextView with
      // that id fails the cast.
      LiveStringTicketTextView tvTicketName = rootView.findViewById(id);
      if (tvTicketName == null) {
        break missingId;
      }

      id = R.id.view_line;
      idName = "viewLine";
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemContBinding((LinearLayout) rootView, civHeadOther, civLevelOther, ivGlobalMale,
          ivRank, llContent, llItemContent, tvNickName, tvNumOther, tvPositionOther, tvTicketName,
          viewLine);
    }
    // Reports only the first gap in lookup order. For example, a row missing tv_num_other and
    // view_line yields "Missing required view with ID: tvNumOther".
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
