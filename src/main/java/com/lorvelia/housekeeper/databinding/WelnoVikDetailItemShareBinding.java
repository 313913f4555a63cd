/*
 * Gives typed access to the two share text views of the share-item layout and exposes its
 * ConstraintLayout root. inflate inflates the layout detached, attaches it to parent only when
 * asked, and hands the root to bind. bind resolves tv_share_moments and then tv_share_wechat, and
 * throws naming the first one not found. commentLayout is the root itself, not a separate child.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class WelnoVikDetailItemShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind fills it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final TextView tvShareMoments;

  @NonNull
  public final TextView tvShareWechat;

  private WelnoVikDetailItemShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentLayout, @NonNull TextView tvShareMoments,
      @NonNull TextView tvShareWechat) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.tvShareMoments = tvShareMoments;
    this.tvShareWechat = tvShareWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikDetailItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand so that bind sees the layout root; a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static WelnoVikDetailItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_case_detail_item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikDetailItemShareBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out here with id holding the failed id, skipping the remaining
    // lookups.
    missingId: {
      ConstraintLayout commentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_share_moments;
      TextView tvShareMoments = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMoments == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      return new WelnoVikDetailItemShareBinding((ConstraintLayout) rootView, commentLayout,
          tvShareMoments, tvShareWechat);
    }
    // getResourceName makes the failure readable; for example, an absent tv_share_wechat yields a
    // message ending in id/tv_share_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
