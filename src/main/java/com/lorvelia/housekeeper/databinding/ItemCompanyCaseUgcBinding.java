/*
 * Holds the views of the item_company_case_ugc layout so callers reach them through fields instead
 * of repeated lookups. Both inflate overloads inflate that layout and end in bind, which checks
 * each required child before the constructor runs, so every public field of a returned instance is
 * non-null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class ItemCompanyCaseUgcBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as the root view; bind takes it from rootView itself, not from a child lookup.
   */
  @NonNull
  public final LinearLayoutCompat itemUgc;

  @NonNull
  public final LinearLayoutCompat llUgcRoot;

  @NonNull
  public final TMUIPingFangRegularTextView tvContent;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitle;

  private ItemCompanyCaseUgcBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat itemUgc, @NonNull LinearLayoutCompat llUgcRoot,
      @NonNull TMUIPingFangRegularTextView tvContent, @NonNull TMUIPingFangRegularTextView tvTitle) {
    this.rootView = rootView;
    this.itemUgc = itemUgc;
    this.llUgcRoot = llUgcRoot;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyCaseUgcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyCaseUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done below, so the inflated root, not
    // the parent, is returned.
    View root = inflater.inflate(R.layout.item_company_case_ugc, parent, false);
    // Here parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyCaseUgcBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID looked up, so when a failed lookup breaks out, the error names that
    // view: if tv_content is missing, tv_title is never checked and the message names tv_content.
    missingId: {
      LinearLayoutCompat itemUgc = (LinearLayoutCompat) rootView;

      id = R.id.ll_ugc_root;
      LinearLayoutCompat llUgcRoot = ViewBindings.findChildViewById(rootView, id);
      if (llUgcRoot == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TMUIPingFangRegularTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCompanyCaseUgcBinding((LinearLayoutCompat) rootView, itemUgc, llUgcRoot,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
