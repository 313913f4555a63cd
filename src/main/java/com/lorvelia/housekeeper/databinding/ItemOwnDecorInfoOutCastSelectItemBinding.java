/*
 * Binds the item_own_decor_info_out_cast_select_item layout, a FrameLayout root wrapping one
 * TMUIRoundButton with id item_own_decor_info_selector_btn. Both inflate overloads call bind,
 * which looks the button up and either builds the binding or throws naming the missing id.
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

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class ItemOwnDecorInfoOutCastSelectItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TMUIRoundButton itemOwnDecorInfoSelectorBtn;

  private ItemOwnDecorInfoOutCastSelectItemBinding(@NonNull FrameLayout rootView,
      @NonNull TMUIRoundButton itemOwnDecorInfoSelectorBtn) {
    this.rootView = rootView;
    this.itemOwnDecorInfoSelectorBtn = itemOwnDecorInfoSelectorBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnDecorInfoOutCastSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnDecorInfoOutCastSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only sets layout parameters; attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_own_decor_info_out_cast_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnDecorInfoOutCastSelectItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one child, the only exit through this label is a missing selector button, so the error
    // always names item_own_decor_info_selector_btn.
    missingId: {
      id = R.id.item_own_decor_info_selector_btn;
      TMUIRoundButton itemOwnDecorInfoSelectorBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemOwnDecorInfoSelectorBtn == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a FrameLayout.
      return new ItemOwnDecorInfoOutCastSelectItemBinding((FrameLayout) rootView,
          itemOwnDecorInfoSelectorBtn);
    }
    // getResourceName expands the id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
