/*
 * Binds the activity_ucenter_scanner layout to typed fields. These are an action bar, two
 * CircleRelativeLayout views, a DecoratedBarcodeView from the journeyapps barcode scanner library,
 * and a TUcenterScanningView, all under a RelativeLayout root. inflate creates the view tree and
 * passes it to bind. bind looks up five IDs in a fixed order, ending at the first absent one with
 * a NullPointerException that names it. When all five are present, it casts the root and returns
 * one instance with final fields.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.CircleRelativeLayout;
import com.lorvelia.housekeeper.newucenter.view.TUcenterScanningView;

public final class ActivityUcenterScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TMUIActionBar actionBar;

  /**
   * Two fields share the CircleRelativeLayout type. They differ only in the ID bind used to find
   * them, album_view here and flashlight_view below.
   */
  @NonNull
  public final CircleRelativeLayout activityUcenterScannerAlbumView;

  /**
   * The barcode view comes from the journeyapps library, so the layout must declare a
   * DecoratedBarcodeView or subclass under this ID.
   */
  @NonNull
  public final DecoratedBarcodeView activityUcenterScannerDecodeBarcodeView;

  @NonNull
  public final CircleRelativeLayout activityUcenterScannerFlashlightView;

  @NonNull
  public final TUcenterScanningView activityUcenterScannerScanningView;

  private ActivityUcenterScannerBinding(@NonNull RelativeLayout rootView,
      @NonNull TMUIActionBar actionBar,
      @NonNull CircleRelativeLayout activityUcenterScannerAlbumView,
      @NonNull DecoratedBarcodeView activityUcenterScannerDecodeBarcodeView,
      @NonNull CircleRelativeLayout activityUcenterScannerFlashlightView,
      @NonNull TUcenterScanningView activityUcenterScannerScanningView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.activityUcenterScannerAlbumView = activityUcenterScannerAlbumView;
    this.activityUcenterScannerDecodeBarcodeView = activityUcenterScannerDecodeBarcodeView;
    this.activityUcenterScannerFlashlightView = activityUcenterScannerFlashlightView;
    this.activityUcenterScannerScanningView = activityUcenterScannerScanningView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUcenterScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and so no attaching. The caller is responsible for putting getRoot() on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUcenterScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root.
    // Attaching is then done explicitly, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ucenter_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUcenterScannerBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      // The action_bar ID is also used by ActivityUgcPicPreviewBinding. Each binding searches only
      // below its own root, so the shared ID name does not mix views from the two layouts.
      id = R.id.action_bar;
      TMUIActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.activity_ucenter_scanner_album_view;
      CircleRelativeLayout activityUcenterScannerAlbumView = ViewBindings.findChildViewById(rootView, id);
      if (activityUcenterScannerAlbumView == null) {
        break missingId;
      }

      id = R.id.activity_ucenter_scanner_decode_barcode_view;
      // findChildViewById is generic, so the result is checked against DecoratedBarcodeView at
      // this assignment. A view of another class throws ClassCastException.
      DecoratedBarcodeView activityUcenterScannerDecodeBarcodeView = ViewBindings.findChildViewById(rootView, id);
      if (activityUcenterScannerDecodeBarcodeView == null) {
        break missingId;
      }

      id = R.id.activity_ucenter_scanner_flashlight_view;
      CircleRelativeLayout activityUcenterScannerFlashlightView = ViewBindings.findChildViewById(rootView, id);
      if (activityUcenterScannerFlashlightView == null) {
        break missingId;
      }

      id = R.id.activity_ucenter_scanner_scanning_view;
      TUcenterScanningView activityUcenterScannerScanningView = ViewBindings.findChildViewById(rootView, id);
      if (activityUcenterScannerScanningView == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException.
      return new ActivityUcenterScannerBinding((RelativeLayout) rootView, actionBar,
          activityUcenterScannerAlbumView, activityUcenterScannerDecodeBarcodeView,
          activityUcenterScannerFlashlightView, activityUcenterScannerScanningView);
    }
    // Turns the stored numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
