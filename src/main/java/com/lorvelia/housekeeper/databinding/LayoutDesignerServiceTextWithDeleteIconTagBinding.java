/*
 * Wraps the layout_designer_service_text_with_delete_icon_tag layout, a FrameLayout root holding
 * one TCustomPingFangRegularTextView, in typed fields. Inflation goes through the three-argument
 * inflate, which always hands the new root to bind. bind can also be used alone on a root inflated
 * elsewhere. The instance exists only once the single text view has been found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class LayoutDesignerServiceTextWithDeleteIconTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView itemDesignerServiceInfoItemWithDeleteIconTitleTv;

  private LayoutDesignerServiceTextWithDeleteIconTagBinding(@NonNull FrameLayout rootView,
      @NonNull TCustomPingFangRegularTextView itemDesignerServiceInfoItemWithDeleteIconTitleTv) {
    this.rootView = rootView;
    this.itemDesignerServiceInfoItemWithDeleteIconTitleTv = itemDesignerServiceInfoItemWithDeleteIconTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDesignerServiceTextWithDeleteIconTagBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The returned root is detached and has no
    // parent layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDesignerServiceTextWithDeleteIconTagBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflating: false here, then addView only when asked. When
    // attachToParent is true, parent must not be null. Otherwise the parent only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.layout_designer_service_text_with_delete_icon_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDesignerServiceTextWithDeleteIconTagBinding bind(@NonNull View rootView) {
    // The exception names the field of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.item_designer_service_info_item_with_delete_icon_title_tv;
      TCustomPingFangRegularTextView itemDesignerServiceInfoItemWithDeleteIconTitleTv = rootView.findViewById(id);
      // A null lookup means the root has no descendant, or itself, with this ID. The message then
      // reads "Missing required view with ID: itemDesignerServiceInfoItemWithDeleteIconTitleTv".
      if (itemDesignerServiceInfoItemWithDeleteIconTitleTv == null) {
        missingId = "itemDesignerServiceInfoItemWithDeleteIconTitleTv";
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, even when the text view was
      // found.
      return new LayoutDesignerServiceTextWithDeleteIconTagBinding((FrameLayout) rootView,
          itemDesignerServiceInfoItemWithDeleteIconTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
