/*
 * Binds the guidance_index_view layout, a RelativeLayout with an icon ImageView and a title
 * TextView, into public fields. bind checks both children in order, and the inflate overloads
 * delegate to it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class GuidanceIndexViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guidanceIcon;

  @NonNull
  public final TextView guidanceTitle;

  private GuidanceIndexViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView guidanceIcon, @NonNull TextView guidanceTitle) {
    this.rootView = rootView;
    this.guidanceIcon = guidanceIcon;
    this.guidanceTitle = guidanceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidanceIndexViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidanceIndexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guidance_index_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidanceIndexViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each search so that a break leaves it naming the view that failed.
      id = R.id.guidance_icon;
      ImageView guidanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (guidanceIcon == null) {
        break missingId;
      }

      // Reached only when the icon was found; if both views are missing, the error names
      // guidance_icon because the first break happens before id changes.
      id = R.id.guidance_title;
      TextView guidanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidanceTitle == null) {
        break missingId;
      }

      // The holder is returned only after every child is present, so neither field is null on a
      // returned object.
      return new GuidanceIndexViewBinding((RelativeLayout) rootView, guidanceIcon, guidanceTitle);
    }
    // The message uses the resource name rather than the raw integer, so the failing view is
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
