/*
 * Binds the net_error_view layout: a LinearLayout root containing an ImageView and a TextView,
 * with the root also exposed as linearNetError. bind resolves empty_image and then empty_text
 * under the root, and reuses the root for the third field. It throws, naming the first id it
 * cannot find. The inflate overloads only create the view and defer to bind.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class NetErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout linearNetError;

  private NetErrorViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImage,
      @NonNull TextView emptyText, @NonNull LinearLayout linearNetError) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.linearNetError = linearNetError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.net_error_view, parent, false);
    // Attaching here, not through the inflater, keeps the return value as the layout root. parent
    // must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matters only for the error text. When both children are absent, the exception
      // names empty_image, because its lookup runs first and breaks out.
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // linearNetError is the very object passed in as rootView, so it and getRoot() refer to one
      // LinearLayout. A root of any other type fails this cast.
      LinearLayout linearNetError = (LinearLayout) rootView;

      return new NetErrorViewBinding((LinearLayout) rootView, emptyImage, emptyText,
          linearNetError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
