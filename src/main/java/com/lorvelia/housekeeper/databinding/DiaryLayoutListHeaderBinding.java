/*
 * Binds the diary list header layout by inflating it straight into a parent the caller supplies,
 * then reading four required children out of that parent. The root it holds is the parent itself,
 * so getRoot returns the container the caller passed in, not a view owned by the layout. bind
 * looks each child up by id in order and throws on the first one it cannot find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class DiaryLayoutListHeaderBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view bind receives; after inflate it is the parent
   * ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat operationContainer;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TCustomPingFangRegularTextView tvLatestDiary;

  @NonNull
  public final TCustomPingFangRegularTextView tvRecommendDiary;

  private DiaryLayoutListHeaderBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat operationContainer, @NonNull HorizontalScrollView scrollView,
      @NonNull TCustomPingFangRegularTextView tvLatestDiary,
      @NonNull TCustomPingFangRegularTextView tvRecommendDiary) {
    this.rootView = rootView;
    this.operationContainer = operationContainer;
    this.scrollView = scrollView;
    this.tvLatestDiary = tvLatestDiary;
    this.tvRecommendDiary = tvRecommendDiary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryLayoutListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This layout can only be inflated into an existing parent, so a null parent fails here with
    // the message "parent" instead of deeper in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent, so the new children sit
    // beneath parent and bind(parent) can find them there.
    inflater.inflate(R.layout.diary_layout_list_header, parent);
    return bind(parent);
  }

  @NonNull
  public static DiaryLayoutListHeaderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception after the labeled block names the first
    // missing view. For example, if operation_container was found but scroll_view was not,
    // scroll_view is named.
    int id;
    missingId: {
      id = R.id.operation_container;
      LinearLayoutCompat operationContainer = ViewBindings.findChildViewById(rootView, id);
      if (operationContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_latest_diary;
      TCustomPingFangRegularTextView tvLatestDiary = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestDiary == null) {
        break missingId;
      }

      id = R.id.tv_recommend_diary;
      TCustomPingFangRegularTextView tvRecommendDiary = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendDiary == null) {
        break missingId;
      }

      return new DiaryLayoutListHeaderBinding(rootView, operationContainer, scrollView,
          tvLatestDiary, tvRecommendDiary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
