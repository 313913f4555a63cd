/*
 * Wraps the community_item_textureview layout, whose root element is itself the
 * CommunityVideoTextureView, so nothing is looked up by ID. inflate builds the view and passes it
 * to bind, which only checks for null and casts it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.community.view.CommunityVideoTextureView;

public final class CommunityItemTextureviewBinding implements ViewBinding {
  @NonNull
  private final CommunityVideoTextureView rootView;

  @NonNull
  public final CommunityVideoTextureView textureView;

  /**
   * bind passes the same object for rootView and textureView, so both fields refer to one view.
   */
  private CommunityItemTextureviewBinding(@NonNull CommunityVideoTextureView rootView,
      @NonNull CommunityVideoTextureView textureView) {
    this.rootView = rootView;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public CommunityVideoTextureView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemTextureviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemTextureviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can build layout params for that
    // container without adding the view. Adding happens below only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.community_item_textureview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemTextureviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CommunityVideoTextureView textureView = (CommunityVideoTextureView) rootView;

    return new CommunityItemTextureviewBinding((CommunityVideoTextureView) rootView, textureView);
  }
}
