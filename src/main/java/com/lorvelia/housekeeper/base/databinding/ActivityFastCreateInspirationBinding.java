/*
 * Binds activity_fast_create_inspiration: a ConstraintLayout root with two ImageViews, a regular
 * and a medium custom text view, a typeface edit text and a plain View, each in a public final
 * field. inflate builds the tree and passes its root to bind. bind looks up all six ids in order
 * and either constructs the binding or throws with the resource name of the first one absent.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceEditText;

public final class ActivityFastCreateInspirationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * complete is the regular custom text view while title is the medium one; they are distinct
   * classes, so swapping them in the layout breaks binding with ClassCastException.
   */
  @NonNull
  public final TCustomPingFangRegularTextView complete;

  @NonNull
  public final TCustomTypefaceEditText content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TCustomPingFangMediumTextView title;

  /**
   * A plain View field, so whatever widget carries the view id in the layout satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ActivityFastCreateInspirationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TCustomPingFangRegularTextView complete,
      @NonNull TCustomTypefaceEditText content, @NonNull ImageView image,
      @NonNull TCustomPingFangMediumTextView title, @NonNull View view) {
    this.rootView = rootView;
    this.close = close;
    this.complete = complete;
    this.content = content;
    this.image = image;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastCreateInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastCreateInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout's root even when a parent is given;
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.activity_fast_create_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastCreateInspirationBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block and reports the id that was missing.
    int id;
    // Order is close, complete, content, image, title, view; if both image and view are absent,
    // the message names image because the search stops there.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.complete;
      TCustomPingFangRegularTextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.content;
      TCustomTypefaceEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TCustomPingFangMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This is the only return; every break leads to the throw below, so bind never returns null.
      return new ActivityFastCreateInspirationBinding((ConstraintLayout) rootView, close, complete,
          content, image, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
