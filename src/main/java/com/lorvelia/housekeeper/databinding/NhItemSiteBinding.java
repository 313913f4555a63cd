/*
 * Binds the item layout for one site entry, exposing a header image, two LinearLayout containers,
 * a TShowImgView, five plain text views and a name view of a custom text type as typed fields.
 * inflate builds the tree from R.layout.nh_item_site, attaches it only if asked, and passes the
 * root to bind. bind resolves all ten children in field order before building the instance.
 * Because the constructor is private and only bind calls it, a caller never receives a partly
 * filled binding; the first absent id aborts with a NullPointerException.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.newhome.complaint.TShowImgView;

public final class NhItemSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Declared as the concrete TShowImgView type, so the view under nine_img must be of that class;
   * a different class there fails with a ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final TShowImgView nineImg;

  @NonNull
  public final LinearLayout nineLayout;

  @NonNull
  public final TextView txtDateBottom;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtIds;

  @NonNull
  public final TCustomPingFangMediumTextView txtName;

  @NonNull
  public final TextView txtTag1;

  @NonNull
  public final TextView txtTag2;

  private NhItemSiteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHead,
      @NonNull LinearLayout layoutTop, @NonNull TShowImgView nineImg,
      @NonNull LinearLayout nineLayout, @NonNull TextView txtDateBottom, @NonNull TextView txtDes,
      @NonNull TextView txtIds, @NonNull TCustomPingFangMediumTextView txtName,
      @NonNull TextView txtTag1, @NonNull TextView txtTag2) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.layoutTop = layoutTop;
    this.nineImg = nineImg;
    this.nineLayout = nineLayout;
    this.txtDateBottom = txtDateBottom;
    this.txtDes = txtDes;
    this.txtIds = txtIds;
    this.txtName = txtName;
    this.txtTag1 = txtTag1;
    this.txtTag2 = txtTag2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, narrowing the View return type of the ViewBinding
    // interface, so callers can use ConstraintLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static NhItemSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhItemSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the item root rather than the parent, while a
    // non-null parent still supplies layout parameters; attachToParent true needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.nh_item_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhItemSiteBinding bind(@NonNull View rootView) {
      // id holds the last looked-up view id, reported if that view is missing
      int id;
      // The lookups run in field order and each searches the tree under rootView. The first
      // failure skips the rest, so a layout missing both txt_des and txt_tag_2 reports only
      // txt_des.
      missingId: {
        id = R.id.img_head;
        ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
        if (imgHead == null) {
          break missingId;
        }

        id = R.id.layout_top;
        LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
        if (layoutTop == null) {
          break missingId;
        }

        id = R.id.nine_img;
        TShowImgView nineImg = ViewBindings.findChildViewById(rootView, id);
        if (nineImg == null) {
          break missingId;
        }

        id = R.id.nine_layout;
        LinearLayout nineLayout = ViewBindings.findChildViewById(rootView, id);
        if (nineLayout == null) {
          break missingId;
        }

        id = R.id.txt_date_bottom;
        TextView txtDateBottom = ViewBindings.findChildViewById(rootView, id);
        if (txtDateBottom == null) {
          break missingId;
        }

        id = R.id.txt_des;
        TextView txtDes = ViewBindings.findChildViewById(rootView, id);
        if (txtDes == null) {
          break missingId;
        }

        id = R.id.txt_ids;
        TextView txtIds = ViewBindings.findChildViewById(rootView, id);
        if (txtIds == null) {
          break missingId;
        }

        id = R.id.txt_name;
        TCustomPingFangMediumTextView txtName = ViewBindings.findChildViewById(rootView, id);
        if (txtName == null) {
          break missingId;
        }

        id = R.id.txt_tag_1;
        TextView txtTag1 = ViewBindings.findChildViewById(rootView, id);
        if (txtTag1 == null) {
          break missingId;
        }

        id = R.id.txt_tag_2;
        TextView txtTag2 = ViewBindings.findChildViewById(rootView, id);
        if (txtTag2 == null) {
          break missingId;
        }

        // The cast requires a ConstraintLayout at the layout's root; another root type throws
        // ClassCastException even though every child was found.
        return new NhItemSiteBinding((ConstraintLayout) rootView, imgHead, layoutTop, nineImg,
            nineLayout, txtDateBottom, txtDes, txtIds, txtName, txtTag1, txtTag2);
      }
    // Reached only by a break from the block above; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
