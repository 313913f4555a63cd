/*
 * Binds the house_case_detail_item_module layout, whose LinearLayout root is exposed both through
 * getRoot and as recommendLayout. Its three required children are txt_more, txt_title and
 * view_more. bind looks them up in that order and throws a NullPointerException naming the first
 * one missing, so an instance always has all four fields set.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class WelnoVikDetailItemModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final TCustomPingFangRegularTextView txtMore;

  @NonNull
  public final TCustomPingFangMediumTextView txtTitle;

  @NonNull
  public final View viewMore;

  private WelnoVikDetailItemModuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recommendLayout, @NonNull TCustomPingFangRegularTextView txtMore,
      @NonNull TCustomPingFangMediumTextView txtTitle, @NonNull View viewMore) {
    this.rootView = rootView;
    this.recommendLayout = recommendLayout;
    this.txtMore = txtMore;
    this.txtTitle = txtTitle;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikDetailItemModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikDetailItemModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the inflater returns the layout's root. Attaching to parent,
    // which must then be non-null, happens just after.
    View root = inflater.inflate(R.layout.house_case_detail_item_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikDetailItemModuleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // No lookup for this field: it is the root itself. The cast throws ClassCastException before
      // any child is searched if the root is not a LinearLayout.
      LinearLayout recommendLayout = (LinearLayout) rootView;

      id = R.id.txt_more;
      TCustomPingFangRegularTextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TCustomPingFangMediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_more;
      // view_more is held as a plain View, so any view class under that id passes the cast.
      View viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. recommendLayout and the rootView field end up
      // as the same object.
      return new WelnoVikDetailItemModuleBinding((LinearLayout) rootView, recommendLayout, txtMore,
          txtTitle, viewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
