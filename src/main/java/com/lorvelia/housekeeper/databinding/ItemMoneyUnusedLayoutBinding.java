/*
 * Wraps the view tree of item_money_unused_layout in typed, final fields: a divider, a
 * RelativeLayout container and three text views. inflate builds the tree and hands the root to
 * bind, which resolves the five children in order. The binding is constructed only when all five
 * are present. A missing child ends bind with a NullPointerException that names its id, so callers
 * never receive a binding with a null field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class ItemMoneyUnusedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View because bind only checks that it exists; no specific widget class is
   * required.
   */
  @NonNull
  public final View itemOwnDivider;

  @NonNull
  public final RelativeLayout itemOwnUnusedContaint;

  @NonNull
  public final TCustomTypefaceTextView itemOwnUnusedDate;

  @NonNull
  public final TCustomPingFangMediumTextView itemOwnUnusedFee;

  @NonNull
  public final TCustomTypefaceTextView itemOwnUnusedTitle;

  /**
   * Private; bind is the sole caller and passes only views it has checked for null.
   */
  private ItemMoneyUnusedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View itemOwnDivider, @NonNull RelativeLayout itemOwnUnusedContaint,
      @NonNull TCustomTypefaceTextView itemOwnUnusedDate,
      @NonNull TCustomPingFangMediumTextView itemOwnUnusedFee,
      @NonNull TCustomTypefaceTextView itemOwnUnusedTitle) {
    this.rootView = rootView;
    this.itemOwnDivider = itemOwnDivider;
    this.itemOwnUnusedContaint = itemOwnUnusedContaint;
    this.itemOwnUnusedDate = itemOwnUnusedDate;
    this.itemOwnUnusedFee = itemOwnUnusedFee;
    this.itemOwnUnusedTitle = itemOwnUnusedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyUnusedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyUnusedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters. Attach stays false here and addView
    // does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_money_unused_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyUnusedLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id first. For example, if item_own_unused_date is absent, the divider and
    // container lookups pass and the break leaves id at R.id.item_own_unused_date. The fee and
    // title are then never looked up.
    missingId: {
      id = R.id.item_own_divider;
      View itemOwnDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemOwnDivider == null) {
        break missingId;
      }

      id = R.id.item_own_unused_containt;
      RelativeLayout itemOwnUnusedContaint = ViewBindings.findChildViewById(rootView, id);
      if (itemOwnUnusedContaint == null) {
        break missingId;
      }

      id = R.id.item_own_unused_date;
      TCustomTypefaceTextView itemOwnUnusedDate = ViewBindings.findChildViewById(rootView, id);
      if (itemOwnUnusedDate == null) {
        break missingId;
      }

      id = R.id.item_own_unused_fee;
      TCustomPingFangMediumTextView itemOwnUnusedFee = ViewBindings.findChildViewById(rootView, id);
      if (itemOwnUnusedFee == null) {
        break missingId;
      }

      id = R.id.item_own_unused_title;
      TCustomTypefaceTextView itemOwnUnusedTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOwnUnusedTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's root element must be of that type.
      return new ItemMoneyUnusedLayoutBinding((LinearLayout) rootView, itemOwnDivider,
          itemOwnUnusedContaint, itemOwnUnusedDate, itemOwnUnusedFee, itemOwnUnusedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
