/*
 * Binds the nh_comment_item_company layout, exposing the TextViews txtComContent, txtComName and
 * txtComTime together with the ConstraintLayout root. inflate builds the tree and calls bind. bind
 * needs txt_com_content, txt_com_name and txt_com_time in that order and throws on the first one
 * that is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class NhCommentItemCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtComContent;

  @NonNull
  public final TextView txtComName;

  @NonNull
  public final TextView txtComTime;

  private NhCommentItemCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtComContent, @NonNull TextView txtComName, @NonNull TextView txtComTime) {
    this.rootView = rootView;
    this.txtComContent = txtComContent;
    this.txtComName = txtComName;
    this.txtComTime = txtComTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhCommentItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhCommentItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the item take parent's layout parameters, while the flag
    // below decides whether it is added.
    View root = inflater.inflate(R.layout.nh_comment_item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhCommentItemCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_com_content;
      TextView txtComContent = ViewBindings.findChildViewById(rootView, id);
      if (txtComContent == null) {
        break missingId;
      }

      id = R.id.txt_com_name;
      TextView txtComName = ViewBindings.findChildViewById(rootView, id);
      if (txtComName == null) {
        break missingId;
      }

      // If both txt_com_name and txt_com_time were missing, the break at txt_com_name means only
      // that ID appears in the error.
      id = R.id.txt_com_time;
      TextView txtComTime = ViewBindings.findChildViewById(rootView, id);
      if (txtComTime == null) {
        break missingId;
      }

      return new NhCommentItemCompanyBinding((ConstraintLayout) rootView, txtComContent, txtComName,
          txtComTime);
    }
    // This line is reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
