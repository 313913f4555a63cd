/*
 * Binds the search_item_all_scroll_list layout, whose LinearLayout root holds an included title
 * layout. bind treats the root itself as the module container. It looks up title_cl and wraps that
 * view in its own BaseSearchCommTitleLayoutBinding, so the title's views are reached through the
 * titleCl field. As with the other holders, a missing title_cl ends in a NullPointerException
 * naming that id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.databinding.BaseSearchCommTitleLayoutBinding;

public final class SearchItemAllScrollListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout llSearchModuleItem;

  @NonNull
  public final BaseSearchCommTitleLayoutBinding titleCl;

  private SearchItemAllScrollListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchModuleItem,
      @NonNull BaseSearchCommTitleLayoutBinding titleCl) {
    this.rootView = rootView;
    this.llSearchModuleItem = llSearchModuleItem;
    this.titleCl = titleCl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemAllScrollListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemAllScrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps this layout's root as the returned view. The parent, if
    // any, still shapes its layout params.
    View root = inflater.inflate(R.layout.search_item_all_scroll_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemAllScrollListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as llSearchModuleItem, so this view needs no lookup and can never be
      // reported as missing. A root that is not a LinearLayout fails here with a
      // ClassCastException, before any id check.
      LinearLayout llSearchModuleItem = (LinearLayout) rootView;

      id = R.id.title_cl;
      // Kept as a plain View, because it only stands for the root of the included title layout.
      View titleCl = ViewBindings.findChildViewById(rootView, id);
      if (titleCl == null) {
        break missingId;
      }
      // The nested binding is built only after title_cl is known to exist.
      BaseSearchCommTitleLayoutBinding binding_titleCl = BaseSearchCommTitleLayoutBinding.bind(titleCl);

      return new SearchItemAllScrollListBinding((LinearLayout) rootView, llSearchModuleItem,
          binding_titleCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
