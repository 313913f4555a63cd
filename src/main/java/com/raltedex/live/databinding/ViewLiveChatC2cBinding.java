/*
 * Binds the view_live_chat_c2c layout, a LinearLayout root with seven required children: two
 * ListViews, two LinearLayouts, a RelativeLayout and two TextViews. inflate builds the tree and
 * passes the root to bind. bind resolves the children in a fixed order and builds the holder only
 * after every lookup succeeds. The fields are public and final, so callers read the views
 * directly.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewLiveChatC2cBinding implements ViewBinding {
  /**
   * getRoot returns it typed as LinearLayout. Note that llRead and llTrade are LinearLayouts too,
   * but they are separate children found by ID, not this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listLeft;

  @NonNull
  public final ListView listRight;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final LinearLayout llTrade;

  @NonNull
  public final RelativeLayout rlAuctionTrade;

  @NonNull
  public final TextView tvLeftTotal;

  @NonNull
  public final TextView tvRightTotal;

  private ViewLiveChatC2cBinding(@NonNull LinearLayout rootView, @NonNull ListView listLeft,
      @NonNull ListView listRight, @NonNull LinearLayout llRead, @NonNull LinearLayout llTrade,
      @NonNull RelativeLayout rlAuctionTrade, @NonNull TextView tvLeftTotal,
      @NonNull TextView tvRightTotal) {
    this.rootView = rootView;
    this.listLeft = listLeft;
    this.listRight = listRight;
    this.llRead = llRead;
    this.llTrade = llTrade;
    this.rlAuctionTrade = rlAuctionTrade;
    this.tvLeftTotal = tvLeftTotal;
    this.tvRightTotal = tvRightTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveChatC2cBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The caller must add the returned root
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveChatC2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means the root is attached only on request. In
    // that case parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_live_chat_c2c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveChatC2cBinding bind(@NonNull View rootView) {
    String missingId;
    // Seven lookups run in order: listLeft, listRight, llRead, llTrade, rlAuctionTrade,
    // tvLeftTotal, tvRightTotal. A missing ll_trade stops the search there with missingId equal to
    // "llTrade", and the last three IDs are skipped.
    missingId: {
      missingId = "listLeft";
      ListView listLeft = (ListView) rootView.findViewById(R.id.list_left);
      if (listLeft == null) {
        break missingId;
      }

      missingId = "listRight";
      ListView listRight = (ListView) rootView.findViewById(R.id.list_right);
      if (listRight == null) {
        break missingId;
      }

      missingId = "llRead";
      LinearLayout llRead = (LinearLayout) rootView.findViewById(R.id.ll_read);
      if (llRead == null) {
        break missingId;
      }

      missingId = "llTrade";
      LinearLayout llTrade = (LinearLayout) rootView.findViewById(R.id.ll_trade);
      if (llTrade == null) {
        break missingId;
      }

      missingId = "rlAuctionTrade";
      RelativeLayout rlAuctionTrade = (RelativeLayout) rootView.findViewById(R.id.rl_auction_trade);
      if (rlAuctionTrade == null) {
        break missingId;
      }

      missingId = "tvLeftTotal";
      TextView tvLeftTotal = (TextView) rootView.findViewById(R.id.tv_left_total);
      if (tvLeftTotal == null) {
        break missingId;
      }

      missingId = "tvRightTotal";
      TextView tvRightTotal = (TextView) rootView.findViewById(R.id.tv_right_total);
      if (tvRightTotal == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup, so a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new ViewLiveChatC2cBinding((LinearLayout) rootView, listLeft, listRight, llRead,
          llTrade, rlAuctionTrade, tvLeftTotal, tvRightTotal);
    }
    // The message joins a fixed prefix and the recorded field name. A missing list_left gives
    // "Missing required view with ID: listLeft".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
