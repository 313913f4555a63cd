/*
 * Holds the icon and name views for the header item of the calculator history list. inflate
 * creates the layout and calls bind. bind finds the ImageView and the TextView by id and stores
 * them with the LinearLayout root. Unlike the form bindings here, these children are plain
 * widgets, not nested bindings.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class UcenterCalculatorHistoryListHeadItemBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCalculatorTypeIcon;

  @NonNull
  public final TextView txtCalculatorTypeName;

  private UcenterCalculatorHistoryListHeadItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCalculatorTypeIcon, @NonNull TextView txtCalculatorTypeName) {
    this.rootView = rootView;
    this.imgCalculatorTypeIcon = imgCalculatorTypeIcon;
    this.txtCalculatorTypeName = txtCalculatorTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterCalculatorHistoryListHeadItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterCalculatorHistoryListHeadItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; addView below does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_calculator_history_list_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterCalculatorHistoryListHeadItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.img_calculator_type_icon;
      // The generic lookup returns whatever view has this id, and assigning it here casts it to
      // ImageView. A view of another type with this id fails with a ClassCastException, not the
      // missing-view error.
      ImageView imgCalculatorTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCalculatorTypeIcon == null) {
        break missingId;
      }

      // Checked only after the icon is found, so when both are missing the exception names
      // img_calculator_type_icon.
      id = R.id.txt_calculator_type_name;
      TextView txtCalculatorTypeName = ViewBindings.findChildViewById(rootView, id);
      if (txtCalculatorTypeName == null) {
        break missingId;
      }

      return new UcenterCalculatorHistoryListHeadItemBinding((LinearLayout) rootView,
          imgCalculatorTypeIcon, txtCalculatorTypeName);
    }
    // Turns the id left set at the break into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
