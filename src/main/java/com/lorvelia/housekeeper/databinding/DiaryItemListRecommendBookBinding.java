/*
 * Binds a row whose LinearLayoutCompat root contains a single RecyclerView. After either inflate
 * overload, bind finds that one child by id and either wraps it or throws with its resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class DiaryItemListRecommendBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recommendBookRecycler;

  private DiaryItemListRecommendBookBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recommendBookRecycler) {
    this.rootView = rootView;
    this.recommendBookRecycler = recommendBookRecycler;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemListRecommendBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until the caller adds it
    // with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemListRecommendBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root rather than a parent; attaching is done below so bind sees the same
    // view either way.
    View root = inflater.inflate(R.layout.diary_item_list_recommend_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemListRecommendBookBinding bind(@NonNull View rootView) {
    // With a single lookup, bind checks it directly instead of breaking out of a labelled block.
    int id = R.id.recommend_book_recycler;
    RecyclerView recommendBookRecycler = ViewBindings.findChildViewById(rootView, id);
    if (recommendBookRecycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException unless the root is a LinearLayoutCompat.
    return new DiaryItemListRecommendBookBinding((LinearLayoutCompat) rootView, recommendBookRecycler);
  }
}
