/*
 * Holds the list and hint text of the activity_select_item layout, so callers reach them through
 * fields instead of repeated lookups. Callers either inflate the layout, optionally adding it to a
 * parent, or bind a view tree they already have. Both paths end in bind, which looks up each
 * required child in turn and builds the instance only when all are found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ActivitySelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listSelect;

  @NonNull
  public final TextView txtChooseHint;

  private ActivitySelectItemBinding(@NonNull LinearLayout rootView, @NonNull ListView listSelect,
      @NonNull TextView txtChooseHint) {
    this.rootView = rootView;
    this.listSelect = listSelect;
    this.txtChooseHint = txtChooseHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is left to the next step, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.list_select;
      ListView listSelect = ViewBindings.findChildViewById(rootView, id);
      if (listSelect == null) {
        break missingId;
      }

      id = R.id.txt_choose_hint;
      TextView txtChooseHint = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseHint == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivitySelectItemBinding((LinearLayout) rootView, listSelect, txtChooseHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
