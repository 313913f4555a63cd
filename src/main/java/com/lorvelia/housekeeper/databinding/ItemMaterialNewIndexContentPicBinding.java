/*
 * Binds the item_material_new_index_content_pic layout: a LinearLayout root whose children include
 * a follow control, a tappable user area, a head view, an interaction bar, a nine-grid view and
 * four text views. inflate loads the layout and hands the root to bind. bind resolves the nine ids
 * one after another and throws NullPointerException naming the first that is absent. The head_icon
 * id also appears in the hot item binding with a different view type. Each binding searches only
 * under its own root, so the two uses do not clash.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.interaction.bar.TBaseInteractionBar;

public final class ItemMaterialNewIndexContentPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CommonFollow, so the btn_follow element in the layout must be that view or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommonFollow btnFollow;

  @NonNull
  public final RelativeLayout goUserPage;

  /**
   * Unlike the ImageView of the same id in the hot item binding, this reference is a THeadView.
   */
  @NonNull
  public final THeadView headIcon;

  @NonNull
  public final TBaseInteractionBar layoutInteractionBar;

  @NonNull
  public final TextView mainContent;

  @NonNull
  public final TextView mainTitle;

  /**
   * The nine-grid view is looked up like any other child; filling it with content is left to the
   * caller.
   */
  @NonNull
  public final TMUINineGridView nineGridView;

  @NonNull
  public final TextView singeTitle;

  @NonNull
  public final TextView subTitle;

  private ItemMaterialNewIndexContentPicBinding(@NonNull LinearLayout rootView,
      @NonNull CommonFollow btnFollow, @NonNull RelativeLayout goUserPage,
      @NonNull THeadView headIcon, @NonNull TBaseInteractionBar layoutInteractionBar,
      @NonNull TextView mainContent, @NonNull TextView mainTitle,
      @NonNull TMUINineGridView nineGridView, @NonNull TextView singeTitle,
      @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.goUserPage = goUserPage;
    this.headIcon = headIcon;
    this.layoutInteractionBar = layoutInteractionBar;
    this.mainContent = mainContent;
    this.mainTitle = mainTitle;
    this.nineGridView = nineGridView;
    this.singeTitle = singeTitle;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialNewIndexContentPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialNewIndexContentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while false keeps the return value as the
    // inflated root so bind receives the right view. If attachToParent is true, parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_material_new_index_content_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialNewIndexContentPicBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    // Lookups run in declaration order, and id always holds the id tried last, so a break reports
    // exactly the view that failed.
    missingId: {
      id = R.id.btn_follow;
      CommonFollow btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.go_user_page;
      RelativeLayout goUserPage = ViewBindings.findChildViewById(rootView, id);
      if (goUserPage == null) {
        break missingId;
      }

      id = R.id.head_icon;
      THeadView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.layout_interaction_bar;
      TBaseInteractionBar layoutInteractionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutInteractionBar == null) {
        break missingId;
      }

      id = R.id.main_content;
      TextView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.nine_grid_view;
      TMUINineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      // The id singe_title is used as it stands; it must match the layout exactly, or bind stops
      // here.
      id = R.id.singe_title;
      TextView singeTitle = ViewBindings.findChildViewById(rootView, id);
      if (singeTitle == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all nine
      // views were found.
      return new ItemMaterialNewIndexContentPicBinding((LinearLayout) rootView, btnFollow,
          goUserPage, headIcon, layoutInteractionBar, mainContent, mainTitle, nineGridView,
          singeTitle, subTitle);
    }
    // Converts the failed id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
