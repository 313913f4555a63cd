/*
 * Binds the inspiration list item layout item_detail_inspiration_list, whose root is a
 * FrameLayout, to its button, image, two text views and a parent reference. bind checks three
 * children, fills parent from the root itself, checks the status text view, and only then builds
 * the binding. A missing child stops binding with a NullPointerException naming that id, so no
 * partly filled binding is returned.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TFixWidthImageView;

public final class ItemDetailInspirationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btSelect;

  @NonNull
  public final TFixWidthImageView image;

  @NonNull
  public final TCustomPingFangRegularTextView label;

  /**
   * Same object as the root view: bind sets it by casting rootView instead of by lookup, so it can
   * never be the view reported missing.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final TCustomPingFangRegularTextView tvInspirationStatus;

  private ItemDetailInspirationListBinding(@NonNull FrameLayout rootView, @NonNull Button btSelect,
      @NonNull TFixWidthImageView image, @NonNull TCustomPingFangRegularTextView label,
      @NonNull FrameLayout parent,
      @NonNull TCustomPingFangRegularTextView tvInspirationStatus) {
    this.rootView = rootView;
    this.btSelect = btSelect;
    this.image = image;
    this.label = label;
    this.parent = parent;
    this.tvInspirationStatus = tvInspirationStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailInspirationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailInspirationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root; when attachToParent is
    // true, the root is added to the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_detail_inspiration_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailInspirationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id keeps the last id tried, so the throw names the first of bt_select, image, label and
    // tv_inspiration_status that is absent.
    missingId: {
      id = R.id.bt_select;
      Button btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      id = R.id.image;
      TFixWidthImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TCustomPingFangRegularTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // No lookup here because the root is this view; the cast needs the root to be a FrameLayout.
      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.tv_inspiration_status;
      TCustomPingFangRegularTextView tvInspirationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInspirationStatus == null) {
        break missingId;
      }

      // rootView and parent are passed as the same FrameLayout.
      return new ItemDetailInspirationListBinding((FrameLayout) rootView, btSelect, image, label,
          parent, tvInspirationStatus);
    }
    // Readable resource name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
