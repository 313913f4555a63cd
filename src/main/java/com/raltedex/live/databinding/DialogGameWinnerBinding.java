/*
 * Wraps the inflated dialog_game_winner layout and holds typed references to six of its child
 * views, so callers reach them as fields instead of repeated lookups. Both inflate overloads
 * inflate the layout and pass the root to bind. bind resolves every child by ID and builds an
 * instance only when all six are found. bind can also be called on a root inflated elsewhere. An
 * instance keeps no other state, and its fields never change after construction.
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
import com.sd.libcore.customview.SDGridLinearLayout;

public final class DialogGameWinnerBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayout, so a root of any other type
   * throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SDGridLinearLayout gllGift;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWinnerImg;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LiveStringDiamondTextView tvGain;

  @NonNull
  public final TextView tvSendGift;

  private DialogGameWinnerBinding(@NonNull LinearLayout rootView, @NonNull SDGridLinearLayout gllGift,
      @NonNull ImageView ivClose, @NonNull ImageView ivWinnerImg, @NonNull LinearLayout llGift,
      @NonNull LiveStringDiamondTextView tvGain, @NonNull TextView tvSendGift) {
    this.rootView = rootView;
    this.gllGift = gllGift;
    this.ivClose = ivClose;
    this.ivWinnerImg = ivWinnerImg;
    this.llGift = llGift;
    this.tvGain = tvGain;
    this.tvSendGift = tvSendGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only to build layout params for the root; attaching is always
    // false here and is done by hand below.
    View root = inflater.inflate(R.layout.dialog_game_winner, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameWinnerBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingName;
    missingId: {
      missingName = "gllGift";
      // findViewById searches rootView and its descendants; a view found under this ID but of an
      // unrelated type throws ClassCastException at the cast rather than being reported as
      // missing.
      SDGridLinearLayout gllGift = (SDGridLinearLayout) rootView.findViewById(R.id.gll_gift);
      if (gllGift == null) {
        break missingId;
      }

      missingName = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingName = "ivWinnerImg";
      ImageView ivWinnerImg = (ImageView) rootView.findViewById(R.id.iv_winner_img);
      if (ivWinnerImg == null) {
        break missingId;
      }

      missingName = "llGift";
      LinearLayout llGift = (LinearLayout) rootView.findViewById(R.id.ll_gift);
      if (llGift == null) {
        break missingId;
      }

      missingName = "tvGain";
      LiveStringDiamondTextView tvGain = (LiveStringDiamondTextView) rootView.findViewById(R.id.tv_gain);
      if (tvGain == null) {
        break missingId;
      }

      missingName = "tvSendGift";
      TextView tvSendGift = (TextView) rootView.findViewById(R.id.tv_send_gift);
      if (tvSendGift == null) {
        break missingId;
      }

      return new DialogGameWinnerBinding((LinearLayout) rootView, gllGift, ivClose, ivWinnerImg,
          llGift, tvGain, tvSendGift);
    }
    // Reached only through a break, with missingName still naming the lookup that failed. For
    // example, if gll_gift is found but iv_close is not, the message ends in "ivClose" and the
    // later four views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
