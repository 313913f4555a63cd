/*
 * Binds the item_bottom_button_items layout. inflate builds the view tree and optionally attaches
 * it, then bind resolves the close, icon, layout_company, line_top_end and title ids under the
 * root, and the private constructor stores them with the root. The first id not found stops bind
 * with an exception naming it, so a returned binding never holds a null view.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;


public final class ItemBottomButtonItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layoutCompany;

  @NonNull
  public final View lineTopEnd;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind after all lookups pass; it stores the views as given.
   */
  private ItemBottomButtonItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView icon, @NonNull LinearLayout layoutCompany,
      @NonNull View lineTopEnd, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.icon = icon;
    this.layoutCompany = layoutCompany;
    this.lineTopEnd = lineTopEnd;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without LayoutParams from a container.
   */
  @NonNull
  public static ItemBottomButtonItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomButtonItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root instead of parent; attaching happens just
    // after and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bottom_button_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomButtonItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run close, icon, layout_company, line_top_end, title; if close and title are both
    // missing, the message names close because it is checked first.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_company;
      LinearLayout layoutCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompany == null) {
        break missingId;
      }

      id = R.id.line_top_end;
      View lineTopEnd = ViewBindings.findChildViewById(rootView, id);
      if (lineTopEnd == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemBottomButtonItemsBinding((ConstraintLayout) rootView, close, icon,
          layoutCompany, lineTopEnd, title);
    }
    // Turns the failed id into its resource name for the message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
