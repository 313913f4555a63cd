/*
 * Binds the diary_number_keyboard layout, a ConstraintLayout root, to fourteen
 * TCustomPingFangRegularTextView children: ten with ids bt_0 to bt_9 and four with ids bt_clear,
 * bt_confirm, bt_dot and bt_empty. Either inflate overload inflates the layout and hands the root
 * to bind, and bind can also be given a view that is already inflated. bind resolves all fourteen
 * ids before it constructs anything, so every field of a returned binding is non-null and lies
 * inside getRoot.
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

public final class DiaryNumberKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView bt0;

  @NonNull
  public final TCustomPingFangRegularTextView bt1;

  @NonNull
  public final TCustomPingFangRegularTextView bt2;

  @NonNull
  public final TCustomPingFangRegularTextView bt3;

  @NonNull
  public final TCustomPingFangRegularTextView bt4;

  @NonNull
  public final TCustomPingFangRegularTextView bt5;

  @NonNull
  public final TCustomPingFangRegularTextView bt6;

  @NonNull
  public final TCustomPingFangRegularTextView bt7;

  @NonNull
  public final TCustomPingFangRegularTextView bt8;

  @NonNull
  public final TCustomPingFangRegularTextView bt9;

  @NonNull
  public final TCustomPingFangRegularTextView btClear;

  @NonNull
  public final TCustomPingFangRegularTextView btConfirm;

  @NonNull
  public final TCustomPingFangRegularTextView btDot;

  @NonNull
  public final TCustomPingFangRegularTextView btEmpty;

  /**
   * Private, so bind is the only way to create an instance. The parameter order must stay in step
   * with the argument list at the end of bind, because all fourteen views share one type and a
   * swapped pair would still compile.
   */
  private DiaryNumberKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangRegularTextView bt0, @NonNull TCustomPingFangRegularTextView bt1,
      @NonNull TCustomPingFangRegularTextView bt2, @NonNull TCustomPingFangRegularTextView bt3,
      @NonNull TCustomPingFangRegularTextView bt4, @NonNull TCustomPingFangRegularTextView bt5,
      @NonNull TCustomPingFangRegularTextView bt6, @NonNull TCustomPingFangRegularTextView bt7,
      @NonNull TCustomPingFangRegularTextView bt8, @NonNull TCustomPingFangRegularTextView bt9,
      @NonNull TCustomPingFangRegularTextView btClear,
      @NonNull TCustomPingFangRegularTextView btConfirm,
      @NonNull TCustomPingFangRegularTextView btDot,
      @NonNull TCustomPingFangRegularTextView btEmpty) {
    this.rootView = rootView;
    this.bt0 = bt0;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.bt4 = bt4;
    this.bt5 = bt5;
    this.bt6 = bt6;
    this.bt7 = bt7;
    this.bt8 = bt8;
    this.bt9 = bt9;
    this.btClear = btClear;
    this.btConfirm = btConfirm;
    this.btDot = btDot;
    this.btEmpty = btEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater supplies no parent layout params and the root stays
    // detached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_number_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryNumberKeyboardBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order, bt_0 through bt_9 and then clear, confirm, dot and empty, and
    // the first missing one ends the search. For example, if bt_5 is absent, bt_0 to bt_4 are
    // found and id is left at R.id.bt_5. bt_6 onward are never looked up, and the exception names
    // bt_5 even if later ids are also missing.
    missingId: {
      id = R.id.bt_0;
      // findChildViewById returns null when no descendant has the id. A view under that id of
      // another class fails at this assignment with a ClassCastException instead of the missing-id
      // error.
      TCustomPingFangRegularTextView bt0 = ViewBindings.findChildViewById(rootView, id);
      if (bt0 == null) {
        break missingId;
      }

      id = R.id.bt_1;
      TCustomPingFangRegularTextView bt1 = ViewBindings.findChildViewById(rootView, id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt_2;
      TCustomPingFangRegularTextView bt2 = ViewBindings.findChildViewById(rootView, id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt_3;
      TCustomPingFangRegularTextView bt3 = ViewBindings.findChildViewById(rootView, id);
      if (bt3 == null) {
        break missingId;
      }

      id = R.id.bt_4;
      TCustomPingFangRegularTextView bt4 = ViewBindings.findChildViewById(rootView, id);
      if (bt4 == null) {
        break missingId;
      }

      id = R.id.bt_5;
      TCustomPingFangRegularTextView bt5 = ViewBindings.findChildViewById(rootView, id);
      if (bt5 == null) {
        break missingId;
      }

      id = R.id.bt_6;
      TCustomPingFangRegularTextView bt6 = ViewBindings.findChildViewById(rootView, id);
      if (bt6 == null) {
        break missingId;
      }

      id = R.id.bt_7;
      TCustomPingFangRegularTextView bt7 = ViewBindings.findChildViewById(rootView, id);
      if (bt7 == null) {
        break missingId;
      }

      id = R.id.bt_8;
      TCustomPingFangRegularTextView bt8 = ViewBindings.findChildViewById(rootView, id);
      if (bt8 == null) {
        break missingId;
      }

      id = R.id.bt_9;
      TCustomPingFangRegularTextView bt9 = ViewBindings.findChildViewById(rootView, id);
      if (bt9 == null) {
        break missingId;
      }

      id = R.id.bt_clear;
      TCustomPingFangRegularTextView btClear = ViewBindings.findChildViewById(rootView, id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      TCustomPingFangRegularTextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_dot;
      TCustomPingFangRegularTextView btDot = ViewBindings.findChildViewById(rootView, id);
      if (btDot == null) {
        break missingId;
      }

      id = R.id.bt_empty;
      TCustomPingFangRegularTextView btEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btEmpty == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws a ClassCastException if the layout's top element is of
      // another class.
      return new DiaryNumberKeyboardBinding((ConstraintLayout) rootView, bt0, bt1, bt2, bt3, bt4,
          bt5, bt6, bt7, bt8, bt9, btClear, btConfirm, btDot, btEmpty);
    }
    // getResourceName gives the package-qualified name, so a missing bt_5 is reported as
    // com.lorvelia.housekeeper:id/bt_5 rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
