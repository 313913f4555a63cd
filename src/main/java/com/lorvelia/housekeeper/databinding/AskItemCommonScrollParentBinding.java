/*
 * Binds ask_item_common_scroll_parent, a LinearLayoutCompat root containing a horizontal scroll
 * view and a medium-weight title text view. Either inflate overload builds the tree and passes it
 * to bind. bind looks up the scroll container and then the title, and throws a
 * NullPointerException naming the first view not found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

/**
 * 通用滚动父容器组件的ViewBinding类
 */
public final class AskItemCommonScrollParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HorizontalScrollView scrollContainer;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private AskItemCommonScrollParentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HorizontalScrollView scrollContainer,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.scrollContainer = scrollContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AskItemCommonScrollParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskItemCommonScrollParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the attachToParent flag is applied by the addView step below.
    View root = inflater.inflate(R.layout.ask_item_common_scroll_parent, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskItemCommonScrollParentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id holds the id of the lookup in progress, so a break reports that view. The scroll
    // container is checked first, so it is the one named when both views are absent.
    missingId: {
      id = R.id.scroll_container;
      HorizontalScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat, otherwise ClassCastException is thrown after
      // both lookups succeed.
      return new AskItemCommonScrollParentBinding((LinearLayoutCompat) rootView, scrollContainer,
          tvTitle);
    }
    // Resolves the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
