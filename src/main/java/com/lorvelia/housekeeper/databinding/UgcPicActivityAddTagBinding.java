/*
 * Binds the add-tag screen layout, a LinearLayout root holding a RecyclerView and a custom text
 * view, to typed fields. inflate loads the layout and hands it to bind, which finds recycler_view
 * and then tv_add_tag, and builds the instance only when both exist.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class UgcPicActivityAddTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TCustomPingFangRegularTextView tvAddTag;

  private UgcPicActivityAddTagBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TCustomPingFangRegularTextView tvAddTag) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAddTag = tvAddTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicActivityAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicActivityAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and attached afterwards, so bind runs on the same root
    // whether or not it was added to parent.
    View root = inflater.inflate(R.layout.ugc_pic_activity_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicActivityAddTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If recycler_view is missing, the labeled block exits here and tv_add_tag is never looked
      // up. The message then names recycler_view alone.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_tag;
      TCustomPingFangRegularTextView tvAddTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new UgcPicActivityAddTagBinding((LinearLayout) rootView, recyclerView, tvAddTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
