/*
 * Binds the layout layout_designer_service_text_tag, whose root is itself a TMUIRoundButton. The
 * root and the one public field therefore hold the same object. bind performs no child lookup and
 * only checks for null before casting the given view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class LayoutDesignerServiceTextTagBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both arguments;
   * getRoot() == itemDesignerServiceInfoItemTitleTv holds for every instance.
   */
  @NonNull
  public final TMUIRoundButton itemDesignerServiceInfoItemTitleTv;

  private LayoutDesignerServiceTextTagBinding(@NonNull TMUIRoundButton rootView,
      @NonNull TMUIRoundButton itemDesignerServiceInfoItemTitleTv) {
    this.rootView = rootView;
    this.itemDesignerServiceInfoItemTitleTv = itemDesignerServiceInfoItemTitleTv;
  }

  @Override
  @NonNull
  public TMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDesignerServiceTextTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDesignerServiceTextTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's TMUIRoundButton root,
    // which bind casts; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_designer_service_text_tag, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDesignerServiceTextTagBinding bind(@NonNull View rootView) {
    // No lookup follows that would dereference rootView, and the casts below accept null, so this
    // check is the only guard against a binding built around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root, so no search happens; a root of another type fails here with
    // ClassCastException.
    TMUIRoundButton itemDesignerServiceInfoItemTitleTv = (TMUIRoundButton) rootView;

    return new LayoutDesignerServiceTextTagBinding((TMUIRoundButton) rootView,
        itemDesignerServiceInfoItemTitleTv);
  }
}
