/*
 * Binds the item_company_case_head layout, a LinearLayoutCompat root with four required children,
 * into typed fields. inflate creates the layout and hands the root to bind. bind casts the root
 * before any lookup, so a wrong root type fails before any child is searched, and then constructs
 * the binding once all four children are present.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class ItemCompanyCaseHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, taken from the root rather than looked up.
   */
  @NonNull
  public final LinearLayoutCompat itemHead;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TMUIRoundLinearLayout llSimilarity;

  @NonNull
  public final TMUIPingFangRegularTextView tvDesc;

  @NonNull
  public final TMUIPingFangRegularTextView tvName;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is null.
   */
  private ItemCompanyCaseHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat itemHead, @NonNull ImageView ivHead,
      @NonNull TMUIRoundLinearLayout llSimilarity, @NonNull TMUIPingFangRegularTextView tvDesc,
      @NonNull TMUIPingFangRegularTextView tvName) {
    this.rootView = rootView;
    this.itemHead = itemHead;
    this.ivHead = ivHead;
    this.llSimilarity = llSimilarity;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyCaseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are dropped, so the caller must set
    // LayoutParams when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyCaseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives correct LayoutParams, and inflate returns the root
    // itself for bind.
    View root = inflater.inflate(R.layout.item_company_case_head, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyCaseHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById never matches the root, so the root is cast instead; this cannot return
      // null and leaves id unassigned, which is fine because the throw is reached only after a
      // later lookup sets id.
      LinearLayoutCompat itemHead = (LinearLayoutCompat) rootView;

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_similarity;
      TMUIRoundLinearLayout llSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (llSimilarity == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TMUIPingFangRegularTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TMUIPingFangRegularTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Repeats the cast that already succeeded for itemHead, so it cannot fail.
      return new ItemCompanyCaseHeadBinding((LinearLayoutCompat) rootView, itemHead, ivHead,
          llSimilarity, tvDesc, tvName);
    }
    // The first child found missing, in lookup order, is the one named, e.g. iv_head before
    // tv_name if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
