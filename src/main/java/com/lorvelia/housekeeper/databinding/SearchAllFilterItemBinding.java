/*
 * Binds the filter row layout: a LinearLayout root with two ImageViews and a TextView. The inflate
 * methods inflate the layout and delegate to bind. bind requires all three children and throws,
 * naming the first missing id, if any is absent. The root of the row must be a LinearLayout or the
 * final cast fails.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class SearchAllFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contentIv;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView tvFilter;

  /**
   * Reachable only through bind, so every argument has already been checked non-null.
   */
  private SearchAllFilterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView contentIv,
      @NonNull ImageView selectIv, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.contentIv = contentIv;
    this.selectIv = selectIv;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAllFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and then added with addView when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static SearchAllFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_all_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAllFilterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run content_iv, then select_iv, then tv_filter; with select_iv and tv_filter both
    // missing, the message names select_iv.
    missingId: {
      id = R.id.content_iv;
      ImageView contentIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      return new SearchAllFilterItemBinding((LinearLayout) rootView, contentIv, selectIv, tvFilter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
