/*
 * Binds a barcode scanner layout into an existing container: `inflate` inflates
 * `R.layout.layout_take_photo_barcode_view` directly into the given parent and then binds against
 * that parent. `bind` finds the scanner's camera surface and its viewfinder overlay beneath the
 * root and keeps them with the root. There is no stand-alone `inflate`, because the layout is
 * always placed into a caller-supplied parent.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.lorvelia.housekeeper.base.R;

public final class LayoutTakePhotoBarcodeViewBinding implements ViewBinding {
  /**
   * When built through `inflate`, this is the caller's parent rather than a freshly inflated view,
   * so `getRoot` returns that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final ViewfinderView zxingViewfinderView;

  private LayoutTakePhotoBarcodeViewBinding(@NonNull View rootView,
      @NonNull BarcodeView zxingBarcodeSurface, @NonNull ViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakePhotoBarcodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Despite the annotation, a null parent is rejected at runtime with a `NullPointerException`
    // carrying the message "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the inflated content to `parent`, so the scanner views
    // become children of the caller's container.
    inflater.inflate(R.layout.layout_take_photo_barcode_view, parent);
    // Binding runs against the parent, so the lookups search the newly added children there; the
    // inflater's return value is not used.
    return bind(parent);
  }

  @NonNull
  public static LayoutTakePhotoBarcodeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      ViewfinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      return new LayoutTakePhotoBarcodeViewBinding(rootView, zxingBarcodeSurface,
          zxingViewfinderView);
    }
    // `id` holds whichever of the two ids was searched last, so the message names the first
    // scanner view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
