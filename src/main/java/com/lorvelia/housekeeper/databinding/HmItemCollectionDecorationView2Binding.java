/*
 * Binds the hm_item_collection_decoration_view2 layout to its single child itemBtn and to
 * itemContainer, which is the ConstraintLayout root itself. bind looks up item_btn first and
 * throws a NullPointerException with that ID's name if it is absent. Only when item_btn is present
 * is the root cast, so a wrong root class shows up as a ClassCastException after that check.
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

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class HmItemCollectionDecorationView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton itemBtn;

  @NonNull
  public final ConstraintLayout itemContainer;

  private HmItemCollectionDecorationView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton itemBtn, @NonNull ConstraintLayout itemContainer) {
    this.rootView = rootView;
    this.itemBtn = itemBtn;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemCollectionDecorationView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemCollectionDecorationView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves layout attributes only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.hm_item_collection_decoration_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemCollectionDecorationView2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_btn;
      TMUIRoundButton itemBtn = ViewBindings.findChildViewById(rootView, R.id.item_btn);
      if (itemBtn == null) {
        break missingId;
      }

      // After this, itemContainer and rootView refer to the same object.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      return new HmItemCollectionDecorationView2Binding((ConstraintLayout) rootView, itemBtn,
          itemContainer);
    }
    // id can only be R.id.item_btn here, since that is the one lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
