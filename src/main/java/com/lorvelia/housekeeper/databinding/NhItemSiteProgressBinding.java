/*
 * Binds an item layout with 22 required children: five image views, five RelativeLayouts, five
 * text views, one line view and six tag views held as plain View. The inflate overloads build the
 * tree from R.layout.nh_item_site_progress and pass its root to bind. bind resolves the children
 * in field order and builds the instance only when every one is present. The fields are public,
 * final and set once in the constructor, so a binding keeps pointing at the same views for its
 * lifetime. The first absent id raises a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class NhItemSiteProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final RelativeLayout layout5;

  /**
   * Typed as plain View, so whatever view class sits under line_1 binds, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View line1;

  /**
   * tag1 to tag6 are plain View like line1, so each binds any view class placed under its id;
   * their lookups check presence only.
   */
  @NonNull
  public final View tag1;

  @NonNull
  public final View tag2;

  @NonNull
  public final View tag3;

  @NonNull
  public final View tag4;

  @NonNull
  public final View tag5;

  @NonNull
  public final View tag6;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  /**
   * Private and reached only from bind after all 22 lookups return non-null, so every field it
   * sets is non-null.
   */
  private NhItemSiteProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull RelativeLayout layout3, @NonNull RelativeLayout layout4,
      @NonNull RelativeLayout layout5, @NonNull View line1, @NonNull View tag1, @NonNull View tag2,
      @NonNull View tag3, @NonNull View tag4, @NonNull View tag5, @NonNull View tag6,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txt5) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.line1 = line1;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tag5 = tag5;
    this.tag6 = tag6;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant override: callers get the root as a ConstraintLayout rather than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static NhItemSiteProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout parameters from the layout file are not
    // applied and nothing is attached; the caller must add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhItemSiteProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root rather than the parent; a non-null parent
    // still supplies layout parameters, and attachToParent true needs that parent non-null for
    // addView.
    View root = inflater.inflate(R.layout.nh_item_site_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhItemSiteProgressBinding bind(@NonNull View rootView) {
      // id holds the last looked-up view id, reported if that view is missing
      int id;
      // Lookups run img_1 to img_5, layout_1 to layout_5, line_1, tag_1 to tag_6, then txt_1 to
      // txt_5. If both tag_3 and txt_2 are absent, the break after tag_3 leaves id at R.id.tag_3,
      // so only tag_3 is reported. txt_2 shows up on a later run once tag_3 is restored.
      missingId: {
        id = R.id.img_1;
        ImageView img1 = ViewBindings.findChildViewById(rootView, id);
        if (img1 == null) {
          break missingId;
        }

        id = R.id.img_2;
        ImageView img2 = ViewBindings.findChildViewById(rootView, id);
        if (img2 == null) {
          break missingId;
        }

        id = R.id.img_3;
        ImageView img3 = ViewBindings.findChildViewById(rootView, id);
        if (img3 == null) {
          break missingId;
        }

        id = R.id.img_4;
        ImageView img4 = ViewBindings.findChildViewById(rootView, id);
        if (img4 == null) {
          break missingId;
        }

        id = R.id.img_5;
        ImageView img5 = ViewBindings.findChildViewById(rootView, id);
        if (img5 == null) {
          break missingId;
        }

        id = R.id.layout_1;
        RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
        if (layout1 == null) {
          break missingId;
        }

        id = R.id.layout_2;
        RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
        if (layout2 == null) {
          break missingId;
        }

        id = R.id.layout_3;
        RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
        if (layout3 == null) {
          break missingId;
        }

        id = R.id.layout_4;
        RelativeLayout layout4 = ViewBindings.findChildViewById(rootView, id);
        if (layout4 == null) {
          break missingId;
        }

        id = R.id.layout_5;
        RelativeLayout layout5 = ViewBindings.findChildViewById(rootView, id);
        if (layout5 == null) {
          break missingId;
        }

        id = R.id.line_1;
        View line1 = ViewBindings.findChildViewById(rootView, id);
        if (line1 == null) {
          break missingId;
        }

        id = R.id.tag_1;
        View tag1 = ViewBindings.findChildViewById(rootView, id);
        if (tag1 == null) {
          break missingId;
        }

        id = R.id.tag_2;
        View tag2 = ViewBindings.findChildViewById(rootView, id);
        if (tag2 == null) {
          break missingId;
        }

        id = R.id.tag_3;
        View tag3 = ViewBindings.findChildViewById(rootView, id);
        if (tag3 == null) {
          break missingId;
        }

        id = R.id.tag_4;
        View tag4 = ViewBindings.findChildViewById(rootView, id);
        if (tag4 == null) {
          break missingId;
        }

        id = R.id.tag_5;
        View tag5 = ViewBindings.findChildViewById(rootView, id);
        if (tag5 == null) {
          break missingId;
        }

        id = R.id.tag_6;
        View tag6 = ViewBindings.findChildViewById(rootView, id);
        if (tag6 == null) {
          break missingId;
        }

        id = R.id.txt_1;
        TextView txt1 = ViewBindings.findChildViewById(rootView, id);
        if (txt1 == null) {
          break missingId;
        }

        id = R.id.txt_2;
        TextView txt2 = ViewBindings.findChildViewById(rootView, id);
        if (txt2 == null) {
          break missingId;
        }

        id = R.id.txt_3;
        TextView txt3 = ViewBindings.findChildViewById(rootView, id);
        if (txt3 == null) {
          break missingId;
        }

        id = R.id.txt_4;
        TextView txt4 = ViewBindings.findChildViewById(rootView, id);
        if (txt4 == null) {
          break missingId;
        }

        id = R.id.txt_5;
        TextView txt5 = ViewBindings.findChildViewById(rootView, id);
        if (txt5 == null) {
          break missingId;
        }

        // Argument order must mirror the constructor's parameters; with this many views sharing a
        // type, swapping two would still compile and bind the wrong view to a field. The root cast
        // needs a ConstraintLayout root.
        return new NhItemSiteProgressBinding((ConstraintLayout) rootView, img1, img2, img3, img4,
            img5, layout1, layout2, layout3, layout4, layout5, line1, tag1, tag2, tag3, tag4, tag5,
            tag6, txt1, txt2, txt3, txt4, txt5);
      }
    // id here is always the one whose lookup failed, since every break comes right after the
    // assignment to id for that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
