/*
 * Wraps an inflated view_new_search_bar layout whose root is a LinearLayout, giving typed access
 * to a delete icon, a search container, left and right cancel controls and an edit text. Both
 * inflate methods build the layout and hand the root to bind, which checks each required child in
 * order and throws, naming the first id it cannot find. The root is also exposed as llSearch, so
 * llSearch and getRoot return the same view.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ViewNewSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ImageView searchBarBtnCancelLeft;

  @NonNull
  public final TCustomPingFangRegularTextView searchBarBtnCancelRight;

  @NonNull
  public final EditText searchBarEditText;

  private ViewNewSearchBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull LinearLayout llSearch, @NonNull RelativeLayout rlSearch,
      @NonNull ImageView searchBarBtnCancelLeft,
      @NonNull TCustomPingFangRegularTextView searchBarBtnCancelRight,
      @NonNull EditText searchBarEditText) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.llSearch = llSearch;
    this.rlSearch = rlSearch;
    this.searchBarBtnCancelLeft = searchBarBtnCancelLeft;
    this.searchBarBtnCancelRight = searchBarBtnCancelRight;
    this.searchBarEditText = searchBarEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. If attachToParent is true with a null parent,
    // the call fails at addView.
    View root = inflater.inflate(R.layout.view_new_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewSearchBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so the code after the block can report which view was missing.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The cast runs after btn_delete is found but before rl_search is checked. A root that is
      // not a LinearLayout therefore throws ClassCastException instead of the missing-view error,
      // even if later children are also absent.
      LinearLayout llSearch = (LinearLayout) rootView;

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.search_bar_btn_cancel_left;
      ImageView searchBarBtnCancelLeft = ViewBindings.findChildViewById(rootView, id);
      if (searchBarBtnCancelLeft == null) {
        break missingId;
      }

      id = R.id.search_bar_btn_cancel_right;
      // The right cancel control is a TCustomPingFangRegularTextView, while the left one is an
      // ImageView.
      TCustomPingFangRegularTextView searchBarBtnCancelRight = ViewBindings.findChildViewById(rootView, id);
      if (searchBarBtnCancelRight == null) {
        break missingId;
      }

      id = R.id.search_bar_edit_text;
      EditText searchBarEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchBarEditText == null) {
        break missingId;
      }

      return new ViewNewSearchBarBinding((LinearLayout) rootView, btnDelete, llSearch, rlSearch,
          searchBarBtnCancelLeft, searchBarBtnCancelRight, searchBarEditText);
    }
    // Converts the id left by the failed lookup into its resource name. For example, a layout
    // lacking search_bar_edit_text is reported under that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
