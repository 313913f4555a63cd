/*
 * Binds the views of the activity_tdesigner_service_info_edit layout to typed final fields, so
 * callers can reach them without repeated ID lookups. Either inflate overload inflates the layout
 * and hands its root to bind. bind looks up all 26 child views by ID and only then calls the
 * private constructor. If any view is absent, bind throws a NullPointerException naming the first
 * missing ID, so a built instance always holds every view. The object keeps no state beyond these
 * references, and getRoot returns the FrameLayout that bind received.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomMediumEditText;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.designer.views.ServicePriceEditTextView;

/**
 * Instances come only from bind, since the constructor is private, and each instance refers to one
 * inflated view tree for its whole lifetime.
 */
public final class ActivityTdesignerServiceInfoEditBinding implements ViewBinding {
  /**
   * bind casts the passed root to FrameLayout, so a layout whose top-level element is another type
   * fails there with a ClassCastException rather than at a later field access.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field can be NonNull because bind exits with an exception as soon as any
   * lookup yields null, so none of them is null after construction.
   */
  @NonNull
  public final TCustomPingFangMediumTextView activityDecorationDetailTabBarTitle;

  @NonNull
  public final ImageView activityDesignerServiceInfoTabBarBackIv;

  @NonNull
  public final TMUIRoundButton addMainAreaTv;

  @NonNull
  public final TMUIRoundButton addMoreAreaTv;

  @NonNull
  public final TCustomMediumEditText addressEt;

  @NonNull
  public final TCustomPingFangRegularTextView andAreaTv;

  @NonNull
  public final TCustomPingFangRegularTextView areaTipTv;

  @NonNull
  public final TMUIRoundButton clearMainAreaTv;

  @NonNull
  public final TMUIRoundButton clearMoreAreaTv;

  @NonNull
  public final TCustomMediumEditText editDescEt;

  @NonNull
  public final TCustomPingFangRegularTextView editDescNumTv;

  @NonNull
  public final LinearLayout editDescNumTvWrapper;

  @NonNull
  public final TCustomPingFangMediumTextView editFinishTv;

  @NonNull
  public final TCustomMediumEditText editPriceEnd;

