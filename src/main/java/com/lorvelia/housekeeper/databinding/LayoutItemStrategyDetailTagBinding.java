/*
 * Binds a tag layout whose root is a FrameLayout holding one TCustomPingFangRegularTextView title.
 * inflate creates the tree, and bind finds the title by id under the root. If the title is absent,
 * bind throws with the id's resource name; otherwise it returns a binding exposing the title and
 * the root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class LayoutItemStrategyDetailTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView layoutItemStrategyDetailTagTitle;

  private LayoutItemStrategyDetailTagBinding(@NonNull FrameLayout rootView,
      @NonNull TCustomPingFangRegularTextView layoutItemStrategyDetailTagTitle) {
    this.rootView = rootView;
    this.layoutItemStrategyDetailTagTitle = layoutItemStrategyDetailTagTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStrategyDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStrategyDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the FrameLayout rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_item_strategy_detail_tag, parent, false);
    // A true value requires a non-null parent; otherwise addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStrategyDetailTagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.layout_item_strategy_detail_tag_title;
      TCustomPingFangRegularTextView layoutItemStrategyDetailTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemStrategyDetailTagTitle == null) {
        break missingId;
      }

      // This throws ClassCastException if the bound view is not a FrameLayout, even when the title
      // was found.
      return new LayoutItemStrategyDetailTagBinding((FrameLayout) rootView,
          layoutItemStrategyDetailTagTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
