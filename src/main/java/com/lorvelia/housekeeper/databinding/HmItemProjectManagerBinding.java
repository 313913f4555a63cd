/*
 * Binds the views of the hm_item_project_manager layout: a FrameLayout root and twelve required
 * descendants, including a rating bar, two ImageViews, two ConstraintLayouts, a RecyclerView and
 * several text and divider views. Both inflate overloads end in bind, and callers can also pass an
 * already inflated view to bind directly. bind looks up each child by id in a fixed order and
 * calls the private constructor only when all twelve are found, so no public field of a returned
 * instance is ever null. The first missing child stops the lookup with a NullPointerException
 * naming that id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIRatingBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class HmItemProjectManagerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final TMUIRatingBar decorationCompanyStar;

  @NonNull
  public final ImageView imgCompany;

  @NonNull
  public final ImageView imgCompanyDefault;

  @NonNull
  public final ConstraintLayout itemCompany;

  @NonNull
  public final ConstraintLayout itemCompanyDefault;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final View line;

  @NonNull
  public final View lineDefault;

  @NonNull
  public final TextView rankCompany;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TCustomPingFangMediumTextView titleCompany;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view.
   */
  private HmItemProjectManagerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bg,
      @NonNull TMUIRatingBar decorationCompanyStar, @NonNull ImageView imgCompany,
      @NonNull ImageView imgCompanyDefault, @NonNull ConstraintLayout itemCompany,
      @NonNull ConstraintLayout itemCompanyDefault, @NonNull TextView itemTitle, @NonNull View line,
      @NonNull View lineDefault, @NonNull TextView rankCompany,
      @NonNull RecyclerView recyclerView, @NonNull TCustomPingFangMediumTextView titleCompany) {
    this.rootView = rootView;
    this.bg = bg;
    this.decorationCompanyStar = decorationCompanyStar;
    this.imgCompany = imgCompany;
    this.imgCompanyDefault = imgCompanyDefault;
    this.itemCompany = itemCompany;
    this.itemCompanyDefault = itemCompanyDefault;
    this.itemTitle = itemTitle;
    this.line = line;
    this.lineDefault = lineDefault;
    this.rankCompany = rankCompany;
    this.recyclerView = recyclerView;
    this.titleCompany = titleCompany;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout
   * parameters and the root is attached to nothing until the caller adds getRoot() to a view tree.
   */
  @NonNull
  public static HmItemProjectManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemProjectManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. The parent still supplies the root's
    // layout parameters, but passing true would make inflate return the parent, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.hm_item_project_manager, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemProjectManagerBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the resource id it
    // just tried, so the code after the block knows which view was missing.
    missingId: {
      id = R.id.bg;
      // If a view with this id exists but is not a LinearLayout, the assignment throws
      // ClassCastException instead of breaking out; the same holds for each typed lookup below.
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.decoration_company_star;
      TMUIRatingBar decorationCompanyStar = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyStar == null) {
        break missingId;
      }

      id = R.id.img_company;
      ImageView imgCompany = ViewBindings.findChildViewById(rootView, id);
      if (imgCompany == null) {
        break missingId;
      }

      id = R.id.img_company_default;
      ImageView imgCompanyDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgCompanyDefault == null) {
        break missingId;
      }

      id = R.id.item_company;
      ConstraintLayout itemCompany = ViewBindings.findChildViewById(rootView, id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_company_default;
      ConstraintLayout itemCompanyDefault = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyDefault == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.line;
      // line and lineDefault are held as plain View, so a view of any type with these ids passes
      // the check.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_default;
      View lineDefault = ViewBindings.findChildViewById(rootView, id);
      if (lineDefault == null) {
        break missingId;
      }

      id = R.id.rank_company;
      TextView rankCompany = ViewBindings.findChildViewById(rootView, id);
      if (rankCompany == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_company;
      TCustomPingFangMediumTextView titleCompany = ViewBindings.findChildViewById(rootView, id);
      if (titleCompany == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new HmItemProjectManagerBinding((FrameLayout) rootView, bg, decorationCompanyStar,
          imgCompany, imgCompanyDefault, itemCompany, itemCompanyDefault, itemTitle, line,
          lineDefault, rankCompany, recyclerView, titleCompany);
    }
    // Example: if the first six lookups pass and item_title is absent, id equals R.id.item_title
    // here and the message ends with its full name in the form package:id/item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
