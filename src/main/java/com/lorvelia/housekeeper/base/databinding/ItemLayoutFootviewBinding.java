/*
 * Binds the item_layout_footview layout, a FrameLayout root holding one ImageView. Both inflate
 * overloads inflate the layout and call bind, which finds the image by id. bind returns the
 * binding or throws a NullPointerException naming the id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;


public final class ItemLayoutFootviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView footviewLoad;

  private ItemLayoutFootviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView footviewLoad) {
    this.rootView = rootView;
    this.footviewLoad = footviewLoad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below attaches only on request; passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_layout_footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutFootviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.footview_load;
      // footview_load is the only required child; if it is absent, id is R.id.footview_load when
      // the exception is built.
      ImageView footviewLoad = ViewBindings.findChildViewById(rootView, id);
      if (footviewLoad == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new ItemLayoutFootviewBinding((FrameLayout) rootView, footviewLoad);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
