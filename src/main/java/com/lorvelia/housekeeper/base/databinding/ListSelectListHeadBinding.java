/*
 * Binds the list_select_list_head layout, a LinearLayout root with one TextView, listHead. inflate
 * passes the root to bind, which either returns a binding holding that TextView or throws naming
 * the missing id.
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

public final class ListSelectListHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listHead;

  /**
   * Private so that bind stays the only way in, which keeps listHead non-null.
   */
  private ListSelectListHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView listHead) {
    this.rootView = rootView;
    this.listHead = listHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSelectListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSelectListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind sees the layout root. A null parent
    // combined with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.list_select_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSelectListHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the child view if it is missing.
    int id;
    missingId: {
      id = R.id.listHead;
      TextView listHead = ViewBindings.findChildViewById(rootView, id);
      if (listHead == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ListSelectListHeadBinding((LinearLayout) rootView, listHead);
    }
    // Only reached when listHead was not found; the resource name makes the message read as a
    // named id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
