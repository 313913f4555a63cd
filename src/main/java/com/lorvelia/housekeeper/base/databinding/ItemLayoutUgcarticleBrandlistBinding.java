/*
 * Binds a rounded card holding a title, a "more" text and three sub-items of one included type,
 * each wrapped in its own nested binding. bind looks up children in a fixed order: first_item,
 * second_item, third_item, tv_more, tv_title. It stops at the first one that is absent and throws
 * a NullPointerException naming it. inflate only builds the view tree and delegates to bind. The
 * three item fields share a type, so code that fills them can treat them alike.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class ItemLayoutUgcarticleBrandlistBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Nested binding for the view with id first_item; its own fields reach that item's children.
   * secondItem and thirdItem work the same way.
   */
  @NonNull
  public final IncludeUgcBrandItemBinding firstItem;

  @NonNull
  public final IncludeUgcBrandItemBinding secondItem;

  @NonNull
  public final IncludeUgcBrandItemBinding thirdItem;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ItemLayoutUgcarticleBrandlistBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull IncludeUgcBrandItemBinding firstItem, @NonNull IncludeUgcBrandItemBinding secondItem,
      @NonNull IncludeUgcBrandItemBinding thirdItem, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutUgcarticleBrandlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutUgcarticleBrandlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root rather than parent, which
    // bind requires. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_ugcarticle_brandlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutUgcarticleBrandlistBinding bind(@NonNull View rootView) {
    int id;
    // Every successful lookup falls through to the return. Any break skips it and lands on the
    // error code with id still set to the id that failed. Example: if tv_more is absent, the three
    // items are already bound, id equals R.id.tv_more, and the message names that id.
    missingId: {
      id = R.id.first_item;
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }
      // Each included view is bound right after it is found. Any exception from
      // IncludeUgcBrandItemBinding.bind therefore surfaces before later ids are checked.
      IncludeUgcBrandItemBinding binding_firstItem = IncludeUgcBrandItemBinding.bind(firstItem);

      id = R.id.second_item;
      View secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }
      IncludeUgcBrandItemBinding binding_secondItem = IncludeUgcBrandItemBinding.bind(secondItem);

      id = R.id.third_item;
      View thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }
      IncludeUgcBrandItemBinding binding_thirdItem = IncludeUgcBrandItemBinding.bind(thirdItem);

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a
      // RoundConstraintLayout.
      return new ItemLayoutUgcarticleBrandlistBinding((RoundConstraintLayout) rootView,
          binding_firstItem, binding_secondItem, binding_thirdItem, tvMore, tvTitle);
    }
    // getResourceName gives the fully qualified name of the missing id, in package:type/entry
    // form, so the message points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
