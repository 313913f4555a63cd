/*
 * Binds the fragment_search_result_article layout, exposing its ConstraintLayout root, an
 * empty-state frame and the article recycler view. inflate creates the view tree and passes it to
 * bind. bind locates both children by id in order and returns a binding only if both exist,
 * otherwise it throws for the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class FragmentSearchResultArticleBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ConstraintLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentSearchResultAllListEmptyFragment;

  @NonNull
  public final RecyclerView fragmentSearchResultArticleRecyclerView;

  private FragmentSearchResultArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentSearchResultAllListEmptyFragment,
      @NonNull RecyclerView fragmentSearchResultArticleRecyclerView) {
    this.rootView = rootView;
    this.fragmentSearchResultAllListEmptyFragment = fragmentSearchResultAllListEmptyFragment;
    this.fragmentSearchResultArticleRecyclerView = fragmentSearchResultArticleRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and a non-null parent here only provides layout
    // params. The attaching happens in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_result_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultArticleBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // If a lookup returns null, control leaves this block with id still naming that view. For
    // example, if the empty frame is found but the recycler view is not, id ends at the recycler
    // view's id.
    missingId: {
      id = R.id.fragment_search_result_all_list_empty_fragment;
      FrameLayout fragmentSearchResultAllListEmptyFragment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultAllListEmptyFragment == null) {
        break missingId;
      }

      id = R.id.fragment_search_result_article_recycler_view;
      RecyclerView fragmentSearchResultArticleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultArticleRecyclerView == null) {
        break missingId;
      }

      return new FragmentSearchResultArticleBinding((ConstraintLayout) rootView,
          fragmentSearchResultAllListEmptyFragment, fragmentSearchResultArticleRecyclerView);
    }
    // The numeric id is converted to its resource name for the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
