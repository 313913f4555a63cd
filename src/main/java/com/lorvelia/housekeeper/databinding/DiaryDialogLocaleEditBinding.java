/*
 * Gives typed access to every view of the locale-edit dialog layout, so callers never look views
 * up themselves. Both inflate overloads build the layout and pass its root to bind, which finds
 * all twelve required ids beneath that root and wraps the two included sub-layouts in their own
 * bindings. The holder is built only if every lookup succeeds. Its fields are final and set once,
 * so an instance always refers to the tree it was bound to.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.diary.ui.custom.TWheelView;

public final class DiaryDialogLocaleEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding for the included keyboard layout rather than a raw view; the
   * keyboard's own widgets are reached through its fields.
   */
  @NonNull
  public final DiaryNumberKeyboardBinding keyboard;

  @NonNull
  public final LinearLayoutCompat layoutCityPick;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final DiaryLayoutBasicInfoBinding layoutTop;

  @NonNull
  public final View line;

  @NonNull
  public final GridView styleGridView;

  @NonNull
  public final TCustomPingFangRegularTextView tvConfirm;

  @NonNull
  public final TCustomPingFangRegularTextView tvTip;

  @NonNull
  public final GridView typeGridView;

  @NonNull
  public final TWheelView wheelCity;

  @NonNull
  public final TWheelView wheelProvince;

  /**
   * The constructor is private, so instances come only from bind, which passes it only views it
   * has already checked for null.
   */
  private DiaryDialogLocaleEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiaryNumberKeyboardBinding keyboard, @NonNull LinearLayoutCompat layoutCityPick,
      @NonNull FrameLayout layoutContainer, @NonNull ConstraintLayout layoutRoot,
      @NonNull DiaryLayoutBasicInfoBinding layoutTop, @NonNull View line,
      @NonNull GridView styleGridView, @NonNull TCustomPingFangRegularTextView tvConfirm,
      @NonNull TCustomPingFangRegularTextView tvTip, @NonNull GridView typeGridView,
      @NonNull TWheelView wheelCity, @NonNull TWheelView wheelProvince) {
    this.rootView = rootView;
    this.keyboard = keyboard;
    this.layoutCityPick = layoutCityPick;
    this.layoutContainer = layoutContainer;
    this.layoutRoot = layoutRoot;
    this.layoutTop = layoutTop;
    this.line = line;
    this.styleGridView = styleGridView;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
    this.typeGridView = typeGridView;
    this.wheelCity = wheelCity;
    this.wheelProvince = wheelProvince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryDialogLocaleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root is
    // neither given them nor attached; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryDialogLocaleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params that suit it; attaching is
    // done by hand below instead.
    View root = inflater.inflate(R.layout.diary_dialog_locale_edit, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException. The view is added before bind runs, so if bind then throws, the root
      // stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryDialogLocaleEditBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by field name.
    int id;
    String missingId;
    // Each failed lookup sets missingId and breaks to the throw after this block. The return at
    // the end of the block is the only way around the throw, so missingId is always set when the
    // throw runs.
    missingId: {
      id = R.id.keyboard;
      View keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        missingId = "keyboard";
        break missingId;
      }
      // The keyboard's sub-layout is bound as soon as its view is found. If a view inside it is
      // missing, its bind throws before any later id here is checked.
      DiaryNumberKeyboardBinding binding_keyboard = DiaryNumberKeyboardBinding.bind(keyboard);

      id = R.id.layout_city_pick;
      // findViewById's result is cast to the local's type on assignment. A view with this id but
      // of another class throws ClassCastException rather than taking the missing-view path.
      LinearLayoutCompat layoutCityPick = rootView.findViewById(id);
      if (layoutCityPick == null) {
        missingId = "layoutCityPick";
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        missingId = "layoutContainer";
        break missingId;
      }

      id = R.id.layout_root;
      ConstraintLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        missingId = "layoutRoot";
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        missingId = "layoutTop";
        break missingId;
      }
      // Like the keyboard, the top section gets its own binding, which checks its own children.
      DiaryLayoutBasicInfoBinding binding_layoutTop = DiaryLayoutBasicInfoBinding.bind(layoutTop);

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        missingId = "line";
        break missingId;
      }

      id = R.id.style_gridView;
      GridView styleGridView = rootView.findViewById(id);
      if (styleGridView == null) {
        missingId = "styleGridView";
        break missingId;
      }

      id = R.id.tv_confirm;
      TCustomPingFangRegularTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        missingId = "tvConfirm";
        break missingId;
      }

      id = R.id.tv_tip;
      TCustomPingFangRegularTextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        missingId = "tvTip";
        break missingId;
      }

      id = R.id.type_gridView;
      GridView typeGridView = rootView.findViewById(id);
      if (typeGridView == null) {
        missingId = "typeGridView";
        break missingId;
      }

      id = R.id.wheel_city;
      TWheelView wheelCity = rootView.findViewById(id);
      if (wheelCity == null) {
        missingId = "wheelCity";
        break missingId;
      }

      id = R.id.wheel_province;
      TWheelView wheelProvince = rootView.findViewById(id);
      if (wheelProvince == null) {
        missingId = "wheelProvince";
        break missingId;
      }

      // This cast requires the layout's outermost view to be a ConstraintLayout; any other type
      // throws ClassCastException here, after every lookup has passed.
      return new DiaryDialogLocaleEditBinding((ConstraintLayout) rootView, binding_keyboard,
          layoutCityPick, layoutContainer, layoutRoot, binding_layoutTop, line, styleGridView,
          tvConfirm, tvTip, typeGridView, wheelCity, wheelProvince);
    }
    // For example, if wheel_city is absent, the first ten lookups succeed and missingId becomes
    // "wheelCity", so the message is "Missing required view with ID: wheelCity"; wheel_province is
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
