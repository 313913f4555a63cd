/*
 * Gives typed access to the eleven input rows of the wall-brick calculator screen, covering room
 * size, brick size, doors and windows. Both inflate overloads end in bind. bind looks up each row
 * in a fixed order, wraps it in a UcenterCalculatorEditItemBinding and stops at the first absent
 * one with a NullPointerException. Only when all eleven are found does the private constructor
 * store them with the LinearLayout root.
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

public final class UcenterCalculatorWallBrickViewBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Door rows: count, height and width of the door openings, each as a nested row binding.
   */
  @NonNull
  public final UcenterCalculatorEditItemBinding linearDoorCount;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearDoorHeight;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearDoorWidth;

  /**
   * Room rows: height, length and width.
   */
  @NonNull
  public final UcenterCalculatorEditItemBinding linearRoomHeight;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearRoomLength;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearRoomWidth;

  /**
   * Brick rows: the size of a single wall brick.
   */
  @NonNull
  public final UcenterCalculatorEditItemBinding linearWallBrickLength;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearWallBrickWidth;

  /**
   * Window rows: count, height and width of the window openings.
   */
  @NonNull
  public final UcenterCalculatorEditItemBinding linearWindowCount;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearWindowHeight;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearWindowWidth;

  /**
   * Takes the rows in the same alphabetical order bind passes them. All arguments share one type,
   * so swapping two in a call would still compile and quietly bind the wrong rows to fields.
   */
  private UcenterCalculatorWallBrickViewBinding(@NonNull LinearLayout rootView,
      @NonNull UcenterCalculatorEditItemBinding linearDoorCount,
      @NonNull UcenterCalculatorEditItemBinding linearDoorHeight,
      @NonNull UcenterCalculatorEditItemBinding linearDoorWidth,
      @NonNull UcenterCalculatorEditItemBinding linearRoomHeight,
      @NonNull UcenterCalculatorEditItemBinding linearRoomLength,
      @NonNull UcenterCalculatorEditItemBinding linearRoomWidth,
      @NonNull UcenterCalculatorEditItemBinding linearWallBrickLength,
      @NonNull UcenterCalculatorEditItemBinding linearWallBrickWidth,
      @NonNull UcenterCalculatorEditItemBinding linearWindowCount,
      @NonNull UcenterCalculatorEditItemBinding linearWindowHeight,
      @NonNull UcenterCalculatorEditItemBinding linearWindowWidth) {
    this.rootView = rootView;
    this.linearDoorCount = linearDoorCount;
    this.linearDoorHeight = linearDoorHeight;
    this.linearDoorWidth = linearDoorWidth;
    this.linearRoomHeight = linearRoomHeight;
    this.linearRoomLength = linearRoomLength;
    this.linearRoomWidth = linearRoomWidth;
    this.linearWallBrickLength = linearWallBrickLength;
    this.linearWallBrickWidth = linearWallBrickWidth;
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
  public static UcenterCalculatorWallBrickViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is not attached and has no container layout params until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterCalculatorWallBrickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is always done by the addView
    // below. Calling with attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_calculator_wall_brick_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterCalculatorWallBrickViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The labeled block gives one exit point for every failed lookup; the code after it runs only
    // on a break.
    missingId: {
      // Lookups run door, room, brick, window, as listed below, and that order decides which id
      // gets reported.
      id = R.id.linear_door_count;
      View linearDoorCount = ViewBindings.findChildViewById(rootView, id);
      if (linearDoorCount == null) {
        break missingId;
      }
      // Each row is wrapped as soon as it is found. When a later row is missing, the bindings made
      // so far are thrown away with the exception.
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

      // Example: if linear_room_height is missing, the three door rows have already been found and
      // wrapped. id is then set to R.id.linear_room_height, the break happens, and that id is the
      // one named, even if window rows are missing as well.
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

      // The brick rows come after all room rows, so a missing room row hides any missing brick row
      // from the message.
      id = R.id.linear_wall_brick_length;
      View linearWallBrickLength = ViewBindings.findChildViewById(rootView, id);
      if (linearWallBrickLength == null) {
        break missingId;
      }
      UcenterCalculatorEditItemBinding binding_linearWallBrickLength = UcenterCalculatorEditItemBinding.bind(linearWallBrickLength);

      id = R.id.linear_wall_brick_width;
      View linearWallBrickWidth = ViewBindings.findChildViewById(rootView, id);
      if (linearWallBrickWidth == null) {
        break missingId;
      }
      UcenterCalculatorEditItemBinding binding_linearWallBrickWidth = UcenterCalculatorEditItemBinding.bind(linearWallBrickWidth);

      // The window rows are checked last; a window row is reported only when every earlier row was
      // found.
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

      // Reached only after all eleven lookups succeed. The cast to LinearLayout happens here,
      // after the lookups, so a wrong root type shows up only when every row exists.
      return new UcenterCalculatorWallBrickViewBinding((LinearLayout) rootView,
          binding_linearDoorCount, binding_linearDoorHeight, binding_linearDoorWidth,
          binding_linearRoomHeight, binding_linearRoomLength, binding_linearRoomWidth,
          binding_linearWallBrickLength, binding_linearWallBrickWidth, binding_linearWindowCount,
          binding_linearWindowHeight, binding_linearWindowWidth);
    }
    // getResourceName gives the full name of the id left set at the break, so the message points
    // to the exact row that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
