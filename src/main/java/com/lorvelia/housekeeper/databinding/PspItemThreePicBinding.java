/*
 * Binds the psp_item_three_pic layout: a LinearLayout root holding a LinearLayout for pictures and
 * three text views for title, collect count and view count. inflate builds the tree and bind looks
 * up the four children by id before creating the object. If any child is missing, bind throws with
 * that child's resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class PspItemThreePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout's pic_container, typed LinearLayout so callers can add or remove child views
   * through it. This binding does not bind any picture views.
   */
  @NonNull
  public final LinearLayout picContainer;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewNum;

  private PspItemThreePicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout picContainer, @NonNull TextView tvCollectNum,
      @NonNull TextView tvTitle, @NonNull TextView tvViewNum) {
    this.rootView = rootView;
    this.picContainer = picContainer;
    this.tvCollectNum = tvCollectNum;
    this.tvTitle = tvTitle;
    this.tvViewNum = tvViewNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PspItemThreePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PspItemThreePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce LayoutParams. Whether the root is attached depends on
    // attachToParent.
    View root = inflater.inflate(R.layout.psp_item_three_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PspItemThreePicBinding bind(@NonNull View rootView) {
    // Lookup order is pic_container, tv_collect_num, tv_title, tv_view_num, and id keeps the one
    // being tried. For example, a missing tv_title stops the search before tv_view_num is checked.
    int id;
    missingId: {
      id = R.id.pic_container;
      LinearLayout picContainer = ViewBindings.findChildViewById(rootView, id);
      if (picContainer == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_num;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws otherwise. The three TextViews share a
      // type, so their argument order must match the constructor's.
      return new PspItemThreePicBinding((LinearLayout) rootView, picContainer, tvCollectNum,
          tvTitle, tvViewNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
