/*
 * Binds the diary_publish_template_stencil_item_2 layout, whose ConstraintLayout root is exposed
 * twice, as getRoot and as stencilCl. Beside it are a TMUIPingFangRegularTextView with id
 * stencil_icon and a LinearLayoutCompat with id stencil_layout. Only those two children are
 * searched for; the inflate overloads reach them through bind, which throws on the first one
 * missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class DiaryPublishTemplateStencilItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout stencilCl;

  @NonNull
  public final TMUIPingFangRegularTextView stencilIcon;

  @NonNull
  public final LinearLayoutCompat stencilLayout;

  private DiaryPublishTemplateStencilItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout stencilCl, @NonNull TMUIPingFangRegularTextView stencilIcon,
      @NonNull LinearLayoutCompat stencilLayout) {
    this.rootView = rootView;
    this.stencilCl = stencilCl;
    this.stencilIcon = stencilIcon;
    this.stencilLayout = stencilLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryPublishTemplateStencilItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryPublishTemplateStencilItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_publish_template_stencil_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryPublishTemplateStencilItem2Binding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // stencilCl is the root itself, so it needs no lookup and can never be the id reported as
      // missing. If the root is not a ConstraintLayout, this cast throws a ClassCastException
      // before id is assigned or any child is searched.
      ConstraintLayout stencilCl = (ConstraintLayout) rootView;

      id = R.id.stencil_icon;
      TMUIPingFangRegularTextView stencilIcon = ViewBindings.findChildViewById(rootView, id);
      if (stencilIcon == null) {
        break missingId;
      }

      id = R.id.stencil_layout;
      LinearLayoutCompat stencilLayout = ViewBindings.findChildViewById(rootView, id);
      if (stencilLayout == null) {
        break missingId;
      }

      // rootView and stencilCl receive the same reference, so getRoot() == stencilCl holds for
      // every binding.
      return new DiaryPublishTemplateStencilItem2Binding((ConstraintLayout) rootView, stencilCl,
          stencilIcon, stencilLayout);
    }
    // id here is stencil_icon or stencil_layout, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
