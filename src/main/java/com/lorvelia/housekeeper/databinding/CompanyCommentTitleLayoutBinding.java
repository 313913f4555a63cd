/*
 * Binds the company_comment_title_layout layout and exposes its single title text view,
 * comment_list_item_title. Inflating hands the root to bind, which looks the title up by id and
 * builds the instance through the private constructor. If the title is absent, bind throws a
 * NullPointerException carrying its resource name instead of returning a binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class CompanyCommentTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIPingFangRegularTextView commentListItemTitle;

  private CompanyCommentTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIPingFangRegularTextView commentListItemTitle) {
    this.rootView = rootView;
    this.commentListItemTitle = commentListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand afterwards, and a
    // null parent with a true flag throws NullPointerException.
    View root = inflater.inflate(R.layout.company_comment_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentTitleLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the exception below.
    int id;
    // With only one lookup, any break here always reports comment_list_item_title.
    missingId: {
      id = R.id.comment_list_item_title;
      TMUIPingFangRegularTextView commentListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentListItemTitle == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; getRoot later returns this same cast object.
      return new CompanyCommentTitleLayoutBinding((LinearLayout) rootView, commentListItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
