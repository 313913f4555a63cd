/*
 * Binds the three_number_pick_view layout, a LinearLayout root holding three NumberPicker widgets.
 * bind resolves them in the order one, three, two, matching the field order rather than the
 * numbering, and the constructor takes them in that same order. A missing picker aborts the lookup
 * at that point and the thrown NullPointerException names it, so only the first absent picker is
 * reported even if more are missing.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

/**
 * 三段式数字步进器
 */
public final class ThreeNumberPickViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 第一个数字步进器
   */
  @NonNull
  public final NumberPicker oneNumberPicker;

  /**
   * 第三个数字步进器
   */
  @NonNull
  public final NumberPicker threeNumberPicker;

  /**
   * 第二个数字步进器
   */
  @NonNull
  public final NumberPicker twoNumberPicker;

  /**
   * Argument order is one, three, two; swapping the last two here or at the call in bind would
   * silently exchange the second and third pickers, since all three have the same type.
   */
  private ThreeNumberPickViewBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker oneNumberPicker, @NonNull NumberPicker threeNumberPicker,
      @NonNull NumberPicker twoNumberPicker) {
    this.rootView = rootView;
    this.oneNumberPicker = oneNumberPicker;
    this.threeNumberPicker = threeNumberPicker;
    this.twoNumberPicker = twoNumberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeNumberPickViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeNumberPickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with false, so bind always receives the layout
    // root rather than the parent; a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.three_number_pick_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeNumberPickViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.one_number_picker;
      NumberPicker oneNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (oneNumberPicker == null) {
        break missingId;
      }

      id = R.id.three_number_picker;
      NumberPicker threeNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (threeNumberPicker == null) {
        break missingId;
      }

      id = R.id.two_number_picker;
      NumberPicker twoNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (twoNumberPicker == null) {
        break missingId;
      }

      return new ThreeNumberPickViewBinding((LinearLayout) rootView, oneNumberPicker,
          threeNumberPicker, twoNumberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
