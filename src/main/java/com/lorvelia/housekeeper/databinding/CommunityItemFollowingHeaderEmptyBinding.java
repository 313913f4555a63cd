/*
 * Binds the community_item_following_header_empty layout, whose views are inflated straight into a
 * parent supplied by the caller rather than under a root of their own. That parent therefore
 * becomes the binding's root, and bind looks up layout_empty and line inside it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CommunityItemFollowingHeaderEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout layoutEmpty;

  @NonNull
  public final View line;

  private CommunityItemFollowingHeaderEmptyBinding(@NonNull View rootView,
      @NonNull FrameLayout layoutEmpty, @NonNull View line) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemFollowingHeaderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the two-argument inflate attaches the layout's children to it
    // and returns the parent. This class has no overload without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.community_item_following_header_empty, parent);
    // bind receives the parent rather than a freshly inflated root, so getRoot later returns the
    // caller's own container.
    return bind(parent);
  }

  @NonNull
  public static CommunityItemFollowingHeaderEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_empty;
      FrameLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container type can serve as the
      // root.
      return new CommunityItemFollowingHeaderEmptyBinding(rootView, layoutEmpty, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
