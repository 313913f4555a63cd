/*
 * Binds a popup item layout: a LinearLayout root with one TextView child reached as optionItem.
 * Either inflate overload inflates the item, optionally adds it to the parent, and then calls
 * bind. bind looks up option_item and throws, naming that id, when it is absent.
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

public final class ReportPopviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionItem;

  private ReportPopviewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView optionItem) {
    this.rootView = rootView;
    this.optionItem = optionItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportPopviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportPopviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards keeps the item's own root
    // as the value passed on. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.report_popview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportPopviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.option_item;
      TextView optionItem = ViewBindings.findChildViewById(rootView, id);
      if (optionItem == null) {
        break missingId;
      }

      // The cast happens only after the child was found, so a missing option_item is reported
      // before a wrong root type would be.
      return new ReportPopviewItemBinding((LinearLayout) rootView, optionItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
