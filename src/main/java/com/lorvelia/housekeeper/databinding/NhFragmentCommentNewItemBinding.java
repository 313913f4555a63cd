/*
 * Binds a layout whose root is a LinearLayout holding a RatingBar and a TextView, and exposes the
 * two children as typed final fields. Both inflate overloads end in bind, which looks up each
 * child id, builds the object through the private constructor and throws as soon as a view is
 * absent, so every field is non-null once an instance exists.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class NhFragmentCommentNewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar rbComment;

  @NonNull
  public final TextView tvComment;

  private NhFragmentCommentNewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar rbComment, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.rbComment = rbComment;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhFragmentCommentNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhFragmentCommentNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false, so the root gets layout params from parent, then
    // adds it by hand only when asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.nh_fragment_comment_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhFragmentCommentNewItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rb_comment;
      RatingBar rbComment = ViewBindings.findChildViewById(rootView, id);
      if (rbComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // Both lookups succeeded by this point, but the cast still requires the inflated root to be
      // a LinearLayout; any other root type throws ClassCastException here.
      return new NhFragmentCommentNewItemBinding((LinearLayout) rootView, rbComment, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
