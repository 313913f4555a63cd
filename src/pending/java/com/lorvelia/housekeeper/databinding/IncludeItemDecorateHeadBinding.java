/*
 * Binds the include_item_decorate_head layout, a LinearLayout root with typeface text views for
 * empty, start, end and time, a name label and a TDecorateSelectCheckView. bind looks up six
 * children by ID and, partway through, takes the root itself as itemDecorateHeadLayout,
 * constructing the binding only after every lookup succeeds. inflate creates the root unattached
 * and delegates to bind; a missing child aborts with a NullPointerException naming its ID.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.newhome.project.decorate.view.TDecorateSelectCheckView;

public final class IncludeItemDecorateHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomTypefaceTextView itemDecorateEmptyview;

  @NonNull
  public final TCustomTypefaceTextView itemDecorateHeadEnd;

  /**
   * Same object as rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout itemDecorateHeadLayout;

  @NonNull
  public final TCustomPingFangMediumTextView itemDecorateHeadName;

  @NonNull
  public final TCustomTypefaceTextView itemDecorateHeadStart;

  @NonNull
  public final TCustomTypefaceTextView itemDecorateHeadTime;

  @NonNull
  public final TDecorateSelectCheckView itemDecorateSelectcheckview;

  private IncludeItemDecorateHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomTypefaceTextView itemDecorateEmptyview,
      @NonNull TCustomTypefaceTextView itemDecorateHeadEnd,
      @NonNull LinearLayout itemDecorateHeadLayout,
      @NonNull TCustomPingFangMediumTextView itemDecorateHeadName,
      @NonNull TCustomTypefaceTextView itemDecorateHeadStart,
      @NonNull TCustomTypefaceTextView itemDecorateHeadTime,
      @NonNull TDecorateSelectCheckView itemDecorateSelectcheckview) {
    this.rootView = rootView;
    this.itemDecorateEmptyview = itemDecorateEmptyview;
    this.itemDecorateHeadEnd = itemDecorateHeadEnd;
    this.itemDecorateHeadLayout = itemDecorateHeadLayout;
    this.itemDecorateHeadName = itemDecorateHeadName;
    this.itemDecorateHeadStart = itemDecorateHeadStart;
    this.itemDecorateHeadTime = itemDecorateHeadTime;
    this.itemDecorateSelectcheckview = itemDecorateSelectcheckview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemDecorateHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so root LayoutParams from XML are not applied and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemDecorateHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_item_decorate_head, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemDecorateHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so a break out of the labelled block leaves the first
      // missing child's ID for the error message.
      id = R.id.item_decorate_emptyview;
      TCustomTypefaceTextView itemDecorateEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (itemDecorateEmptyview == null) {
        break missingId;
      }

      id = R.id.item_decorate_head_end;
      TCustomTypefaceTextView itemDecorateHeadEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemDecorateHeadEnd == null) {
        break missingId;
      }

      // The root cast sits between lookups: with item_decorate_emptyview or item_decorate_head_end
      // missing, the missing ID is reported first, while a non-LinearLayout root with both present
      // fails here with ClassCastException.
      LinearLayout itemDecorateHeadLayout = (LinearLayout) rootView;

      id = R.id.item_decorate_head_name;
      TCustomPingFangMediumTextView itemDecorateHeadName = ViewBindings.findChildViewById(rootView, id);
      if (itemDecorateHeadName == null) {
        break missingId;
      }

      id = R.id.item_decorate_head_start;
      TCustomTypefaceTextView itemDecorateHeadStart = ViewBindings.findChildViewById(rootView, id);
      if (itemDecorateHeadStart == null) {
        break missingId;
      }

      id = R.id.item_decorate_head_time;
      TCustomTypefaceTextView itemDecorateHeadTime = ViewBindings.findChildViewById(rootView, id);
      if (itemDecorateHeadTime == null) {
        break missingId;
      }

      // findChildViewById is generic in its result, so a view with this ID of a class other than
      // TDecorateSelectCheckView fails on assignment with ClassCastException rather than being
      // treated as missing.
      id = R.id.item_decorate_selectcheckview;
      TDecorateSelectCheckView itemDecorateSelectcheckview = ViewBindings.findChildViewById(rootView, id);
      if (itemDecorateSelectcheckview == null) {
        break missingId;
      }

      return new IncludeItemDecorateHeadBinding((LinearLayout) rootView, itemDecorateEmptyview,
          itemDecorateHeadEnd, itemDecorateHeadLayout, itemDecorateHeadName, itemDecorateHeadStart,
          itemDecorateHeadTime, itemDecorateSelectcheckview);
    }
    // getResourceName turns id into package:type/name, so an absent item_decorate_head_time yields
    // a message ending in :id/item_decorate_head_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
