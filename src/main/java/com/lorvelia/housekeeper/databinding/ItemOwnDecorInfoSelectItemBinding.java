/*
 * Binds the item_own_decor_info_select_item layout, whose FrameLayout root holds a single
 * TMUIRoundButton. Its lookup uses the same selector button id as the out-cast select item
 * binding, and like it routes both inflate overloads through bind.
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

public final class ItemOwnDecorInfoSelectItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TMUIRoundButton itemOwnDecorInfoSelectorBtn;

  private ItemOwnDecorInfoSelectItemBinding(@NonNull FrameLayout rootView,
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
  public static ItemOwnDecorInfoSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnDecorInfoSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so parent here only yields layout parameters and must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_own_decor_info_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnDecorInfoSelectItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The single lookup means a break from this block can only mean the selector button is absent
    // from the inflated tree.
    missingId: {
      id = R.id.item_own_decor_info_selector_btn;
      TMUIRoundButton itemOwnDecorInfoSelectorBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemOwnDecorInfoSelectorBtn == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root type throws ClassCastException.
      return new ItemOwnDecorInfoSelectItemBinding((FrameLayout) rootView,
          itemOwnDecorInfoSelectorBtn);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
