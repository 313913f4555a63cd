/*
 * Binds layout fragment_search_history_and_hot_spot, a NestedScrollView root holding a
 * RecyclerView, to typed fields. inflate builds the tree and delegates to bind, which finds
 * hot_search_content or throws with its resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class FragmentSearchHistoryAndHotSpotBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as NestedScrollView, so bind rejects any other root type with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView hotSearchContent;

  private FragmentSearchHistoryAndHotSpotBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView hotSearchContent) {
    this.rootView = rootView;
    this.hotSearchContent = hotSearchContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHistoryAndHotSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHistoryAndHotSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root itself; attaching, when asked, happens
    // by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_history_and_hot_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHistoryAndHotSpotBinding bind(@NonNull View rootView) {
    int id;
    // Left early only when hot_search_content is not found, which skips the constructor and
    // reaches the throw.
    missingId: {
      id = R.id.hot_search_content;
      RecyclerView hotSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchContent == null) {
        break missingId;
      }

      return new FragmentSearchHistoryAndHotSpotBinding((NestedScrollView) rootView,
          hotSearchContent);
    }
    // Maps the numeric id back to its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
