/*
 * Binds the item_intercept_record layout: a ConstraintLayout root with two TextViews. The inflate
 * overloads produce the root and pass it to bind. bind looks up both TextViews by id and returns a
 * binding, or throws a NullPointerException naming the first id not found.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;


public final class ItemInterceptRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView interceptRecordIndex;

  @NonNull
  public final TextView interceptRecordUrl;

  private ItemInterceptRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView interceptRecordIndex, @NonNull TextView interceptRecordUrl) {
    this.rootView = rootView;
    this.interceptRecordIndex = interceptRecordIndex;
    this.interceptRecordUrl = interceptRecordUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterceptRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; callers that need the parent's LayoutParams should use the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterceptRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned View as the layout root, which is what
    // bind expects. The optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_intercept_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterceptRecordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The index view is checked before the url view, so a layout missing both reports
      // intercept_record_index.
      id = R.id.intercept_record_index;
      TextView interceptRecordIndex = ViewBindings.findChildViewById(rootView, id);
      if (interceptRecordIndex == null) {
        break missingId;
      }

      id = R.id.intercept_record_url;
      TextView interceptRecordUrl = ViewBindings.findChildViewById(rootView, id);
      if (interceptRecordUrl == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemInterceptRecordBinding((ConstraintLayout) rootView, interceptRecordIndex,
          interceptRecordUrl);
    }
    // Reached only by break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
