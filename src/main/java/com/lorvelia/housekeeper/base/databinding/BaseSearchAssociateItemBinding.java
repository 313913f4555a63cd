/*
 * Wraps the base_search_associate_item layout: a ConstraintLayout root, an ImageView, a
 * LinearLayout for tags and a text view. The root itself also serves as the clAssociate field, so
 * only three ids are looked up. bind resolves them in order and throws for the first one that is
 * absent. The inflate overloads differ only in whether a parent supplies layout params and
 * receives the new view.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.base.R;

public final class BaseSearchAssociateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; the layout's top view carries this reference, so no lookup is
   * made for it.
   */
  @NonNull
  public final ConstraintLayout clAssociate;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TMUIPingFangRegularTextView tvItem;

  private BaseSearchAssociateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAssociate, @NonNull ImageView ivTypeIcon,
      @NonNull LinearLayout llTags, @NonNull TMUIPingFangRegularTextView tvItem) {
    this.rootView = rootView;
    this.clAssociate = clAssociate;
    this.ivTypeIcon = ivTypeIcon;
    this.llTags = llTags;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSearchAssociateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSearchAssociateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since it receives the view through
    // addView after inflation.
    View root = inflater.inflate(R.layout.base_search_associate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSearchAssociateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is assigned; a root that is not a ConstraintLayout fails here
      // with ClassCastException and never reaches the error path below.
      ConstraintLayout clAssociate = (ConstraintLayout) rootView;

      id = R.id.iv_type_icon;
      // findChildViewById looks only beneath the root, which is why the root itself was taken
      // directly above instead of being searched for.
      ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TMUIPingFangRegularTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // rootView and clAssociate are passed as the same object, so getRoot() and clAssociate give
      // the same view.
      return new BaseSearchAssociateItemBinding((ConstraintLayout) rootView, clAssociate, ivTypeIcon,
          llTags, tvItem);
    }
    // At this point id is the first of iv_type_icon, ll_tags and tv_item, in that order, whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
