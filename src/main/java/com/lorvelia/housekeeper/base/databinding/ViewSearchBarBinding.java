/*
 * Binds view_search_bar, a LinearLayout root with a delete view, a search container, left and
 * right cancel Buttons and an edit text. inflate delegates to bind, which checks the children in
 * order and throws, naming the first id not found. llSearch is the root cast to LinearLayout, so
 * llSearch and getRoot return the same view.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ViewSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers must cast to use anything beyond View methods. bind accepts
   * any view type that carries the btn_delete id.
   */
  @NonNull
  public final View btnDelete;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final Button searchBarBtnCancelLeft;

  @NonNull
  public final Button searchBarBtnCancelRight;

  @NonNull
  public final EditText searchBarEditText;

  private ViewSearchBarBinding(@NonNull LinearLayout rootView, @NonNull View btnDelete,
      @NonNull LinearLayout llSearch, @NonNull RelativeLayout rlSearch,
      @NonNull Button searchBarBtnCancelLeft, @NonNull Button searchBarBtnCancelRight,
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
  public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_delete;
      View btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The root cast sits between the btn_delete and rl_search checks. A root that is not a
      // LinearLayout throws ClassCastException here, before the later children are looked for.
      LinearLayout llSearch = (LinearLayout) rootView;

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.search_bar_btn_cancel_left;
      // findChildViewById is generic, so assigning its result to Button inserts a cast. A view of
      // another type with this id fails here with ClassCastException rather than the missing-view
      // error.
      Button searchBarBtnCancelLeft = ViewBindings.findChildViewById(rootView, id);
      if (searchBarBtnCancelLeft == null) {
        break missingId;
      }

      id = R.id.search_bar_btn_cancel_right;
      Button searchBarBtnCancelRight = ViewBindings.findChildViewById(rootView, id);
      if (searchBarBtnCancelRight == null) {
        break missingId;
      }

      id = R.id.search_bar_edit_text;
      EditText searchBarEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchBarEditText == null) {
        break missingId;
      }

      return new ViewSearchBarBinding((LinearLayout) rootView, btnDelete, llSearch, rlSearch,
          searchBarBtnCancelLeft, searchBarBtnCancelRight, searchBarEditText);
    }
    // id holds the id of the lookup that broke out, for example R.id.rl_search if only the search
    // container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