  /**
   * This field is declared with a different type from editPriceEnd, so the view with ID
   * edit_price_start must be a ServicePriceEditTextView or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ServicePriceEditTextView editPriceStart;

  @NonNull
  public final TCustomPingFangRegularTextView establishTimeTipTv;

  @NonNull
  public final TMUIRoundButton establishTimeTv;

  @NonNull
  public final TMUIFloatLayout flRange;

  @NonNull
  public final TMUIFloatLayout flStyle;

  @NonNull
  public final TCustomPingFangRegularTextView priceTipTv;

  @NonNull
  public final TCustomPingFangRegularTextView scaleTipTv;

  @NonNull
  public final TMUIRoundButton scaleTv;

  @NonNull
  public final TCustomPingFangRegularTextView serviceRangeTipTv;

  @NonNull
  public final TCustomPingFangRegularTextView styleTv;

  @NonNull
  public final TCustomPingFangMediumTextView tvRangeTitle;

  @NonNull
  public final TCustomPingFangMediumTextView tvStyleTitle;

  /**
   * Private so that only bind can build an instance, after all 26 lookups have succeeded; it
   * stores the references and makes no checks of its own.
   */
  private ActivityTdesignerServiceInfoEditBinding(@NonNull FrameLayout rootView,
      @NonNull TCustomPingFangMediumTextView activityDecorationDetailTabBarTitle,
      @NonNull ImageView activityDesignerServiceInfoTabBarBackIv,
      @NonNull TMUIRoundButton addMainAreaTv, @NonNull TMUIRoundButton addMoreAreaTv,
      @NonNull TCustomMediumEditText addressEt, @NonNull TCustomPingFangRegularTextView andAreaTv,
      @NonNull TCustomPingFangRegularTextView areaTipTv, @NonNull TMUIRoundButton clearMainAreaTv,
      @NonNull TMUIRoundButton clearMoreAreaTv, @NonNull TCustomMediumEditText editDescEt,
      @NonNull TCustomPingFangRegularTextView editDescNumTv,
      @NonNull LinearLayout editDescNumTvWrapper,
      @NonNull TCustomPingFangMediumTextView editFinishTv,
      @NonNull TCustomMediumEditText editPriceEnd,
      @NonNull ServicePriceEditTextView editPriceStart,
      @NonNull TCustomPingFangRegularTextView establishTimeTipTv,
      @NonNull TMUIRoundButton establishTimeTv, @NonNull TMUIFloatLayout flRange,
      @NonNull TMUIFloatLayout flStyle, @NonNull TCustomPingFangRegularTextView priceTipTv,
      @NonNull TCustomPingFangRegularTextView scaleTipTv, @NonNull TMUIRoundButton scaleTv,
      @NonNull TCustomPingFangRegularTextView serviceRangeTipTv,
      @NonNull TCustomPingFangRegularTextView styleTv,
      @NonNull TCustomPingFangMediumTextView tvRangeTitle,
      @NonNull TCustomPingFangMediumTextView tvStyleTitle) {
    this.rootView = rootView;
    this.activityDecorationDetailTabBarTitle = activityDecorationDetailTabBarTitle;
    this.activityDesignerServiceInfoTabBarBackIv = activityDesignerServiceInfoTabBarBackIv;
    this.addMainAreaTv = addMainAreaTv;
    this.addMoreAreaTv = addMoreAreaTv;
    this.addressEt = addressEt;
    this.andAreaTv = andAreaTv;
    this.areaTipTv = areaTipTv;
    this.clearMainAreaTv = clearMainAreaTv;
    this.clearMoreAreaTv = clearMoreAreaTv;
    this.editDescEt = editDescEt;
    this.editDescNumTv = editDescNumTv;
    this.editDescNumTvWrapper = editDescNumTvWrapper;
    this.editFinishTv = editFinishTv;
    this.editPriceEnd = editPriceEnd;
    this.editPriceStart = editPriceStart;
    this.establishTimeTipTv = establishTimeTipTv;
    this.establishTimeTv = establishTimeTv;
    this.flRange = flRange;
    this.flStyle = flStyle;
    this.priceTipTv = priceTipTv;
    this.scaleTipTv = scaleTipTv;
    this.scaleTv = scaleTv;
    this.serviceRangeTipTv = serviceRangeTipTv;
    this.styleTv = styleTv;
    this.tvRangeTitle = tvRangeTitle;
    this.tvStyleTitle = tvStyleTitle;
  }

  /**
   * Returns the same view bind received, which is the view to pass to setContentView or add to a
   * container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root's layout_ attributes have no parent to
   * be resolved against, and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityTdesignerServiceInfoEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build layout params for the root; attaching
   * is done separately with addView. When attachToParent is true, parent must be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityTdesignerServiceInfoEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root, which bind
    // needs; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_tdesigner_service_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order and builds the binding only when all
   * of them are found. The first missing view decides the error. For example, if add_more_area_tv
   * is absent, the three lookups before it succeed, the fourth returns null, id still holds
   * R.id.add_more_area_tv at the break, and the thrown message names that resource. Views after
   * the missing one are never checked.
   */
  @NonNull
  public static ActivityTdesignerServiceInfoEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the ID of the failing lookup can still be read
    // after the break.
    int id;
    // Labeled block used as a single exit: any null lookup breaks out to the error path below,
    // while the success path returns from inside.
    missingId: {
      id = R.id.activity_decoration_detail_tab_bar_title;
      // findChildViewById searches the children of rootView, not rootView itself. The generic
      // result is cast to the declared type at this assignment, so a view with this ID but of
      // another class fails with a ClassCastException rather than the missing-view error.
      TCustomPingFangMediumTextView activityDecorationDetailTabBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityDecorationDetailTabBarTitle == null) {
        break missingId;
      }

      id = R.id.activity_designer_service_info_tab_bar_back_iv;
      ImageView activityDesignerServiceInfoTabBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (activityDesignerServiceInfoTabBarBackIv == null) {
        break missingId;
      }

      id = R.id.add_main_area_tv;
      TMUIRoundButton addMainAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (addMainAreaTv == null) {
        break missingId;
      }

      id = R.id.add_more_area_tv;
      TMUIRoundButton addMoreAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (addMoreAreaTv == null) {
        break missingId;
      }

      id = R.id.address_et;
      TCustomMediumEditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.and_area_tv;
      TCustomPingFangRegularTextView andAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (andAreaTv == null) {
        break missingId;
      }

