/*
 * Binds the location-selection layout to nine typed child views under a ConstraintLayout root: an
 * address detail text, open and closed location-service panels with their re-locate texts, a
 * divider view, a manual-locate text, a results RecyclerView and a search bar. The inflate
 * overloads load the layout and delegate to bind, which is the only place a binding is built. The
 * private constructor just stores what bind found. Both service panels and both re-locate texts
 * are required, so the layout must contain all four.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUISearchBar;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class ActivityCompanySelectLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIPingFangRegularTextView locationAddressDetail;

  @NonNull
  public final LinearLayout locationServiceClose;

  @NonNull
  public final LinearLayout locationServiceOpen;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View locationServiceOpenLine;

  @NonNull
  public final TMUIPingFangRegularTextView manualLocate;

  @NonNull
  public final RecyclerView recyclerLocation;

  @NonNull
  public final TMUISearchBar searchBar;

  @NonNull
  public final TMUIPingFangRegularTextView serviceCloseReLocate;

  @NonNull
  public final TMUIPingFangRegularTextView serviceOpenReLocate;

  /**
   * Stores references only and performs no checks, which is why it stays private and bind is its
   * only caller.
   */
  private ActivityCompanySelectLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIPingFangRegularTextView locationAddressDetail,
      @NonNull LinearLayout locationServiceClose, @NonNull LinearLayout locationServiceOpen,
      @NonNull View locationServiceOpenLine, @NonNull TMUIPingFangRegularTextView manualLocate,
      @NonNull RecyclerView recyclerLocation, @NonNull TMUISearchBar searchBar,
      @NonNull TMUIPingFangRegularTextView serviceCloseReLocate,
      @NonNull TMUIPingFangRegularTextView serviceOpenReLocate) {
    this.rootView = rootView;
    this.locationAddressDetail = locationAddressDetail;
    this.locationServiceClose = locationServiceClose;
    this.locationServiceOpen = locationServiceOpen;
    this.locationServiceOpenLine = locationServiceOpenLine;
    this.manualLocate = manualLocate;
    this.recyclerLocation = recyclerLocation;
    this.searchBar = searchBar;
    this.serviceCloseReLocate = serviceCloseReLocate;
    this.serviceOpenReLocate = serviceOpenReLocate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.activity_company_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanySelectLocationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Nine lookups run in order, and the first null one ends the block with id still set to it.
    // Example: if manual_locate and search_bar are both absent, id holds manual_locate when the
    // block exits, and only that name appears in the message.
    missingId: {
      id = R.id.location_address_detail;
      TMUIPingFangRegularTextView locationAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressDetail == null) {
        break missingId;
      }

      id = R.id.location_service_close;
      LinearLayout locationServiceClose = ViewBindings.findChildViewById(rootView, id);
      if (locationServiceClose == null) {
        break missingId;
      }

      id = R.id.location_service_open;
      LinearLayout locationServiceOpen = ViewBindings.findChildViewById(rootView, id);
      if (locationServiceOpen == null) {
        break missingId;
      }

      id = R.id.location_service_open_line;
      // The divider is looked up as a plain View, so any view type with this id passes the check.
      View locationServiceOpenLine = ViewBindings.findChildViewById(rootView, id);
      if (locationServiceOpenLine == null) {
        break missingId;
      }

      id = R.id.manual_locate;
      TMUIPingFangRegularTextView manualLocate = ViewBindings.findChildViewById(rootView, id);
      if (manualLocate == null) {
        break missingId;
      }

      id = R.id.recycler_location;
      RecyclerView recyclerLocation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLocation == null) {
        break missingId;
      }

      id = R.id.search_bar;
      TMUISearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.service_close_re_locate;
      TMUIPingFangRegularTextView serviceCloseReLocate = ViewBindings.findChildViewById(rootView, id);
      if (serviceCloseReLocate == null) {
        break missingId;
      }

      id = R.id.service_open_re_locate;
      TMUIPingFangRegularTextView serviceOpenReLocate = ViewBindings.findChildViewById(rootView, id);
      if (serviceOpenReLocate == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityCompanySelectLocationBinding((ConstraintLayout) rootView,
          locationAddressDetail, locationServiceClose, locationServiceOpen, locationServiceOpenLine,
          manualLocate, recyclerLocation, searchBar, serviceCloseReLocate, serviceOpenReLocate);
    }
    // getResourceName yields the full package:type/name form of the recorded id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
