/*
 * Gives typed access to the four input rows of the wallpaper calculator screen: room height,
 * length and width plus a wallpaper price row. inflate builds the layout and always passes it to
 * bind. bind resolves each row in turn into a UcenterCalculatorEditItemBinding and builds the
 * object only when none is missing. getRoot returns the LinearLayout that holds the rows, and
 * nothing changes after construction.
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

public final class UcenterCalculatorWallpaperViewBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout before it constructs the object, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearRoomHeight;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearRoomLength;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearRoomWidth;

  /**
   * The price row uses the same nested row binding as the room-size rows, so it is read through
   * the same members.
   */
  @NonNull
  public final UcenterCalculatorEditItemBinding linearWallpaperPrice;

  private UcenterCalculatorWallpaperViewBinding(@NonNull LinearLayout rootView,
      @NonNull UcenterCalculatorEditItemBinding linearRoomHeight,
      @NonNull UcenterCalculatorEditItemBinding linearRoomLength,
      @NonNull UcenterCalculatorEditItemBinding linearRoomWidth,
      @NonNull UcenterCalculatorEditItemBinding linearWallpaperPrice) {
    this.rootView = rootView;
    this.linearRoomHeight = linearRoomHeight;
    this.linearRoomLength = linearRoomLength;
    this.linearRoomWidth = linearRoomWidth;
    this.linearWallpaperPrice = linearWallpaperPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterCalculatorWallpaperViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller gets a detached root and must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterCalculatorWallpaperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params; the attach argument is false. The addView
    // below attaches on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_calculator_wallpaper_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterCalculatorWallpaperViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Any failed lookup breaks here with id still naming the failed row; a normal pass ends in the
    // return.
    missingId: {
      // Room height is checked first. If it and the price row are both missing, only
      // linear_room_height appears in the exception.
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

      // The price row is looked up last, so it is reported only when all three room rows are
      // present.
      id = R.id.linear_wallpaper_price;
      View linearWallpaperPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearWallpaperPrice == null) {
        break missingId;
      }
      UcenterCalculatorEditItemBinding binding_linearWallpaperPrice = UcenterCalculatorEditItemBinding.bind(linearWallpaperPrice);

      // Reached only when every row resolved; the cast to LinearLayout happens at this point.
      return new UcenterCalculatorWallpaperViewBinding((LinearLayout) rootView,
          binding_linearRoomHeight, binding_linearRoomLength, binding_linearRoomWidth,
          binding_linearWallpaperPrice);
    }
    // Converts the id left at the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