      id = R.id.area_tip_tv;
      TCustomPingFangRegularTextView areaTipTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTipTv == null) {
        break missingId;
      }

      id = R.id.clear_main_area_tv;
      TMUIRoundButton clearMainAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (clearMainAreaTv == null) {
        break missingId;
      }

      id = R.id.clear_more_area_tv;
      TMUIRoundButton clearMoreAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (clearMoreAreaTv == null) {
        break missingId;
      }

      id = R.id.edit_desc_et;
      TCustomMediumEditText editDescEt = ViewBindings.findChildViewById(rootView, id);
      if (editDescEt == null) {
        break missingId;
      }

      id = R.id.edit_desc_num_tv;
      TCustomPingFangRegularTextView editDescNumTv = ViewBindings.findChildViewById(rootView, id);
      if (editDescNumTv == null) {
        break missingId;
      }

      id = R.id.edit_desc_num_tv_wrapper;
      LinearLayout editDescNumTvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (editDescNumTvWrapper == null) {
        break missingId;
      }

      id = R.id.edit_finish_tv;
      TCustomPingFangMediumTextView editFinishTv = ViewBindings.findChildViewById(rootView, id);
      if (editFinishTv == null) {
        break missingId;
      }

      id = R.id.edit_price_end;
      TCustomMediumEditText editPriceEnd = ViewBindings.findChildViewById(rootView, id);
      if (editPriceEnd == null) {
        break missingId;
      }

      id = R.id.edit_price_start;
      ServicePriceEditTextView editPriceStart = ViewBindings.findChildViewById(rootView, id);
      if (editPriceStart == null) {
        break missingId;
      }

      id = R.id.establishTime_tip_tv;
      TCustomPingFangRegularTextView establishTimeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (establishTimeTipTv == null) {
        break missingId;
      }

      id = R.id.establishTime_tv;
      TMUIRoundButton establishTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (establishTimeTv == null) {
        break missingId;
      }

      id = R.id.fl_range;
      TMUIFloatLayout flRange = ViewBindings.findChildViewById(rootView, id);
      if (flRange == null) {
        break missingId;
      }

      id = R.id.fl_style;
      TMUIFloatLayout flStyle = ViewBindings.findChildViewById(rootView, id);
      if (flStyle == null) {
        break missingId;
      }

      id = R.id.price_tip_tv;
      TCustomPingFangRegularTextView priceTipTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTipTv == null) {
        break missingId;
      }

      id = R.id.scale_tip_tv;
      TCustomPingFangRegularTextView scaleTipTv = ViewBindings.findChildViewById(rootView, id);
      if (scaleTipTv == null) {
        break missingId;
      }

      id = R.id.scale_tv;
      TMUIRoundButton scaleTv = ViewBindings.findChildViewById(rootView, id);
      if (scaleTv == null) {
        break missingId;
      }

      id = R.id.service_range_tip_tv;
      TCustomPingFangRegularTextView serviceRangeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceRangeTipTv == null) {
        break missingId;
      }

      id = R.id.style_tv;
      TCustomPingFangRegularTextView styleTv = ViewBindings.findChildViewById(rootView, id);
      if (styleTv == null) {
        break missingId;
      }

      id = R.id.tv_range_title;
      TCustomPingFangMediumTextView tvRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_style_title;
      TCustomPingFangMediumTextView tvStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned views; the cast requires the layout root to be a
      // FrameLayout.
      return new ActivityTdesignerServiceInfoEditBinding((FrameLayout) rootView,
          activityDecorationDetailTabBarTitle, activityDesignerServiceInfoTabBarBackIv,
          addMainAreaTv, addMoreAreaTv, addressEt, andAreaTv, areaTipTv, clearMainAreaTv,
          clearMoreAreaTv, editDescEt, editDescNumTv, editDescNumTvWrapper, editFinishTv,
          editPriceEnd, editPriceStart, establishTimeTipTv, establishTimeTv, flRange, flStyle,
          priceTipTv, scaleTipTv, scaleTv, serviceRangeTipTv, styleTv, tvRangeTitle, tvStyleTitle);
    }
    // getResourceName turns the integer ID into its package:id/entry name, so the message
    // identifies which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
