/*
 * Binds a layout whose ConstraintLayout root holds one TextView child with id title_header. Both
 * inflate methods route through bind. bind reports a missing title_header as a
 * NullPointerException carrying the full resource name, and casts the root only after that lookup
 * succeeds.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class UgcPicDetailItemHeaderNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so bind accepts any TextView subclass under title_header.
   */
  @NonNull
  public final TextView titleHeader;

  private UgcPicDetailItemHeaderNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleHeader) {
    this.rootView = rootView;
    this.titleHeader = titleHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicDetailItemHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent supplies layout params during inflation; attaching happens separately and
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static UgcPicDetailItemHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugc_pic_detail_item_header_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicDetailItemHeaderNewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.title_header;
      TextView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      return new UgcPicDetailItemHeaderNewBinding((ConstraintLayout) rootView, titleHeader);
    }
    // Turns the failing id into its package:id/title_header resource name; since there is only one
    // lookup, this is the only failure message bind can produce.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
