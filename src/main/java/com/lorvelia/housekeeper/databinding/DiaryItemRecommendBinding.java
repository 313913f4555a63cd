/*
 * Wraps the diary_item_recommend layout, a LinearLayout holding two copies of one included layout.
 * Each copy is bound by DiaryItemLocaleDetailRecommendBinding rather than kept as a plain view.
 * inflate creates the root and passes it to bind, which finds each include by id and binds it in
 * turn, so the two nested bindings expose the inner views of item1 and item2 separately.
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

public final class DiaryItemRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiaryItemLocaleDetailRecommendBinding item1;

  @NonNull
  public final DiaryItemLocaleDetailRecommendBinding item2;

  private DiaryItemRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull DiaryItemLocaleDetailRecommendBinding item1,
      @NonNull DiaryItemLocaleDetailRecommendBinding item2) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root rather than parent, which bind needs. Parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.diary_item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // The nested bind runs before item2 is looked up. A missing view inside item1 therefore
      // throws from that bind, with its own message, before item2 is checked.
      DiaryItemLocaleDetailRecommendBinding binding_item1 = DiaryItemLocaleDetailRecommendBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      DiaryItemLocaleDetailRecommendBinding binding_item2 = DiaryItemLocaleDetailRecommendBinding.bind(item2);

      return new DiaryItemRecommendBinding((LinearLayout) rootView, binding_item1, binding_item2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
