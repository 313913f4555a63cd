/*
 * Binds a layout whose FrameLayout root wraps one TMUIFloatLayout child. inflate builds the view
 * tree and passes it to bind; bind finds the float layout below the root, casts the root, and
 * returns both in a binding, or throws a NullPointerException naming select_fl if the child is
 * absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;

public final class CompanyCommentItemFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TMUIFloatLayout selectFl;

  private CompanyCommentItemFilterBinding(@NonNull FrameLayout rootView,
      @NonNull TMUIFloatLayout selectFl) {
    this.rootView = rootView;
    this.selectFl = selectFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so this call returns it instead of the parent; it is added to
    // parent only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.company_comment_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentItemFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.select_fl;
      // findChildViewById searches the root's children and their descendants, not the root itself;
      // a null result means the tree has no select_fl view, and the break sends control to the
      // exception below.
      TMUIFloatLayout selectFl = ViewBindings.findChildViewById(rootView, id);
      if (selectFl == null) {
        break missingId;
      }

      return new CompanyCommentItemFilterBinding((FrameLayout) rootView, selectFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
