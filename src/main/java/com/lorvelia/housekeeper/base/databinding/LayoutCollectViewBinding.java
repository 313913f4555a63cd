/*
 * Binds layout_collect_view, giving callers the root LinearLayout, an image and a count text view.
 * The inflate overloads produce the tree and defer to bind, which looks up img_collect and then
 * tv_collect_num. It returns a populated instance only when both exist; otherwise it throws naming
 * the first missing id. collectLayout and the root are the same view, taken by cast rather than by
 * lookup.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class LayoutCollectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, so changing its visibility or padding affects the whole
   * layout.
   */
  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final TextView tvCollectNum;

  private LayoutCollectViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collectLayout, @NonNull ImageView imgCollect,
      @NonNull TextView tvCollectNum) {
    this.rootView = rootView;
    this.collectLayout = collectLayout;
    this.imgCollect = imgCollect;
    this.tvCollectNum = tvCollectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_collect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // Cast before the lookups, so a root that is not a LinearLayout throws ClassCastException
      // ahead of any missing-view check.
      LinearLayout collectLayout = (LinearLayout) rootView;

      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      return new LayoutCollectViewBinding((LinearLayout) rootView, collectLayout, imgCollect,
          tvCollectNum);
    }
    // If img_collect is found but tv_collect_num is not, id still holds tv_collect_num here and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
