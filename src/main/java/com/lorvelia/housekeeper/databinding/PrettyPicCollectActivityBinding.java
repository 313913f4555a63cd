/*
 * Gives typed access to the pretty_pic_collect_activity layout, a FrameLayout root holding one
 * RecyclerView. inflate creates the tree and hands its root to bind. bind fetches the RecyclerView
 * by id and returns a binding, or throws a NullPointerException naming the id if the view is
 * absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class PrettyPicCollectActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView picCollect;

  private PrettyPicCollectActivityBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView picCollect) {
    this.rootView = rootView;
    this.picCollect = picCollect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrettyPicCollectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrettyPicCollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent only provide layout parameters; the optional
    // addView then attaches the root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.pretty_pic_collect_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrettyPicCollectActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Only one child is required, so a break here always reports pic_collect.
      id = R.id.pic_collect;
      RecyclerView picCollect = ViewBindings.findChildViewById(rootView, id);
      if (picCollect == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new PrettyPicCollectActivityBinding((FrameLayout) rootView, picCollect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
