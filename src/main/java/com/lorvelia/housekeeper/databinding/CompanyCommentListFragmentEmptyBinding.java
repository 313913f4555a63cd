/*
 * Binds the company_comment_list_fragment_empty layout: a LinearLayout root with an ImageView
 * child and a TextView child. inflate loads it, adds it to a parent if asked, and passes the root
 * to bind. bind finds empty_image and then empty_text, and throws a NullPointerException with the
 * resource name of the first one missing. linearEmpty is the root itself, so it and getRoot() name
 * one view.
 */
package com.lorvelia.housekeeper.databinding;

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

import com.lorvelia.housekeeper.R;

public final class CompanyCommentListFragmentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  /**
   * Same object as rootView; it is assigned by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout linearEmpty;

  private CompanyCommentListFragmentEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView emptyText,
      @NonNull LinearLayout linearEmpty) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.linearEmpty = linearEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentListFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentListFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null only when not attaching; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.company_comment_list_fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentListFragmentEmptyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    missingId: {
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

      // No lookup is needed because findChildViewById never searches the root itself; the cast
      // runs after both children are found, so a root of the wrong type throws ClassCastException
      // here.
      LinearLayout linearEmpty = (LinearLayout) rootView;

      return new CompanyCommentListFragmentEmptyBinding((LinearLayout) rootView, emptyImage,
          emptyText, linearEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
