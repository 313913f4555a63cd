/*
 * Binds the icon menu layout for the diary book detail screen. inflate creates the view tree and
 * hands its root to bind, which looks up the single menu_icon child and stores it beside the
 * ShadowConstraintLayout root. A failed lookup ends in a NullPointerException naming the absent
 * id, so no binding is ever built with a null field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.ShadowConstraintLayout;

/**
 * 用于日记本详情的图标菜单
 */
public final class LayoutDiaryBookDetailIconMenuBinding implements ViewBinding {
  @NonNull
  private final ShadowConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView menuIcon;

  private LayoutDiaryBookDetailIconMenuBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull AppCompatImageView menuIcon) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiaryBookDetailIconMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiaryBookDetailIconMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_diary_book_detail_icon_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiaryBookDetailIconMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The labeled block is left early by break when a view is absent, which skips the return so
    // control reaches the error path with id still holding the failed lookup's id.
    missingId: {
      id = com.lorvelia.housekeeper.R.id.menu_icon;
      AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ShadowConstraintLayout; any other
      // type fails with ClassCastException.
      return new LayoutDiaryBookDetailIconMenuBinding((ShadowConstraintLayout) rootView, menuIcon);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/menu_icon
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
