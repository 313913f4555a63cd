/*
 * Binds the item_text_color layout, a FrameLayout root holding a RoundConstraintLayout found under
 * the id iv_preview. Both inflate overloads feed bind. bind performs the single lookup and, on
 * success, returns a binding whose layoutItem and root are the same FrameLayout. If the child is
 * missing, bind throws with that id's resource name.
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
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class ItemTextColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundConstraintLayout ivPreview;

  /**
   * Not a separate child: bind assigns the root itself here, so layoutItem and getRoot return the
   * same object.
   */
  @NonNull
  public final FrameLayout layoutItem;

  private ItemTextColorBinding(@NonNull FrameLayout rootView,
      @NonNull RoundConstraintLayout ivPreview, @NonNull FrameLayout layoutItem) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false and then adds the view itself only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_preview;
      // Only iv_preview is looked up. Its result is cast to RoundConstraintLayout, so a view of
      // another type under this id throws ClassCastException.
      RoundConstraintLayout ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      // Reuses the root rather than searching for it, because findChildViewById looks only below
      // the root and would never find the root itself.
      FrameLayout layoutItem = (FrameLayout) rootView;

      return new ItemTextColorBinding((FrameLayout) rootView, ivPreview, layoutItem);
    }
    // Only reached after the iv_preview lookup breaks out, so id always names iv_preview here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
