/*
 * Holds typed references to the views of the layout_designer_service_text_with_add_icon_tag
 * layout, a FrameLayout root with one TCustomPingFangRegularTextView inside. Both inflate methods
 * end in bind, which can also be called directly on an already inflated root. bind finds the text
 * view by ID, then builds the instance or throws if the view is absent.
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

public final class LayoutDesignerServiceTextWithAddIconTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView itemDesignerServiceInfoItemAddTitleTv;

  private LayoutDesignerServiceTextWithAddIconTagBinding(@NonNull FrameLayout rootView,
      @NonNull TCustomPingFangRegularTextView itemDesignerServiceInfoItemAddTitleTv) {
    this.rootView = rootView;
    this.itemDesignerServiceInfoItemAddTitleTv = itemDesignerServiceInfoItemAddTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDesignerServiceTextWithAddIconTagBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no parent layout params, and the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDesignerServiceTextWithAddIconTagBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens through addView below. A
    // true attachToParent therefore needs a non-null parent. A given parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.layout_designer_service_text_with_add_icon_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDesignerServiceTextWithAddIconTagBinding bind(@NonNull View rootView) {
    // The exception names the field of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.item_designer_service_info_item_add_title_tv;
      TCustomPingFangRegularTextView itemDesignerServiceInfoItemAddTitleTv = rootView.findViewById(id);
      if (itemDesignerServiceInfoItemAddTitleTv == null) {
        missingId = "itemDesignerServiceInfoItemAddTitleTv";
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a FrameLayout.
      return new LayoutDesignerServiceTextWithAddIconTagBinding((FrameLayout) rootView,
          itemDesignerServiceInfoItemAddTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
