/*
 * Gives typed access to the four input rows of the floor calculator screen: two for the floor
 * piece and two for the room. inflate creates the layout and always goes through bind. bind checks
 * each row in a fixed order, wraps each one in a UcenterCalculatorEditItemBinding, and builds the
 * object only once every row is present. The result holds no other state, and getRoot returns the
 * enclosing LinearLayout.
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

public final class UcenterCalculatorFloorViewBinding implements ViewBinding {
  /**
   * The root must really be a LinearLayout, because bind casts to that type before it calls the
   * constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row bindings, not plain views, so each row's own children are reached through the nested
   * object.
   */
  @NonNull
  public final UcenterCalculatorEditItemBinding linearFloorLength;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearFloorWidth;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearRoomLength;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearRoomWidth;

  private UcenterCalculatorFloorViewBinding(@NonNull LinearLayout rootView,
      @NonNull UcenterCalculatorEditItemBinding linearFloorLength,
      @NonNull UcenterCalculatorEditItemBinding linearFloorWidth,
      @NonNull UcenterCalculatorEditItemBinding linearRoomLength,
      @NonNull UcenterCalculatorEditItemBinding linearRoomWidth) {
    this.rootView = rootView;
    this.linearFloorLength = linearFloorLength;
    this.linearFloorWidth = linearFloorWidth;
    this.linearRoomLength = linearRoomLength;
    this.linearRoomWidth = linearRoomWidth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterCalculatorFloorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container. The root is not attached and gets no parent-based layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterCalculatorFloorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for that container
    // without adding it. The explicit addView does the attaching, which means attachToParent true
    // with a null parent cannot work.
    View root = inflater.inflate(R.layout.ucenter_calculator_floor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterCalculatorFloorViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // A break from any lookup skips the return, so the code after the block runs only when a row
    // is absent.
    missingId: {
      id = R.id.linear_floor_length;
      View linearFloorLength = ViewBindings.findChildViewById(rootView, id);
      if (linearFloorLength == null) {
        break missingId;
      }
      // The row is wrapped right after it is found, so a later missing row means the bindings
      // already made are simply dropped with the exception.
      UcenterCalculatorEditItemBinding binding_linearFloorLength = UcenterCalculatorEditItemBinding.bind(linearFloorLength);

      id = R.id.linear_floor_width;
      View linearFloorWidth = ViewBindings.findChildViewById(rootView, id);
      if (linearFloorWidth == null) {
        break missingId;
      }
      UcenterCalculatorEditItemBinding binding_linearFloorWidth = UcenterCalculatorEditItemBinding.bind(linearFloorWidth);

      // The room rows are checked after the floor rows. With linear_floor_width and
      // linear_room_length both missing, the break happens at linear_floor_width and only that id
      // is reported.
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

      return new UcenterCalculatorFloorViewBinding((LinearLayout) rootView, binding_linearFloorLength,
          binding_linearFloorWidth, binding_linearRoomLength, binding_linearRoomWidth);
    }
    // id still holds the last id assigned before the break, which is the first missing row in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
