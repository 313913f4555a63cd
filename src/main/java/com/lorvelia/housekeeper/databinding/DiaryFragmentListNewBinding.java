/*
 * Binds a LinearLayout layout holding a project text view named input and a list. bind requires
 * input and then recyclerView, and both inflate overloads go through it.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class DiaryFragmentListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView input;

  @NonNull
  public final RecyclerView recyclerView;

  private DiaryFragmentListNewBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomPingFangRegularTextView input, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.input = input;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryFragmentListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryFragmentListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand only when asked, so the parent only
    // sets layout parameters. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.diary_fragment_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryFragmentListNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // input is checked first, so when both children are absent the error names input and never
      // recyclerView.
      id = R.id.input;
      TCustomPingFangRegularTextView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A root of another type throws ClassCastException.
      return new DiaryFragmentListNewBinding((LinearLayout) rootView, input, recyclerView);
    }
    // Resolves the stored id to its resource name for the message, for example one ending in
    // "id/recyclerView" when only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
