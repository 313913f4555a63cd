/*
 * Binds an expandable container row: a LinearLayoutCompat root with a sublist container and an
 * expand image. Either inflate overload hands the new root to bind. bind looks both views up by id
 * and returns a binding in which both are non-null, or throws.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class DiaryItemListContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat containerSublist;

  @NonNull
  public final AppCompatImageView ivExpand;

  private DiaryItemListContainerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerSublist, @NonNull AppCompatImageView ivExpand) {
    this.rootView = rootView;
    this.containerSublist = containerSublist;
    this.ivExpand = ivExpand;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into layout parameters; set
    // them when adding the view elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the row root, not the parent, so bind gets the right
    // view; attachToParent is honoured below.
    View root = inflater.inflate(R.layout.diary_item_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemListContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // container_sublist is checked before iv_expand, so when both are absent the exception names
    // container_sublist.
    missingId: {
      id = R.id.container_sublist;
      LinearLayoutCompat containerSublist = ViewBindings.findChildViewById(rootView, id);
      if (containerSublist == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new DiaryItemListContainerBinding((LinearLayoutCompat) rootView, containerSublist,
          ivExpand);
    }
    // id still holds the id whose lookup failed, and it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
