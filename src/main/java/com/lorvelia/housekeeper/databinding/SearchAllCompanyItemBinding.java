/*
 * Wraps a layout whose TMUIFrameLayout root holds a RecyclerView, and exposes both as fields.
 * inflate inflates the layout and passes the root to bind. bind needs a lookup only for the list
 * and throws with the name of that id if the list is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUIFrameLayout;
import com.lorvelia.housekeeper.R;

public final class SearchAllCompanyItemBinding implements ViewBinding {
  @NonNull
  private final TMUIFrameLayout rootView;

  /**
   * Holds the same view as rootView, so getRoot and this field give back one object.
   */
  @NonNull
  public final TMUIFrameLayout clSearchRecommParent;

  @NonNull
  public final RecyclerView clSearchRecommRv;

  private SearchAllCompanyItemBinding(@NonNull TMUIFrameLayout rootView,
      @NonNull TMUIFrameLayout clSearchRecommParent, @NonNull RecyclerView clSearchRecommRv) {
    this.rootView = rootView;
    this.clSearchRecommParent = clSearchRecommParent;
    this.clSearchRecommRv = clSearchRecommRv;
  }

  @Override
  @NonNull
  public TMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAllCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, because the root is added to it by
   * hand after an unattached inflate.
   */
  @NonNull
  public static SearchAllCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_all_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAllCompanyItemBinding bind(@NonNull View rootView) {
    // The root view itself is the parent layout; only the list has to be looked up.
    TMUIFrameLayout clSearchRecommParent = (TMUIFrameLayout) rootView;

    int id;
    // Break target for a missing list; the throw after the block then reports cl_search_recomm_rv
    // by its resource name.
    missingId: {
      id = R.id.cl_search_recomm_rv;
      RecyclerView clSearchRecommRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (clSearchRecommRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a TMUIFrameLayout.
      return new SearchAllCompanyItemBinding((TMUIFrameLayout) rootView, clSearchRecommParent,
          clSearchRecommRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
