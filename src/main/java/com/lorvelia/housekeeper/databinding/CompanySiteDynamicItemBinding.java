/*
 * Binds company_site_dynamic_item, a ConstraintLayout row with a portrait image, a
 * TMUIRoundButton, a TMUINineGridView and three text views. Creating it via inflate or bind
 * resolves all six children once, in a fixed order, and stores them as final fields for the
 * binding's lifetime. A missing child stops the search at once and raises a NullPointerException
 * naming that child's resource. A layout change that drops or renames one of these ids therefore
 * shows up as soon as the binding is built.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class CompanySiteDynamicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPortrait;

  @NonNull
  public final TMUIRoundButton imgVerifiedType;

  @NonNull
  public final TMUINineGridView itemImageLayout;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TCustomPingFangMediumTextView txtNick;

  @NonNull
  public final TextView txtTime;

  /**
   * Private so that instances come only from bind, which has already found every argument and
   * checked it is non-null.
   */
  private CompanySiteDynamicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPortrait, @NonNull TMUIRoundButton imgVerifiedType,
      @NonNull TMUINineGridView itemImageLayout, @NonNull TextView txtContent,
      @NonNull TCustomPingFangMediumTextView txtNick, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgPortrait = imgPortrait;
    this.imgVerifiedType = imgVerifiedType;
    this.itemImageLayout = itemImageLayout;
    this.txtContent = txtContent;
    this.txtNick = txtNick;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanySiteDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanySiteDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attachToRoot false gives the root layout parameters from
    // parent without adding it; attachment happens below only when asked, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.company_site_dynamic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanySiteDynamicItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in constructor-argument order; if txt_content and txt_time were both absent, id
    // would hold txt_content when the block exits, so that is the name reported.
    missingId: {
      id = R.id.img_portrait;
      ImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.img_verified_type;
      TMUIRoundButton imgVerifiedType = ViewBindings.findChildViewById(rootView, id);
      if (imgVerifiedType == null) {
        break missingId;
      }

      id = R.id.item_image_layout;
      TMUINineGridView itemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemImageLayout == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_nick;
      TCustomPingFangMediumTextView txtNick = ViewBindings.findChildViewById(rootView, id);
      if (txtNick == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new CompanySiteDynamicItemBinding((ConstraintLayout) rootView, imgPortrait,
          imgVerifiedType, itemImageLayout, txtContent, txtNick, txtTime);
    }
    // The name is resolved here rather than earlier, so the resource lookup happens only on
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
