/*
 * Wraps the fragment_material_color_system layout: a LinearLayout root holding two RecyclerViews,
 * one for content and one for the head. inflate creates the tree, and bind resolves both lists by
 * ID, throwing a NullPointerException that names the first one not found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class FragmentMaterialColorSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final RecyclerView recyclerViewHead;

  private FragmentMaterialColorSystemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewContent, @NonNull RecyclerView recyclerViewHead) {
    this.rootView = rootView;
    this.recyclerViewContent = recyclerViewContent;
    this.recyclerViewHead = recyclerViewHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialColorSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout parameters during inflation; it receives the view through addView
   * only when attachToParent is true, so it must be non-null in that case.
   */
  @NonNull
  public static FragmentMaterialColorSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_material_color_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialColorSystemBinding bind(@NonNull View rootView) {
    int id;
    // The content list is looked up before the head list, so if both IDs are absent the message
    // names recycler_view_content.
    missingId: {
      id = R.id.recycler_view_content;
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_head;
      RecyclerView recyclerViewHead = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHead == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new FragmentMaterialColorSystemBinding((LinearLayout) rootView, recyclerViewContent,
          recyclerViewHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
