/*
 * Gives typed access to the multibleimgselect layout, whose root is a RelativeLayout holding seven
 * bound child views. Callers either use one of the two inflate overloads, which create the view
 * tree and then call bind, or pass an already inflated root straight to bind. bind looks up each
 * child by id in the order the fields are declared. It builds the immutable holder only when every
 * lookup succeeds; otherwise it throws and names the first id it could not find.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;

public final class MultibleimgselectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarLayout customActionBar;

  @NonNull
  public final RelativeLayout folderpanle;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final ListView list;

  @NonNull
  public final View panlebg;

  @NonNull
  public final TextView preview;

  @NonNull
  public final TextView selectFolder;

  private MultibleimgselectBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarLayout customActionBar, @NonNull RelativeLayout folderpanle,
      @NonNull GridView gridview, @NonNull ListView list, @NonNull View panlebg,
      @NonNull TextView preview, @NonNull TextView selectFolder) {
    this.rootView = rootView;
    this.customActionBar = customActionBar;
    this.folderpanle = folderpanle;
    this.gridview = gridview;
    this.list = list;
    this.panlebg = panlebg;
    this.preview = preview;
    this.selectFolder = selectFolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultibleimgselectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and has no LayoutParams
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultibleimgselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams for the root
    // from parent while leaving it detached. The call therefore returns the layout's own root
    // rather than parent, and attaching is done by hand just below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.multibleimgselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultibleimgselectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the error path, and id, declared
    // outside it, still holds the id of the lookup that failed. Because lookups run in field
    // order, if both gridview and list were absent the message would name gridview.
    missingId: {
      id = R.id.customActionBar;
      ActionBarLayout customActionBar = ViewBindings.findChildViewById(rootView, id);
      if (customActionBar == null) {
        break missingId;
      }

      id = R.id.folderpanle;
      RelativeLayout folderpanle = ViewBindings.findChildViewById(rootView, id);
      if (folderpanle == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.panlebg;
      View panlebg = ViewBindings.findChildViewById(rootView, id);
      if (panlebg == null) {
        break missingId;
      }

      id = R.id.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.selectFolder;
      TextView selectFolder = ViewBindings.findChildViewById(rootView, id);
      if (selectFolder == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeed. The cast throws
      // ClassCastException if the root handed to bind is not a RelativeLayout.
      return new MultibleimgselectBinding((RelativeLayout) rootView, customActionBar, folderpanle,
          gridview, list, panlebg, preview, selectFolder);
    }
    // getResourceName turns the integer id back into its package:type/entry name, so the message
    // ends with something like id/gridview instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
