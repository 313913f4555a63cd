/*
 * Gives typed access to a LinearLayout-rooted layout whose image child is an SVGAImageView from
 * the SVGA player library, plus an inner LinearLayout and a TextView. Inflation builds the tree
 * detached, attaches it if asked, and passes the root to bind. bind resolves the three children in
 * order and throws a NullPointerException naming the first one not found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class RoomViewGiftPlaySvgaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under iv_image must be an SVGAImageView in this layout; a plain ImageView under that
   * id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivImage;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvNickname;

  private RoomViewGiftPlaySvgaBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView ivImage, @NonNull LinearLayout llAll, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llAll = llAll;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewGiftPlaySvgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomViewGiftPlaySvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the root bind expects; parent, if given,
    // still provides layout params, and a true attachToParent needs it non-null.
    View root = inflater.inflate(R.layout.room_view_gift_play_svga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomViewGiftPlaySvgaBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_image;
      missingName = "ivImage";
      SVGAImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_all;
      missingName = "llAll";
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      missingName = "tvNickname";
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // Runs only when all three lookups succeed; the root must be a LinearLayout for the cast.
      return new RoomViewGiftPlaySvgaBinding((LinearLayout) rootView, ivImage, llAll, tvNickname);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
