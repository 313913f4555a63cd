/*
 * Wraps the agency-designers item, a ConstraintLayout that holds a brand block, a designer-head
 * image, a floating image, a designers RecyclerView and three text views. inflate creates the
 * layout and bind resolves the children by id, stopping at the first missing one.
 * clAgencyDesigners is not looked up: bind fills it with the root itself, so clAgencyDesigners and
 * getRoot return the same object. Code that changes either one changes both, for example padding
 * or visibility on clAgencyDesigners applies to the whole item.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class UcenterItemDesignerAgencyDesignersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout brandLl;

  @NonNull
  public final ConstraintLayout clAgencyDesigners;

  @NonNull
  public final ImageView ivBrandDesignerHead;

  @NonNull
  public final ImageView ivPkFloat;

  @NonNull
  public final RecyclerView rvAgencyDesigners;

  @NonNull
  public final TMUIPingFangRegularTextView tvAgencyDesignersTitle;

  @NonNull
  public final TMUIPingFangRegularTextView tvBrandListDesignerHead;

  @NonNull
  public final TMUIPingFangRegularTextView tvBrandTitleDesignerHead;

  private UcenterItemDesignerAgencyDesignersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout brandLl, @NonNull ConstraintLayout clAgencyDesigners,
      @NonNull ImageView ivBrandDesignerHead, @NonNull ImageView ivPkFloat,
      @NonNull RecyclerView rvAgencyDesigners,
      @NonNull TMUIPingFangRegularTextView tvAgencyDesignersTitle,
      @NonNull TMUIPingFangRegularTextView tvBrandListDesignerHead,
      @NonNull TMUIPingFangRegularTextView tvBrandTitleDesignerHead) {
    this.rootView = rootView;
    this.brandLl = brandLl;
    this.clAgencyDesigners = clAgencyDesigners;
    this.ivBrandDesignerHead = ivBrandDesignerHead;
    this.ivPkFloat = ivPkFloat;
    this.rvAgencyDesigners = rvAgencyDesigners;
    this.tvAgencyDesignersTitle = tvAgencyDesignersTitle;
    this.tvBrandListDesignerHead = tvBrandListDesignerHead;
    this.tvBrandTitleDesignerHead = tvBrandTitleDesignerHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterItemDesignerAgencyDesignersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams until a container
    // adopts the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterItemDesignerAgencyDesignersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; addView runs only for attachToParent true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_item_designer_agency_designers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterItemDesignerAgencyDesignersBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block at the first null lookup, and id then holds that view's id for the
    // message below.
    missingId: {
      id = R.id.brand_ll;
      ConstraintLayout brandLl = ViewBindings.findChildViewById(rootView, id);
      if (brandLl == null) {
        break missingId;
      }

      // The root layout itself is the agency designers container.
      ConstraintLayout clAgencyDesigners = (ConstraintLayout) rootView;

      // Since clAgencyDesigners involves no lookup, id still refers to brand_ll here. The next
      // lookup overwrites it before any new break can happen.
      id = R.id.iv_brand_designer_head;
      ImageView ivBrandDesignerHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandDesignerHead == null) {
        break missingId;
      }

      id = R.id.iv_pk_float;
      ImageView ivPkFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivPkFloat == null) {
        break missingId;
      }

      id = R.id.rv_agency_designers;
      RecyclerView rvAgencyDesigners = ViewBindings.findChildViewById(rootView, id);
      if (rvAgencyDesigners == null) {
        break missingId;
      }

      id = R.id.tv_agency_designers_title;
      TMUIPingFangRegularTextView tvAgencyDesignersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyDesignersTitle == null) {
        break missingId;
      }

      id = R.id.tv_brand_list_designer_head;
      TMUIPingFangRegularTextView tvBrandListDesignerHead = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandListDesignerHead == null) {
        break missingId;
      }

      id = R.id.tv_brand_title_designer_head;
      TMUIPingFangRegularTextView tvBrandTitleDesignerHead = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitleDesignerHead == null) {
        break missingId;
      }

      // rootView is passed twice, cast the same way, once as the root and once as
      // clAgencyDesigners; both casts need a ConstraintLayout root.
      return new UcenterItemDesignerAgencyDesignersBinding((ConstraintLayout) rootView, brandLl,
          clAgencyDesigners, ivBrandDesignerHead, ivPkFloat, rvAgencyDesigners,
          tvAgencyDesignersTitle, tvBrandListDesignerHead, tvBrandTitleDesignerHead);
    }
    // A view missing from the layout surfaces here as a NullPointerException naming it, for
    // example the resource name of iv_pk_float if that image is absent while brand_ll and
    // iv_brand_designer_head exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
