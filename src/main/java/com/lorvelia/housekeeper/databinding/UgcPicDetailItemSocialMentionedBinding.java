/*
 * Binds a layout whose root is itself a RecyclerView, exposed both through getRoot and as the
 * rvBrand field. bind makes no child lookups; it only checks the root for null and casts it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class UgcPicDetailItemSocialMentionedBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as the root, since bind casts rootView rather than searching beneath it.
   */
  @NonNull
  public final RecyclerView rvBrand;

  private UgcPicDetailItemSocialMentionedBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvBrand) {
    this.rootView = rootView;
    this.rvBrand = rvBrand;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicDetailItemSocialMentionedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, which receives the root through addView.
   */
  @NonNull
  public static UgcPicDetailItemSocialMentionedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugc_pic_detail_item_social_mentioned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicDetailItemSocialMentionedBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check bind makes; a null root throws with the
    // message rootView instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView rvBrand = (RecyclerView) rootView;

    return new UgcPicDetailItemSocialMentionedBinding((RecyclerView) rootView, rvBrand);
  }
}
