/*
 * Holds typed references to the six child views of the item_material_no_certificate_head layout
 * and to its RelativeLayout root. inflate builds the tree from the layout and hands it to bind.
 * bind looks up each child by id in a fixed order and stops at the first absent one. Otherwise it
 * builds the instance, whose fields then stay fixed for its lifetime.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

/**
 * ViewBinding for layout R.layout.item_material_no_certificate_head
 * */
public final class ItemMaterialNoCertificateHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot with its RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final TextView brandMainTitle;

  @NonNull
  public final TextView brandMoreContent;

  @NonNull
  public final TextView brandSubTitle;

  @NonNull
  public final ImageView noCertificateBg;

  @NonNull
  public final ImageView noCertificateBrandBg;

  /**
   * Same object as rootView, because bind casts the root into both fields.
   */
  @NonNull
  public final RelativeLayout noCertificationHead;

  private ItemMaterialNoCertificateHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView brandIcon, @NonNull TextView brandMainTitle,
      @NonNull TextView brandMoreContent, @NonNull TextView brandSubTitle,
      @NonNull ImageView noCertificateBg, @NonNull ImageView noCertificateBrandBg,
      @NonNull RelativeLayout noCertificationHead) {
    this.rootView = rootView;
    this.brandIcon = brandIcon;
    this.brandMainTitle = brandMainTitle;
    this.brandMoreContent = brandMoreContent;
    this.brandSubTitle = brandSubTitle;
    this.noCertificateBg = noCertificateBg;
    this.noCertificateBrandBg = noCertificateBrandBg;
    this.noCertificationHead = noCertificationHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the width and height attributes on the layout's root element are not applied
   * until the view is added to a container.
   */
  @NonNull
  public static ItemMaterialNoCertificateHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialNoCertificateHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; with true, inflate would return
    // parent and bind would search from it. addView does the attaching instead, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_material_no_certificate_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialNoCertificateHeadBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so when the block is left early it names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.brand_icon;
      ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        // Leaves the labeled block, so the remaining lookups are skipped and only this first
        // absent id is reported.
        break missingId;
      }

      id = R.id.brand_main_title;
      TextView brandMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandMainTitle == null) {
        break missingId;
      }

      id = R.id.brand_more_content;
      TextView brandMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (brandMoreContent == null) {
        break missingId;
      }

      id = R.id.brand_sub_title;
      TextView brandSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandSubTitle == null) {
        break missingId;
      }

      id = R.id.no_certificate_bg;
      ImageView noCertificateBg = ViewBindings.findChildViewById(rootView, id);
      if (noCertificateBg == null) {
        break missingId;
      }

      id = R.id.no_certificate_brand_bg;
      ImageView noCertificateBrandBg = ViewBindings.findChildViewById(rootView, id);
      if (noCertificateBrandBg == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once every child id has been found.
      RelativeLayout noCertificationHead = (RelativeLayout) rootView;

      return new ItemMaterialNoCertificateHeadBinding((RelativeLayout) rootView, brandIcon,
          brandMainTitle, brandMoreContent, brandSubTitle, noCertificateBg, noCertificateBrandBg,
          noCertificationHead);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. The
    // method throws instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
