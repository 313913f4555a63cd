/*
 * Gives typed access to the four input rows of the floor-tile calculator screen. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds each row by id, wraps it
 * in a UcenterCalculatorEditItemBinding and hands all four to the private constructor. After that
 * the object never changes, and getRoot returns the LinearLayout that holds the rows.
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

public final class UcenterCalculatorFloorTileViewBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it gets to LinearLayout, so a layout whose top element
   * is anything else fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each row is kept as a nested binding rather than a raw View, so the row's inner views are
   * reached through that binding's members.
   */
  @NonNull
  public final UcenterCalculatorEditItemBinding linearFloorTileLength;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearFloorTileWidth;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearRoomLength;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearRoomWidth;

  private UcenterCalculatorFloorTileViewBinding(@NonNull LinearLayout rootView,
      @NonNull UcenterCalculatorEditItemBinding linearFloorTileLength,
      @NonNull UcenterCalculatorEditItemBinding linearFloorTileWidth,
      @NonNull UcenterCalculatorEditItemBinding linearRoomLength,
      @NonNull UcenterCalculatorEditItemBinding linearRoomWidth) {
    this.rootView = rootView;
    this.linearFloorTileLength = linearFloorTileLength;
    this.linearFloorTileWidth = linearFloorTileWidth;
    this.linearRoomLength = linearRoomLength;
    this.linearRoomWidth = linearRoomWidth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterCalculatorFloorTileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached, so
    // the caller has to add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterCalculatorFloorTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; the attach
    // argument is always false here. Attaching happens in the addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_calculator_floor_tile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterCalculatorFloorTileViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Leaving the labeled block early keeps id set to the row that failed; reaching the return
    // means all four rows were found.
    missingId: {
      // Lookup order decides which row gets reported. If both tile rows are missing, id still
      // holds R.id.linear_floor_tile_length at the break, so only that name appears in the
      // exception.
      id = R.id.linear_floor_tile_length;
      View linearFloorTileLength = ViewBindings.findChildViewById(rootView, id);
      if (linearFloorTileLength == null) {
        break missingId;
      }
      UcenterCalculatorEditItemBinding binding_linearFloorTileLength = UcenterCalculatorEditItemBinding.bind(linearFloorTileLength);

      id = R.id.linear_floor_tile_width;
      View linearFloorTileWidth = ViewBindings.findChildViewById(rootView, id);
      if (linearFloorTileWidth == null) {
        break missingId;
      }
      UcenterCalculatorEditItemBinding binding_linearFloorTileWidth = UcenterCalculatorEditItemBinding.bind(linearFloorTileWidth);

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

      return new UcenterCalculatorFloorTileViewBinding((LinearLayout) rootView,
          binding_linearFloorTileLength, binding_linearFloorTileWidth, binding_linearRoomLength,
          binding_linearRoomWidth);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
