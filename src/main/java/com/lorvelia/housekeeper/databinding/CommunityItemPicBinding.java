/*
 * Binds the community_item_pic layout, whose root is a PhotoView, to a binding that holds that
 * root and one PhotoView found under item_community_iv. inflate passes the inflated root to bind.
 * bind throws NullPointerException if the id is not found and otherwise casts the root to
 * PhotoView.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.gallery.photoview.PhotoView;
import com.lorvelia.housekeeper.R;

public final class CommunityItemPicBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView itemCommunityIv;

  private CommunityItemPicBinding(@NonNull PhotoView rootView,
      @NonNull PhotoView itemCommunityIv) {
    this.rootView = rootView;
    this.itemCommunityIv = itemCommunityIv;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the PhotoView root that bind casts, while parent
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.community_item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemPicBinding bind(@NonNull View rootView) {
    // On a missing view, the break leaves its field name in missingName.
    int id;
    String missingName;
    missingId: {
      id = R.id.item_community_iv;
      missingName = "itemCommunityIv";
      // findViewById also matches the view it is called on. So when the root itself carries
      // item_community_iv, this lookup returns rootView and both fields refer to the same view.
      PhotoView itemCommunityIv = rootView.findViewById(id);
      if (itemCommunityIv == null) {
        break missingId;
      }

      // The PhotoView cast throws ClassCastException when rootView is of another type.
      return new CommunityItemPicBinding((PhotoView) rootView, itemCommunityIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
