/*
 * Wraps the community_item_pic layout so callers reach its one PhotoView through a typed field
 * instead of searching by id. inflate builds the layout and passes its root to bind, or bind can
 * take a root inflated elsewhere. Either way the result holds the root and that child.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.gallery.photoview.PhotoView;
import com.lorvelia.housekeeper.base.R;

public final class CommunityItemPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView itemCommunityIv;

  private CommunityItemPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView itemCommunityIv) {
    this.rootView = rootView;
    this.itemCommunityIv = itemCommunityIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.community_item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemPicBinding bind(@NonNull View rootView) {
    int id;
    // If the child is absent, the break leaves id holding its resource id, and control drops to
    // the throw, whose message names that resource.
    missingId: {
      id = R.id.item_community_iv;
      PhotoView itemCommunityIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCommunityIv == null) {
        break missingId;
      }

      return new CommunityItemPicBinding((ConstraintLayout) rootView, itemCommunityIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
