/*
 * Binds the list_select_list layout, a LinearLayout root with a check-box ImageView, name and spec
 * TextViews, a TCustomTypefaceTextView for the price and two plain Views. inflate creates the view
 * tree detached, attaches it by hand when asked, and passes the root to bind. bind resolves the
 * six children in turn and builds the binding only if none is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class ListSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listCheckBox;

  @NonNull
  public final TextView listName;

  @NonNull
  public final TCustomTypefaceTextView listPrice;

  @NonNull
  public final View listSelectLine;

  @NonNull
  public final TextView listSpec;

  @NonNull
  public final View listTemp;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private ListSelectListBinding(@NonNull LinearLayout rootView, @NonNull ImageView listCheckBox,
      @NonNull TextView listName, @NonNull TCustomTypefaceTextView listPrice,
      @NonNull View listSelectLine, @NonNull TextView listSpec, @NonNull View listTemp) {
    this.rootView = rootView;
    this.listCheckBox = listCheckBox;
    this.listName = listName;
    this.listPrice = listPrice;
    this.listSelectLine = listSelectLine;
    this.listSpec = listSpec;
    this.listTemp = listTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, so bind always receives the LinearLayout root. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSelectListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The ids are tried in field order, and the first null leaves the block with id holding that
    // view. If list_select_line and listTemp were both absent, the message names only
    // list_select_line.
    missingId: {
      id = R.id.listCheckBox;
      ImageView listCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (listCheckBox == null) {
        break missingId;
      }

      id = R.id.listName;
      TextView listName = ViewBindings.findChildViewById(rootView, id);
      if (listName == null) {
        break missingId;
      }

      id = R.id.listPrice;
      // If the view with this id is some other TextView rather than a TCustomTypefaceTextView, the
      // typed assignment throws ClassCastException, not the missing-view error.
      TCustomTypefaceTextView listPrice = ViewBindings.findChildViewById(rootView, id);
      if (listPrice == null) {
        break missingId;
      }

      id = R.id.list_select_line;
      View listSelectLine = ViewBindings.findChildViewById(rootView, id);
      if (listSelectLine == null) {
        break missingId;
      }

      id = R.id.listSpec;
      TextView listSpec = ViewBindings.findChildViewById(rootView, id);
      if (listSpec == null) {
        break missingId;
      }

      id = R.id.listTemp;
      View listTemp = ViewBindings.findChildViewById(rootView, id);
      if (listTemp == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views. The root must be a LinearLayout or the
      // cast throws.
      return new ListSelectListBinding((LinearLayout) rootView, listCheckBox, listName, listPrice,
          listSelectLine, listSpec, listTemp);
    }
    // Converts the id that failed into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
