/*
 * Wraps the item_quality_record_new layout, whose LinearLayout root holds ten bound views: a
 * TGridView, two images, five TCustomTypefaceTextView fields and two containers, a LinearLayout
 * and a RelativeLayout. inflate creates the tree and passes it to bind. bind finds every view by
 * id and builds the holder only when all ten are present; otherwise it throws with the missing
 * id's name. Callers reach the children through the public final fields, which never change after
 * construction.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.base.custom.TGridView;

public final class ItemQualityRecordNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TGridView gridView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView itemQualityIvGo;

  @NonNull
  public final TCustomTypefaceTextView itemQualityTvTitle;

  /**
   * Bound as a LinearLayout, while itemQualityType2 below is a RelativeLayout; bind fails if
   * either is absent, so the layout must contain both.
   */
  @NonNull
  public final LinearLayout itemQualityType1;

  @NonNull
  public final RelativeLayout itemQualityType2;

  @NonNull
  public final TCustomTypefaceTextView tvDesc;

  @NonNull
  public final TCustomTypefaceTextView tvName;

  @NonNull
  public final TCustomTypefaceTextView tvStep;

  @NonNull
  public final TCustomTypefaceTextView tvTime;

  private ItemQualityRecordNewBinding(@NonNull LinearLayout rootView, @NonNull TGridView gridView,
      @NonNull ImageView imgHead, @NonNull ImageView itemQualityIvGo,
      @NonNull TCustomTypefaceTextView itemQualityTvTitle, @NonNull LinearLayout itemQualityType1,
      @NonNull RelativeLayout itemQualityType2, @NonNull TCustomTypefaceTextView tvDesc,
      @NonNull TCustomTypefaceTextView tvName, @NonNull TCustomTypefaceTextView tvStep,
      @NonNull TCustomTypefaceTextView tvTime) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.imgHead = imgHead;
    this.itemQualityIvGo = itemQualityIvGo;
    this.itemQualityTvTitle = itemQualityTvTitle;
    this.itemQualityType1 = itemQualityType1;
    this.itemQualityType2 = itemQualityType2;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvStep = tvStep;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualityRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the LinearLayout itself reaches bind; it is added
    // to parent afterwards only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_quality_record_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityRecordNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups follow the field order, gridView first and tv_time last, and the block is left at
    // the first null with id still set to that view's id; if only item_quality_type_2 is missing,
    // the five views before it are found and discarded and the message names item_quality_type_2.
    missingId: {
      id = R.id.gridView;
      TGridView gridView = ViewBindings.findChildViewById(rootView, R.id.gridView);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, R.id.img_head);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.item_quality_iv_go;
      ImageView itemQualityIvGo = ViewBindings.findChildViewById(rootView, R.id.item_quality_iv_go);
      if (itemQualityIvGo == null) {
        break missingId;
      }

      id = R.id.item_quality_tv_title;
      TCustomTypefaceTextView itemQualityTvTitle = ViewBindings.findChildViewById(rootView, R.id.item_quality_tv_title);
      if (itemQualityTvTitle == null) {
        break missingId;
      }

      id = R.id.item_quality_type_1;
      LinearLayout itemQualityType1 = ViewBindings.findChildViewById(rootView, R.id.item_quality_type_1);
      if (itemQualityType1 == null) {
        break missingId;
      }

      id = R.id.item_quality_type_2;
      RelativeLayout itemQualityType2 = ViewBindings.findChildViewById(rootView, R.id.item_quality_type_2);
      if (itemQualityType2 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TCustomTypefaceTextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TCustomTypefaceTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TCustomTypefaceTextView tvStep = ViewBindings.findChildViewById(rootView, R.id.tv_step);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TCustomTypefaceTextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; calling bind on any other root type fails
      // here with ClassCastException, after all ten lookups have succeeded.
      return new ItemQualityRecordNewBinding((LinearLayout) rootView, gridView, imgHead,
          itemQualityIvGo, itemQualityTvTitle, itemQualityType1, itemQualityType2, tvDesc, tvName,
          tvStep, tvTime);
    }
    // Reached only through a break above; the message joins the fixed prefix with the resolved
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
