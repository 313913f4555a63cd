/*
 * Inflates or wraps the hm_item_drawin_default layout and holds typed references to its root and
 * its single text view. Both inflate overloads end in bind, which casts the root and looks up
 * item_text, so a caller gets either a complete binding or an exception naming the missing view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundConstraintLayout;
import com.lorvelia.housekeeper.R;

public final class HmItemDrawinDefaultBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final TMUIRoundConstraintLayout itemRootAdd;

  @NonNull
  public final TextView itemText;

  private HmItemDrawinDefaultBinding(@NonNull TMUIRoundConstraintLayout rootView,
      @NonNull TMUIRoundConstraintLayout itemRootAdd, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemRootAdd = itemRootAdd;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public TMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemDrawinDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemDrawinDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done by addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hm_item_drawin_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemDrawinDefaultBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // and the code after the block turns it into the exception message.
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view exception.
      final TMUIRoundConstraintLayout itemRootAdd = (TMUIRoundConstraintLayout) rootView;

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      return new HmItemDrawinDefaultBinding((TMUIRoundConstraintLayout) rootView, itemRootAdd, itemText);
    }
    // getResourceName yields the full name of the failed id, for example package:id/item_text when
    // item_text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
