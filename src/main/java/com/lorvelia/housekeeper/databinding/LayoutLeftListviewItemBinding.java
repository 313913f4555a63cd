/*
 * Binds a list item layout with a LinearLayout root to a plain View and two text views of
 * different custom types. inflate inflates the resource and delegates to bind. bind resolves the
 * three children by id in order and throws, naming the first missing one. The resulting binding
 * only hands out references and holds no other state.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class LayoutLeftListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so a view of any type with this id satisfies bind; only View methods
   * are available on it without a cast.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TCustomPingFangMediumTextView tvParent;

  @NonNull
  public final TCustomPingFangRegularTextView tvParent2;

  private LayoutLeftListviewItemBinding(@NonNull LinearLayout rootView, @NonNull View tvLine,
      @NonNull TCustomPingFangMediumTextView tvParent,
      @NonNull TCustomPingFangRegularTextView tvParent2) {
    this.rootView = rootView;
    this.tvLine = tvLine;
    this.tvParent = tvParent;
    this.tvParent2 = tvParent2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeftListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeftListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the LinearLayout root, not the parent, reaches
    // bind.
    View root = inflater.inflate(R.layout.layout_left_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeftListviewItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This lookup is checked first, so if tv_line and tv_parent are both absent, the error names
      // tv_line.
      id = R.id.tv_line;
      View tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_parent;
      TCustomPingFangMediumTextView tvParent = ViewBindings.findChildViewById(rootView, id);
      if (tvParent == null) {
        break missingId;
      }

      id = R.id.tv_parent_2;
      TCustomPingFangRegularTextView tvParent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvParent2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutLeftListviewItemBinding((LinearLayout) rootView, tvLine, tvParent, tvParent2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
