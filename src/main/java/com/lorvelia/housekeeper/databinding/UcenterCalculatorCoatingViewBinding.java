/*
 * Binds the LinearLayout root of R.layout.ucenter_calculator_coating_view to ten included rows,
 * each wrapped in its own UcenterCalculatorEditItemBinding with an edit field and a unit label.
 * bind walks the rows in a fixed order: coverage rate; door count, height and width; room height,
 * length and width; window count, height and width. It finds each row's root by id and immediately
 * binds that row's children. Because the nested bind runs before the next lookup, a failure inside
 * any row stops the whole bind at that row. The constructor only stores the eleven references; all
 * checking happens in bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class UcenterCalculatorCoatingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each row field is a nested binding, so callers reach a row's input as
   * linearCoverageRate.editContent and its unit as linearCoverageRate.txtEditUnit.
   */
  @NonNull
  public final UcenterCalculatorEditItemBinding linearCoverageRate;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearDoorCount;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearDoorHeight;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearDoorWidth;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearRoomHeight;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearRoomLength;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearRoomWidth;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearWindowCount;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearWindowHeight;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearWindowWidth;

  /**
   * Private so that only bind creates instances, which means every field has passed the null
   * checks there.
   */
  private UcenterCalculatorCoatingViewBinding(@NonNull LinearLayout rootView,
      @NonNull UcenterCalculatorEditItemBinding linearCoverageRate,
      @NonNull UcenterCalculatorEditItemBinding linearDoorCount,
      @NonNull UcenterCalculatorEditItemBinding linearDoorHeight,
      @NonNull UcenterCalculatorEditItemBinding linearDoorWidth,
      @NonNull UcenterCalculatorEditItemBinding linearRoomHeight,
      @NonNull UcenterCalculatorEditItemBinding linearRoomLength,
      @NonNull UcenterCalculatorEditItemBinding linearRoomWidth,
      @NonNull UcenterCalculatorEditItemBinding linearWindowCount,
      @NonNull UcenterCalculatorEditItemBinding linearWindowHeight,
      @NonNull UcenterCalculatorEditItemBinding linearWindowWidth) {
    this.rootView = rootView;
    this.linearCoverageRate = linearCoverageRate;
    this.linearDoorCount = linearDoorCount;
    this.linearDoorHeight = linearDoorHeight;
    this.linearDoorWidth = linearDoorWidth;
    this.linearRoomHeight = linearRoomHeight;
    this.linearRoomLength = linearRoomLength;
    this.linearRoomWidth = linearRoomWidth;
    this.linearWindowCount = linearWindowCount;
    this.linearWindowHeight = linearWindowHeight;
    this.linearWindowWidth = linearWindowWidth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterCalculatorCoatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterCalculatorCoatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the root; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.ucenter_calculator_coating_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here. The one-argument
      // overload avoids this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterCalculatorCoatingViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // naming that row. For example, if linear_door_count is absent, the message ends with a name
    // of the form package:id/linear_door_count and later rows are never searched.
    missingId: {
      id = R.id.linear_coverage_rate;
      View linearCoverageRate = ViewBindings.findChildViewById(rootView, id);
      if (linearCoverageRate == null) {
        break missingId;
      }
      // A found row is bound at once. If the row lacks edit_content or txt_edit_unit, its bind
      // throws with that inner id rather than linear_coverage_rate, and this method stops here.
      UcenterCalculatorEditItemBinding binding_linearCoverageRate = UcenterCalculatorEditItemBinding.bind(linearCoverageRate);

      id = R.id.linear_door_count;
      View linearDoorCount = ViewBindings.findChildViewById(rootView, id);
      if (linearDoorCount == null) {
        break missingId;
      }
      UcenterCalculatorEditItemBinding binding_linearDoorCount = UcenterCalculatorEditItemBinding.bind(linearDoorCount);

      id = R.id.linear_door_height;
      View linearDoorHeight = ViewBindings.findChildViewById(rootView, id);
      if (linearDoorHeight == null) {
        break missingId;
      }
      UcenterCalculatorEditItemBinding binding_linearDoorHeight = UcenterCalculatorEditItemBinding.bind(linearDoorHeight);

      id = R.id.linear_door_width;
      View linearDoorWidth = ViewBindings.findChildViewById(rootView, id);
      if (linearDoorWidth == null) {
        break missingId;
      }
      UcenterCalculatorEditItemBinding binding_linearDoorWidth = UcenterCalculatorEditItemBinding.bind(linearDoorWidth);

      id = R.id.linear_room_height;
      View linearRoomHeight = ViewBindings.findChildViewById(rootView, id);
      if (linearRoomHeight == null) {
        break missingId;
      }
      UcenterCalculatorEditItemBinding binding_linearRoomHeight = UcenterCalculatorEditItemBinding.bind(linearRoomHeight);

      id = R.id.linear_room_length;
      View linearRoomLength = ViewBindings.findChildViewById(rootView, id);
      if (linearRoomLength == null) {
        break missingId;
      }
      UcenterCalculatorEditItemBinding binding_linearRoomLength = UcenterCalculatorEditItemBinding.bind(linearRoomLength);

      id = R.id.linear_room_width;
      View linearRoomWidth = ViewBindings.findChildViewById(rootView, id);
      if (linearRoomWidth == null) {
        break missingId;
      }
      UcenterCalculatorEditItemBinding binding_linearRoomWidth = UcenterCalculatorEditItemBinding.bind(linearRoomWidth);

      id = R.id.linear_window_count;
      View linearWindowCount = ViewBindings.findChildViewById(rootView, id);
      if (linearWindowCount == null) {
        break missingId;
      }
      UcenterCalculatorEditItemBinding binding_linearWindowCount = UcenterCalculatorEditItemBinding.bind(linearWindowCount);

      id = R.id.linear_window_height;
      View linearWindowHeight = ViewBindings.findChildViewById(rootView, id);
      if (linearWindowHeight == null) {
        break missingId;
      }
      UcenterCalculatorEditItemBinding binding_linearWindowHeight = UcenterCalculatorEditItemBinding.bind(linearWindowHeight);

      id = R.id.linear_window_width;
      View linearWindowWidth = ViewBindings.findChildViewById(rootView, id);
      if (linearWindowWidth == null) {
        break missingId;
      }
      UcenterCalculatorEditItemBinding binding_linearWindowWidth = UcenterCalculatorEditItemBinding.bind(linearWindowWidth);

      // The ten row arguments share one type, so the compiler cannot catch a swapped pair. Their
      // order must match the constructor's parameter list exactly.
      return new UcenterCalculatorCoatingViewBinding((LinearLayout) rootView,
          binding_linearCoverageRate, binding_linearDoorCount, binding_linearDoorHeight,
          binding_linearDoorWidth, binding_linearRoomHeight, binding_linearRoomLength,
          binding_linearRoomWidth, binding_linearWindowCount, binding_linearWindowHeight,
          binding_linearWindowWidth);
    }
    // Only rows missing from this layout reach here; a missing view inside a row throws from the
    // nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
