/*
 * Binds the list_select_list_temp_head layout: a LinearLayout root with one TextView that uses the
 * same listHead id as the head layout. inflate hands the root to bind, which returns a binding
 * only when that TextView is present and otherwise throws naming the id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ListSelectListTempHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listHead;

  /**
   * Called only from bind, after listHead has been found, so the field is never null.
   */
  private ListSelectListTempHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listHead) {
    this.rootView = rootView;
    this.listHead = listHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSelectListTempHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSelectListTempHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the root; it is added to the parent only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_select_list_temp_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSelectListTempHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the child view if it is missing.
    int id;
    missingId: {
      // The id is shared with the head layout's binding, so the lookup depends on which layout was
      // inflated, not on the id alone.
      id = R.id.listHead;
      TextView listHead = ViewBindings.findChildViewById(rootView, id);
      if (listHead == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ListSelectListTempHeadBinding((LinearLayout) rootView, listHead);
    }
    // Reports the missing listHead id by resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
