/*
 * Binds a search module item whose LinearLayout root contains a nested title layout. bind takes
 * the root as llSearchModuleItem, finds the title_cl child and hands it to
 * BaseSearchCommTitleLayoutBinding.bind. titleCl is therefore a binding object rather than a view,
 * and the title's own children are reached through that nested binding.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class SearchAllModuleListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchModuleItem;

  @NonNull
  public final BaseSearchCommTitleLayoutBinding titleCl;

  private SearchAllModuleListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchModuleItem, @NonNull BaseSearchCommTitleLayoutBinding titleCl) {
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
  public static SearchAllModuleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAllModuleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_all_module_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAllModuleListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as llSearchModuleItem. It is cast rather than searched for because
      // findChildViewById looks only beneath rootView, so llSearchModuleItem and getRoot return
      // the same object.
      LinearLayout llSearchModuleItem = (LinearLayout) rootView;

      id = R.id.title_cl;
      // Looked up as a plain View because only the nested binding's bind needs its type. A missing
      // title_cl still ends in the NullPointerException below.
      View titleCl = ViewBindings.findChildViewById(rootView, id);
      if (titleCl == null) {
        break missingId;
      }
      BaseSearchCommTitleLayoutBinding binding_titleCl = BaseSearchCommTitleLayoutBinding.bind(titleCl);

      return new SearchAllModuleListItemBinding((LinearLayout) rootView, llSearchModuleItem,
          binding_titleCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
