/*
 * Exposes the three child views of the actionbar_search_layout02 layout, a search EditText and two
 * RelativeLayout areas under a LinearLayout root, as non-null fields. Both inflate methods end in
 * bind, and bind can also be called on a view tree the caller already has. bind resolves the
 * children by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ActionbarSearchLayout02Binding implements ViewBinding {
  /**
   * Holds the same view object that bind received, typed as LinearLayout so getRoot needs no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final RelativeLayout layoutReturn;

  private ActionbarSearchLayout02Binding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull RelativeLayout layoutDelete,
      @NonNull RelativeLayout layoutReturn) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.layoutDelete = layoutDelete;
    this.layoutReturn = layoutReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarSearchLayout02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarSearchLayout02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply only layout parameters, and the root is added by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.actionbar_search_layout02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarSearchLayout02Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was not found.
    int id;
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      RelativeLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_return;
      RelativeLayout layoutReturn = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturn == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout fails
      // with a ClassCastException instead of the missing-id error.
      return new ActionbarSearchLayout02Binding((LinearLayout) rootView, editSearch, layoutDelete,
          layoutReturn);
    }
    // id still holds the lookup that failed: if layout_delete is absent, the message names
    // layout_delete, and the editSearch already found is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
