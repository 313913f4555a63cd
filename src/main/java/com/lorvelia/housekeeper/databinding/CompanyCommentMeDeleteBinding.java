/*
 * Binds the company_comment_me_delete layout, exposing its comment_delete and comment_edit text
 * views. Inflating goes through bind, which looks up both views by id and only builds the instance
 * through the private constructor when both exist. Otherwise bind throws a NullPointerException
 * naming the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyCommentMeDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentDelete;

  @NonNull
  public final TextView commentEdit;

  private CompanyCommentMeDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentDelete, @NonNull TextView commentEdit) {
    this.rootView = rootView;
    this.commentDelete = commentDelete;
    this.commentEdit = commentEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentMeDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentMeDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the new root; the parent, if given, only supplies layout
    // parameters until the view is added just below.
    View root = inflater.inflate(R.layout.company_comment_me_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentMeDeleteBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the exception below.
    int id;
    // comment_delete is checked before comment_edit, so if both are missing only comment_delete
    // appears in the exception.
    missingId: {
      id = R.id.comment_delete;
      TextView commentDelete = ViewBindings.findChildViewById(rootView, id);
      if (commentDelete == null) {
        break missingId;
      }

      id = R.id.comment_edit;
      TextView commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new CompanyCommentMeDeleteBinding((LinearLayout) rootView, commentDelete, commentEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
