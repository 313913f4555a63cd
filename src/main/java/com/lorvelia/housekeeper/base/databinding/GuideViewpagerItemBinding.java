/*
 * Gives typed access to the guide_viewpager_item layout: a title TextView, a subtitle TextView and
 * an ImageView under a LinearLayout root. inflate builds the tree and forwards the root to bind.
 * bind finds each child by id in order and builds the binding only when all three exist.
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

public final class GuideViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtItemTitle;

  @NonNull
  public final TextView txtSubItemTitle;

  @NonNull
  public final ImageView viewpagerImg;

  /**
   * The constructor is private, so each binding's fields come from one successful run of bind.
   */
  private GuideViewpagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtItemTitle, @NonNull TextView txtSubItemTitle,
      @NonNull ImageView viewpagerImg) {
    this.rootView = rootView;
    this.txtItemTitle = txtItemTitle;
    this.txtSubItemTitle = txtSubItemTitle;
    this.viewpagerImg = viewpagerImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params; the root is added to it
    // below, and only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideViewpagerItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The first null lookup exits with id set to that view; for example, when only viewpager_img
    // is missing, both titles are found and the message names viewpager_img.
    missingId: {
      id = R.id.txt_item_title;
      TextView txtItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitle == null) {
        break missingId;
      }

      id = R.id.txt_sub_item_title;
      TextView txtSubItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubItemTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_img;
      ImageView viewpagerImg = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the tree is not a LinearLayout.
      return new GuideViewpagerItemBinding((LinearLayout) rootView, txtItemTitle, txtSubItemTitle,
          viewpagerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
