/*
 * Binds the progress popup layout: `inflate` builds `R.layout.layout_pretty_progress`, optionally
 * adds it to a parent, then delegates to `bind`. `bind` finds the child `RecyclerView` and the
 * title text under the root and returns them with the root. The root `LinearLayout` doubles as
 * `linRoot`. Any missing child throws with its resource name, so a returned holder has every field
 * non-null.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class LayoutPrettyProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final RecyclerView recyclerviewChild;

  @NonNull
  public final TextView tvPopTitle;

  private LayoutPrettyProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linRoot, @NonNull RecyclerView recyclerviewChild,
      @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.linRoot = linRoot;
    this.recyclerviewChild = recyclerviewChild;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrettyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrettyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With `attachToRoot` false, `inflate` returns the new root, and the parent only shapes its
    // layout params. Attaching happens separately, just when `attachToParent` is true.
    View root = inflater.inflate(R.layout.layout_pretty_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrettyProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as `linRoot` rather than searched for; the cast throws
      // `ClassCastException` if the layout's root is not a `LinearLayout`.
      LinearLayout linRoot = (LinearLayout) rootView;

      id = R.id.recyclerview_child;
      RecyclerView recyclerviewChild = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewChild == null) {
        break missingId;
      }

      // Overwriting `id` before each search means the exception reports the first absent view. For
      // example, with `recyclerview_child` found and `tv_pop_title` missing, the message names
      // `tv_pop_title`.
      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      return new LayoutPrettyProgressBinding((LinearLayout) rootView, linRoot, recyclerviewChild,
          tvPopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
