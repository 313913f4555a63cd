/*
 * Gives typed access to the diary_item_locale_detail_tab_diary_header1 layout, whose
 * ConstraintLayout root holds one required text view, tvSort. inflate creates the view detached
 * and adds it to parent only when asked. It then hands the view to bind, which looks up tvSort and
 * throws if it is absent.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class DiaryItemLocaleDetailTabDiaryHeader1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView tvSort;

  private DiaryItemLocaleDetailTabDiaryHeader1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangRegularTextView tvSort) {
    this.rootView = rootView;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemLocaleDetailTabDiaryHeader1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemLocaleDetailTabDiaryHeader1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching happens after inflation, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.diary_item_locale_detail_tab_diary_header1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemLocaleDetailTabDiaryHeader1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single required view, the labeled block exits early only when tv_sort is missing, and
    // id then still holds that id for the message.
    missingId: {
      id = R.id.tv_sort;
      TCustomPingFangRegularTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      return new DiaryItemLocaleDetailTabDiaryHeader1Binding((ConstraintLayout) rootView, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
