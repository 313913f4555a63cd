/*
 * Binds the item_decorate_live_layout layout, whose FrameLayout root holds a header
 * RelativeLayout, four typeface text views and a TGridView. The two inflate methods create the
 * view tree and then call bind, which finds each child by id and hands all of them to the private
 * constructor in one step. Every public field is therefore assigned once and never null. If any
 * child is absent, bind throws a NullPointerException naming the first missing id instead of
 * returning a binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.base.custom.TGridView;

public final class ItemDecorateLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TCustomTypefaceTextView itemDecorateDes;

  @NonNull
  public final TGridView itemDecorateGridView;

  @NonNull
  public final RelativeLayout itemDecorateHeadContent;

  @NonNull
  public final TCustomTypefaceTextView itemDecorateJd;

  @NonNull
  public final TCustomTypefaceTextView itemDecorateName;

  @NonNull
  public final TCustomTypefaceTextView itemDecorateWorkTime;

  private ItemDecorateLiveLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TCustomTypefaceTextView itemDecorateDes, @NonNull TGridView itemDecorateGridView,
      @NonNull RelativeLayout itemDecorateHeadContent,
      @NonNull TCustomTypefaceTextView itemDecorateJd,
      @NonNull TCustomTypefaceTextView itemDecorateName,
      @NonNull TCustomTypefaceTextView itemDecorateWorkTime) {
    this.rootView = rootView;
    this.itemDecorateDes = itemDecorateDes;
    this.itemDecorateGridView = itemDecorateGridView;
    this.itemDecorateHeadContent = itemDecorateHeadContent;
    this.itemDecorateJd = itemDecorateJd;
    this.itemDecorateName = itemDecorateName;
    this.itemDecorateWorkTime = itemDecorateWorkTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorateLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout parameters are not applied until some container
    // assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorateLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root, while attachToRoot false
    // keeps the return value as the item root.
    View root = inflater.inflate(R.layout.item_decorate_live_layout, parent, false);
    if (attachToParent) {
      // A NullPointerException follows if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorateLiveLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw after the block reports the exact
    // missing child.
    int id;
    missingId: {
      id = R.id.item_decorate_des;
      TCustomTypefaceTextView itemDecorateDes = ViewBindings.findChildViewById(rootView, id);
      if (itemDecorateDes == null) {
        break missingId;
      }

      id = R.id.item_decorate_gridView;
      TGridView itemDecorateGridView = ViewBindings.findChildViewById(rootView, id);
      if (itemDecorateGridView == null) {
        break missingId;
      }

      id = R.id.item_decorate_head_content;
      RelativeLayout itemDecorateHeadContent = ViewBindings.findChildViewById(rootView, id);
      if (itemDecorateHeadContent == null) {
        break missingId;
      }

      id = R.id.item_decorate_jd;
      TCustomTypefaceTextView itemDecorateJd = ViewBindings.findChildViewById(rootView, id);
      if (itemDecorateJd == null) {
        break missingId;
      }

      id = R.id.item_decorate_name;
      TCustomTypefaceTextView itemDecorateName = ViewBindings.findChildViewById(rootView, id);
      if (itemDecorateName == null) {
        break missingId;
      }

      id = R.id.item_decorate_work_time;
      TCustomTypefaceTextView itemDecorateWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (itemDecorateWorkTime == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed; the cast fails with ClassCastException if
      // rootView is not a FrameLayout.
      return new ItemDecorateLiveLayoutBinding((FrameLayout) rootView, itemDecorateDes,
          itemDecorateGridView, itemDecorateHeadContent, itemDecorateJd, itemDecorateName,
          itemDecorateWorkTime);
    }
    // For a layout lacking item_decorate_jd, the name returned here ends in id/item_decorate_jd
    // and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
