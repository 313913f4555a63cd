/*
 * Inflates interaction_follow_view directly into a parent supplied by the caller and exposes the
 * CommonFollow view found there. The parent becomes the binding's root, so getRoot() returns the
 * container passed to inflate, not a view created by the layout.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.interaction.follow.CommonFollow;

public final class InteractionFollowViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonFollow ivDefaultFollow;

  private InteractionFollowViewBinding(@NonNull View rootView,
      @NonNull CommonFollow ivDefaultFollow) {
    this.rootView = rootView;
    this.ivDefaultFollow = ivDefaultFollow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractionFollowViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Turns a null parent into a NullPointerException with the message "parent" before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so bind then searches all of the
    // parent's children, including any it already held.
    inflater.inflate(R.layout.interaction_follow_view, parent);
    return bind(parent);
  }

  @NonNull
  public static InteractionFollowViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_default_follow;
      CommonFollow ivDefaultFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultFollow == null) {
        break missingId;
      }

      // The root is not cast, so a parent of any view type is accepted.
      return new InteractionFollowViewBinding(rootView, ivDefaultFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
