/*
 * Binds the item_material_new_index_head_main_jinggang layout, a LinearLayout root holding a
 * divider view and two LinearLayout containers. inflate loads the layout and delegates to bind.
 * bind first treats the root itself as the head content, then looks up head_line,
 * head_main_jinggang and head_sub_jinggang in order. It throws NullPointerException for the first
 * id it cannot find. rootView and headContent end up as the same object.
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

public final class ItemMaterialNewIndexHeadMainJinggangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view, not a separate child, so changes made through it affect the whole
   * item.
   */
  @NonNull
  public final LinearLayout headContent;

  /**
   * Typed only as View, so any view type may carry the head_line id in the layout.
   */
  @NonNull
  public final View headLine;

  @NonNull
  public final LinearLayout headMainJinggang;

  @NonNull
  public final LinearLayout headSubJinggang;

  private ItemMaterialNewIndexHeadMainJinggangBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headContent, @NonNull View headLine,
      @NonNull LinearLayout headMainJinggang, @NonNull LinearLayout headSubJinggang) {
    this.rootView = rootView;
    this.headContent = headContent;
    this.headLine = headLine;
    this.headMainJinggang = headMainJinggang;
    this.headSubJinggang = headSubJinggang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialNewIndexHeadMainJinggangBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialNewIndexHeadMainJinggangBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so the returned view is the root itself; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_material_new_index_head_main_jinggang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialNewIndexHeadMainJinggangBinding bind(@NonNull View rootView) {
    // The root view itself is the head content.
    LinearLayout headContent = (LinearLayout) rootView;

    // Leaving the block early means the view with this id is missing.
    int id;
    missingId: {
      // findChildViewById searches the root's children, not the root itself, which is why the
      // root's own role is taken by the cast above rather than by a lookup.
      id = R.id.head_line;
      View headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.head_main_jinggang;
      LinearLayout headMainJinggang = ViewBindings.findChildViewById(rootView, id);
      if (headMainJinggang == null) {
        break missingId;
      }

      id = R.id.head_sub_jinggang;
      LinearLayout headSubJinggang = ViewBindings.findChildViewById(rootView, id);
      if (headSubJinggang == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the binding root and once as headContent.
      return new ItemMaterialNewIndexHeadMainJinggangBinding((LinearLayout) rootView, headContent,
          headLine, headMainJinggang, headSubJinggang);
    }
    // Reports the first id whose lookup failed, for example head_sub_jinggang if only that
    // container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
