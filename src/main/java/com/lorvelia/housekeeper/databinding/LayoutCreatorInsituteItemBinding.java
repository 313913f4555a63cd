/*
 * Binds the institute item layout: a LinearLayout root containing a title text view, a view with
 * the ID line, and a THorizontalRecycleView. Both inflate overloads inflate the layout detached,
 * optionally add it to parent, and pass the root to bind. bind checks the three children in order
 * and builds the binding only when all are present, otherwise throwing NullPointerException with
 * the missing view's resource name.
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
import com.lorvelia.housekeeper.creator.view.THorizontalRecycleView;

public final class LayoutCreatorInsituteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final THorizontalRecycleView itemInstituteRecycleView;

  /**
   * Typed as plain View, so a view of any class in the layout under this ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitle;

  private LayoutCreatorInsituteItemBinding(@NonNull LinearLayout rootView,
      @NonNull THorizontalRecycleView itemInstituteRecycleView, @NonNull View line,
      @NonNull TMUIPingFangRegularTextView tvTitle) {
    this.rootView = rootView;
    this.itemInstituteRecycleView = itemInstituteRecycleView;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreatorInsituteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreatorInsituteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params;
    // addView then attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_creator_insitute_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreatorInsituteItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still set to that child's ID, which the
    // code after the block turns into the exception message.
    missingId: {
      id = R.id.item_institute_recycle_view;
      THorizontalRecycleView itemInstituteRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (itemInstituteRecycleView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout, otherwise ClassCastException.
      return new LayoutCreatorInsituteItemBinding((LinearLayout) rootView,
          itemInstituteRecycleView, line, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
