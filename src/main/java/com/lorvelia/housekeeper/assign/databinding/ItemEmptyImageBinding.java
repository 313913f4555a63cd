/*
 * Wraps the item_empty_image layout: a TMUIRoundFrameLayout root with one content ImageView. Both
 * inflate overloads route through bind, which finds the image by ID and throws, naming that ID, if
 * it is absent.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundFrameLayout;
import com.lorvelia.housekeeper.assign.R;

public final class ItemEmptyImageBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundFrameLayout rootView;

  @NonNull
  public final ImageView ivContent;

  private ItemEmptyImageBinding(@NonNull TMUIRoundFrameLayout rootView,
      @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public TMUIRoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so when the caller asks to attach, it is done on the
    // next line, and a null parent then throws there.
    View root = inflater.inflate(R.layout.item_empty_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyImageBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if missing it is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // The root is cast to TMUIRoundFrameLayout; if the layout's top element is another type,
      // this throws ClassCastException before a binding exists.
      return new ItemEmptyImageBinding((TMUIRoundFrameLayout) rootView, ivContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
