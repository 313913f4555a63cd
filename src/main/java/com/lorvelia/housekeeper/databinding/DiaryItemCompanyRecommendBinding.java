/*
 * Gives typed access to the diary_item_company_recommend layout, which embeds two copies of the
 * recommend item under a ConstraintLayout root. bind finds each embedded root by ID and binds it
 * with DiaryItemRecommendBinding.bind, which yields nested bindings instead of raw views. Both
 * copies must be present and must bind successfully before the outer holder is built. Failure can
 * come from this outer lookup or from the nested bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class DiaryItemCompanyRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view; the embedded item's views are reached through its own fields and
   * its own getRoot.
   */
  @NonNull
  public final DiaryItemRecommendBinding layout1;

  @NonNull
  public final DiaryItemRecommendBinding layout2;

  private DiaryItemCompanyRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiaryItemRecommendBinding layout1, @NonNull DiaryItemRecommendBinding layout2) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemCompanyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemCompanyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_item_company_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemCompanyRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.layout1;
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      // The nested bind runs before layout2 is checked, so a child missing inside layout1 throws
      // from that nested call with its own message, and the outer missing-ID message never
      // appears.
      DiaryItemRecommendBinding binding_layout1 = DiaryItemRecommendBinding.bind(layout1);

      // The same check-then-bind sequence is repeated for the second copy; a failure here means
      // layout1 has already bound successfully.
      id = R.id.layout2;
      View layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }
      DiaryItemRecommendBinding binding_layout2 = DiaryItemRecommendBinding.bind(layout2);

      // Only the two nested bindings are stored; their root views are reachable through each
      // binding's getRoot.
      return new DiaryItemCompanyRecommendBinding((ConstraintLayout) rootView, binding_layout1,
          binding_layout2);
    }
    // Reports only the outer IDs layout1 and layout2; children missing inside either copy are
    // reported by the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
