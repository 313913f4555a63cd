/*
 * Binds the item_live_distridution layout, a LinearLayout root whose two text views and one plain
 * view are looked up once and kept in public final fields. Callers can inflate a new tree through
 * either inflate method or wrap an existing tree with bind. Both paths run the same ID checks.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ItemLiveDistridutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final View viewLine;

  private ItemLiveDistridutionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNameText, @NonNull TextView tvTicket, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvNameText = tvNameText;
    this.tvTicket = tvTicket;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveDistridutionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's XML layout parameters
    // against. The returned root therefore carries none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveDistridutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_distridution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveDistridutionBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that was not found.
    String missingId;
    missingId: {
      TextView tvNameText = rootView.findViewById(R.id.tv_name_text);
      if (tvNameText == null) {
        missingId = "tvNameText";
        break missingId;
      }

      TextView tvTicket = rootView.findViewById(R.id.tv_ticket);
      if (tvTicket == null) {
        missingId = "tvTicket";
        break missingId;
      }

      // Looked up as a plain View, so whatever view type carries view_line is accepted without a
      // cast failure.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        missingId = "viewLine";
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The root cast throws
      // ClassCastException if the bound view is not a LinearLayout.
      return new ItemLiveDistridutionBinding((LinearLayout) rootView, tvNameText, tvTicket,
          viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
