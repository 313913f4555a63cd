/*
 * Binds the item_own_decor_info_select_type layout: a ConstraintLayout root containing a
 * TMUIFloatLayout and a TCustomPingFangRegularTextView title. Both inflate overloads end in bind,
 * which resolves the two children in order and builds the binding only when both exist; otherwise
 * it throws naming the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ItemOwnDecorInfoSelectTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIFloatLayout floatLayoutOwnDecorInfoAdapter;

  @NonNull
  public final TCustomPingFangRegularTextView itemOwnDecorInfoItemTitle;

  private ItemOwnDecorInfoSelectTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIFloatLayout floatLayoutOwnDecorInfoAdapter,
      @NonNull TCustomPingFangRegularTextView itemOwnDecorInfoItemTitle) {
    this.rootView = rootView;
    this.floatLayoutOwnDecorInfoAdapter = floatLayoutOwnDecorInfoAdapter;
    this.itemOwnDecorInfoItemTitle = itemOwnDecorInfoItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnDecorInfoSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnDecorInfoSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; parent, when given, only shapes layout parameters,
    // and addView below needs it non-null.
    View root = inflater.inflate(R.layout.item_own_decor_info_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnDecorInfoSelectTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The float layout is looked up first, so when both children are absent the error names
    // float_layout_own_decor_info_adapter, not the title.
    missingId: {
      id = R.id.float_layout_own_decor_info_adapter;
      TMUIFloatLayout floatLayoutOwnDecorInfoAdapter = ViewBindings.findChildViewById(rootView, id);
      if (floatLayoutOwnDecorInfoAdapter == null) {
        break missingId;
      }

      id = R.id.item_own_decor_info_item_title;
      // This title reuses item_own_decor_info_item_title, the id the input-type and item bindings
      // also look up.
      TCustomPingFangRegularTextView itemOwnDecorInfoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOwnDecorInfoItemTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemOwnDecorInfoSelectTypeBinding((ConstraintLayout) rootView,
          floatLayoutOwnDecorInfoAdapter, itemOwnDecorInfoItemTitle);
    }
    // The failing id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
