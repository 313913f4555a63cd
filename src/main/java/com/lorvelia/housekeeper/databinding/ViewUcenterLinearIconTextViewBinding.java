/*
 * Binds a row made of a left icon and a title text on a RoundConstraintLayout root. Both inflate
 * overloads funnel into bind, the only caller of the private constructor. bind looks up the icon
 * and then the title by id and throws with the resource name of the first one not found, so every
 * returned holder has both views.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class ViewUcenterLinearIconTextViewBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView viewUcenterLinearIconTextViewIvLeft;

  @NonNull
  public final TCustomPingFangRegularTextView viewUcenterLinearIconTextViewTvTitle;

  private ViewUcenterLinearIconTextViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView viewUcenterLinearIconTextViewIvLeft,
      @NonNull TCustomPingFangRegularTextView viewUcenterLinearIconTextViewTvTitle) {
    this.rootView = rootView;
    this.viewUcenterLinearIconTextViewIvLeft = viewUcenterLinearIconTextViewIvLeft;
    this.viewUcenterLinearIconTextViewTvTitle = viewUcenterLinearIconTextViewTvTitle;
  }

  /**
   * Returns the root with its concrete RoundConstraintLayout type instead of the plain View from
   * the interface.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUcenterLinearIconTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUcenterLinearIconTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the returned view is the row's root, which is
    // attached below only when asked.
    View root = inflater.inflate(R.layout.view_ucenter_linear_icon_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUcenterLinearIconTextViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it names the view that was missing;
    // the icon is checked first.
    missingId: {
      id = R.id.view_ucenter_linear_icon_text_view_iv_left;
      ImageView viewUcenterLinearIconTextViewIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewUcenterLinearIconTextViewIvLeft == null) {
        break missingId;
      }

      id = R.id.view_ucenter_linear_icon_text_view_tv_title;
      TCustomPingFangRegularTextView viewUcenterLinearIconTextViewTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewUcenterLinearIconTextViewTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RoundConstraintLayout.
      return new ViewUcenterLinearIconTextViewBinding((RoundConstraintLayout) rootView,
          viewUcenterLinearIconTextViewIvLeft, viewUcenterLinearIconTextViewTvTitle);
    }
    // Builds the error message from the resource name, e.g. one ending in
    // id/view_ucenter_linear_icon_text_view_tv_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
