/*
 * Binds R.layout.layout_right_listview_item: a LinearLayout root with a title text and a
 * NoScrollRecyclerView container. inflate creates the tree, and bind looks up sub_item_container
 * and then tv_title, constructing the binding only when both exist. The first id that is not found
 * is named in a thrown NullPointerException.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.strategy.view.NoScrollRecyclerView;

public final class LayoutRightListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as NoScrollRecyclerView; a view of another class under sub_item_container fails with
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final NoScrollRecyclerView subItemContainer;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private LayoutRightListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollRecyclerView subItemContainer,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.subItemContainer = subItemContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root is returned; attachToParent true adds it to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_right_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightListviewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Order matters only for the message: if both children are missing, sub_item_container is the
    // one reported.
    missingId: {
      id = R.id.sub_item_container;
      NoScrollRecyclerView subItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (subItemContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new LayoutRightListviewItemBinding((LinearLayout) rootView, subItemContainer,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
