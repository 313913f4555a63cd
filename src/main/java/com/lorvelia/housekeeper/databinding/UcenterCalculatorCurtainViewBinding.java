/*
 * Binds the LinearLayout root of R.layout.ucenter_calculator_curtain_view to three included rows
 * (cloth width, window height and window width), each wrapped as a
 * UcenterCalculatorEditItemBinding. inflate produces the tree and hands it to bind. bind locates
 * each row by id and binds its edit field and unit label before moving to the next. A missing row,
 * or a missing child inside a row, aborts with NullPointerException.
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

public final class UcenterCalculatorCurtainViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row fields expose their input and unit through the nested binding, for example
   * linearClothWidth.editContent.
   */
  @NonNull
  public final UcenterCalculatorEditItemBinding linearClothWidth;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearWindowHeight;

  @NonNull
  public final UcenterCalculatorEditItemBinding linearWindowWidth;

  private UcenterCalculatorCurtainViewBinding(@NonNull LinearLayout rootView,
      @NonNull UcenterCalculatorEditItemBinding linearClothWidth,
      @NonNull UcenterCalculatorEditItemBinding linearWindowHeight,
      @NonNull UcenterCalculatorEditItemBinding linearWindowWidth) {
    this.rootView = rootView;
    this.linearClothWidth = linearClothWidth;
    this.linearWindowHeight = linearWindowHeight;
    this.linearWindowWidth = linearWindowWidth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterCalculatorCurtainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterCalculatorCurtainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ucenter_calculator_curtain_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterCalculatorCurtainViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Rows are checked in the order cloth width, window height, window width. With the first two
      // present and window width absent, the break leaves id at R.id.linear_window_width for the
      // message.
      id = R.id.linear_cloth_width;
      View linearClothWidth = ViewBindings.findChildViewById(rootView, id);
      if (linearClothWidth == null) {
        break missingId;
      }
      // Binding the row straight after finding it means an incomplete row throws from the nested
      // bind, naming its own child id.
      UcenterCalculatorEditItemBinding binding_linearClothWidth = UcenterCalculatorEditItemBinding.bind(linearClothWidth);

      id = R.id.linear_window_height;
      View linearWindowHeight = ViewBindings.findChildViewById(rootView, id);
      if (linearWindowHeight == null) {
        break missingId;
      }
      UcenterCalculatorEditItemBinding binding_linearWindowHeight = UcenterCalculatorEditItemBinding.bind(linearWindowHeight);

      id = R.id.linear_window_width;
      View linearWindowWidth = ViewBindings.findChildViewById(rootView, id);
      if (linearWindowWidth == null) {
        break missingId;
      }
      UcenterCalculatorEditItemBinding binding_linearWindowWidth = UcenterCalculatorEditItemBinding.bind(linearWindowWidth);

      // All three rows have the same type, so their order here must match the constructor's
      // parameters or fields would point at the wrong rows.
      return new UcenterCalculatorCurtainViewBinding((LinearLayout) rootView,
          binding_linearClothWidth, binding_linearWindowHeight, binding_linearWindowWidth);
    }
    // Reached only when one of the three row lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
