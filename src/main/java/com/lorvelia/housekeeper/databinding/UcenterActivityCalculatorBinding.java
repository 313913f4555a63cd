/*
 * Holds typed references to the views of the ucenter_activity_calculator layout, whose root is a
 * ScrollView. Either inflate overload creates the layout and hands its root to bind. bind looks up
 * nine ids below that root and wraps three of them in UcenterCalculatorExtendViewBinding objects.
 * Only then does it call the private constructor, so an instance exists only once each required
 * view was found. Callers read the public final fields and pass getRoot() to whatever displays the
 * layout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class UcenterActivityCalculatorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout linearCoating;

  @NonNull
  public final LinearLayout linearCurtain;

  @NonNull
  public final LinearLayout linearFloor;

  @NonNull
  public final LinearLayout linearFloorTile;

  /**
   * The three row fields are nested bindings rather than raw views. bind passes each found row
   * view to UcenterCalculatorExtendViewBinding.bind, so a row's count and price children are
   * reached as, for example, linearRowOne.txtPrice.
   */
  @NonNull
  public final UcenterCalculatorExtendViewBinding linearRowOne;

  @NonNull
  public final UcenterCalculatorExtendViewBinding linearRowThree;

  @NonNull
  public final UcenterCalculatorExtendViewBinding linearRowTwo;

  @NonNull
  public final LinearLayout linearWallBrick;

  @NonNull
  public final LinearLayout linearWallpaper;

  private UcenterActivityCalculatorBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout linearCoating, @NonNull LinearLayout linearCurtain,
      @NonNull LinearLayout linearFloor, @NonNull LinearLayout linearFloorTile,
      @NonNull UcenterCalculatorExtendViewBinding linearRowOne,
      @NonNull UcenterCalculatorExtendViewBinding linearRowThree,
      @NonNull UcenterCalculatorExtendViewBinding linearRowTwo,
      @NonNull LinearLayout linearWallBrick, @NonNull LinearLayout linearWallpaper) {
    this.rootView = rootView;
    this.linearCoating = linearCoating;
    this.linearCurtain = linearCurtain;
    this.linearFloor = linearFloor;
    this.linearFloorTile = linearFloorTile;
    this.linearRowOne = linearRowOne;
    this.linearRowThree = linearRowThree;
    this.linearRowTwo = linearRowTwo;
    this.linearWallBrick = linearWallBrick;
    this.linearWallpaper = linearWallpaper;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, the type bind casts the root to, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes, and the root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only supplies layout params. Attaching is
    // done by hand below, so the view passed to bind is the layout root and never the parent. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ucenter_activity_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityCalculatorBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step stores the field name in missingId before its lookup, so breaking out of the
    // labelled block leaves the name of the first view not found, checked in the order written.
    // For example, if linear_floor is absent, the message ends in linearFloor and the later ids
    // are never looked up.
    missingId: {
      missingId = "linearCoating";
      LinearLayout linearCoating = rootView.findViewById(R.id.linear_coating);
      if (linearCoating == null) {
        break missingId;
      }

      missingId = "linearCurtain";
      LinearLayout linearCurtain = rootView.findViewById(R.id.linear_curtain);
      if (linearCurtain == null) {
        break missingId;
      }

      missingId = "linearFloor";
      LinearLayout linearFloor = rootView.findViewById(R.id.linear_floor);
      if (linearFloor == null) {
        break missingId;
      }

      missingId = "linearFloorTile";
      LinearLayout linearFloorTile = rootView.findViewById(R.id.linear_floor_tile);
      if (linearFloorTile == null) {
        break missingId;
      }

      missingId = "linearRowOne";
      View linearRowOne = rootView.findViewById(R.id.linear_row_one);
      if (linearRowOne == null) {
        break missingId;
      }
      // A found row is bound at once. If that row lacks one of its own children, the nested bind
      // throws with the child's name, such as txtPrice, not with linearRowOne.
      UcenterCalculatorExtendViewBinding binding_linearRowOne = UcenterCalculatorExtendViewBinding.bind(linearRowOne);

      missingId = "linearRowThree";
      View linearRowThree = rootView.findViewById(R.id.linear_row_three);
      if (linearRowThree == null) {
        break missingId;
      }
      UcenterCalculatorExtendViewBinding binding_linearRowThree = UcenterCalculatorExtendViewBinding.bind(linearRowThree);

      missingId = "linearRowTwo";
      View linearRowTwo = rootView.findViewById(R.id.linear_row_two);
      if (linearRowTwo == null) {
        break missingId;
      }
      UcenterCalculatorExtendViewBinding binding_linearRowTwo = UcenterCalculatorExtendViewBinding.bind(linearRowTwo);

      missingId = "linearWallBrick";
      LinearLayout linearWallBrick = rootView.findViewById(R.id.linear_wall_brick);
      if (linearWallBrick == null) {
        break missingId;
      }

      missingId = "linearWallpaper";
      LinearLayout linearWallpaper = rootView.findViewById(R.id.linear_wallpaper);
      if (linearWallpaper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ScrollView, so bind must
      // receive the root of this layout and not some other view that happens to contain these ids.
      return new UcenterActivityCalculatorBinding((ScrollView) rootView, linearCoating,
          linearCurtain, linearFloor, linearFloorTile, binding_linearRowOne, binding_linearRowThree,
          binding_linearRowTwo, linearWallBrick, linearWallpaper);
    }
    // Reached only through a break, and every break follows an assignment to missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
