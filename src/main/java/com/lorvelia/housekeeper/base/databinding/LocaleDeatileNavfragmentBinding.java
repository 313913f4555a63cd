/*
 * Binds the locale_deatile_navfragment layout, a LinearLayout root holding a ListView and a title
 * LinearLayout. Inflation routes through bind, which looks up list_view and then title_layout,
 * stops at the first one missing and reports its resource name in a NullPointerException.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class LocaleDeatileNavfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout titleLayout;

  private LocaleDeatileNavfragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocaleDeatileNavfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocaleDeatileNavfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params; attachment is left to the addView
    // call below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.locale_deatile_navfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocaleDeatileNavfragmentBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported: with both views absent, the break happens at
    // list_view, so title_layout is never checked or named.
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned views; the root cast requires a
      // LinearLayout root.
      return new LocaleDeatileNavfragmentBinding((LinearLayout) rootView, listView, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
