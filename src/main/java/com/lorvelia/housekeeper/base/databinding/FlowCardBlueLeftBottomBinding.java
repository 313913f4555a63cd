/*
 * Wraps the flow_card_blue_left_bottom layout, a LinearLayout root with an icon and a text view,
 * in a binding with typed fields. inflate builds the view tree and hands it to bind. bind looks up
 * the two children by id and throws with the id's resource name if either is absent.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class FlowCardBlueLeftBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLbIcon;

  /**
   * The root LinearLayout itself, not a child; it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llSubIcon5;

  @NonNull
  public final TCustomPingFangRegularTextView tvLbTxt;

  /**
   * Only bind calls this, and only after both lookups returned non-null views.
   */
  private FlowCardBlueLeftBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLbIcon, @NonNull LinearLayout llSubIcon5,
      @NonNull TCustomPingFangRegularTextView tvLbTxt) {
    this.rootView = rootView;
    this.ivLbIcon = ivLbIcon;
    this.llSubIcon5 = llSubIcon5;
    this.tvLbTxt = tvLbTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowCardBlueLeftBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowCardBlueLeftBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for its layout params. When attachToParent is true, parent must
    // be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.flow_card_blue_left_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowCardBlueLeftBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_lb_icon;
      ImageView ivLbIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLbIcon == null) {
        break missingId;
      }

      // The cast comes after iv_lb_icon is checked, so a root that is not a LinearLayout throws
      // ClassCastException only once the icon lookup has passed.
      LinearLayout llSubIcon5 = (LinearLayout) rootView;

      id = R.id.tv_lb_txt;
      TCustomPingFangRegularTextView tvLbTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLbTxt == null) {
        break missingId;
      }

      return new FlowCardBlueLeftBottomBinding((LinearLayout) rootView, ivLbIcon, llSubIcon5,
          tvLbTxt);
    }
    // id still holds whichever of the two ids failed, iv_lb_icon or tv_lb_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
