/*
 * Binds the t3d_tab_filter_text layout, a LinearLayout root with four FrameLayouts named area,
 * price, style and type, and four TBoldRoundButtons whose IDs repeat those names with an rb_
 * prefix. The inflate methods create the tree and route it through bind. bind looks up all eight
 * IDs in alphabetical order, area first and type last, and constructs the binding only once all
 * are found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.decoration.filter.TBoldRoundButton;

public final class T3dTabFilterTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout area;

  @NonNull
  public final FrameLayout price;

  @NonNull
  public final TBoldRoundButton rbArea;

  @NonNull
  public final TBoldRoundButton rbPrice;

  @NonNull
  public final TBoldRoundButton rbStyle;

  @NonNull
  public final TBoldRoundButton rbType;

  @NonNull
  public final FrameLayout style;

  @NonNull
  public final FrameLayout type;

  /**
   * The eight child parameters arrive in the same alphabetical order bind uses, so adding a view
   * means keeping this signature, the field list and the lookup sequence in step.
   */
  private T3dTabFilterTextBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout area,
      @NonNull FrameLayout price, @NonNull TBoldRoundButton rbArea,
      @NonNull TBoldRoundButton rbPrice, @NonNull TBoldRoundButton rbStyle,
      @NonNull TBoldRoundButton rbType, @NonNull FrameLayout style, @NonNull FrameLayout type) {
    this.rootView = rootView;
    this.area = area;
    this.price = price;
    this.rbArea = rbArea;
    this.rbPrice = rbPrice;
    this.rbStyle = rbStyle;
    this.rbType = rbType;
    this.style = style;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static T3dTabFilterTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding; the caller must add getRoot to a container for it to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static T3dTabFilterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.t3d_tab_filter_text must have a LinearLayout root holding all eight IDs, or bind
    // fails right after inflation.
    View root = inflater.inflate(R.layout.t3d_tab_filter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static T3dTabFilterTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // For example, a layout lacking both rb_price and style stops at rb_price, the fourth
      // lookup, so the exception names rb_price and style is never checked.
      id = R.id.area;
      FrameLayout area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.price;
      FrameLayout price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rb_area;
      TBoldRoundButton rbArea = ViewBindings.findChildViewById(rootView, id);
      if (rbArea == null) {
        break missingId;
      }

      id = R.id.rb_price;
      TBoldRoundButton rbPrice = ViewBindings.findChildViewById(rootView, id);
      if (rbPrice == null) {
        break missingId;
      }

      id = R.id.rb_style;
      TBoldRoundButton rbStyle = ViewBindings.findChildViewById(rootView, id);
      if (rbStyle == null) {
        break missingId;
      }

      id = R.id.rb_type;
      TBoldRoundButton rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
        break missingId;
      }

      id = R.id.style;
      FrameLayout style = ViewBindings.findChildViewById(rootView, id);
      if (style == null) {
        break missingId;
      }

      id = R.id.type;
      FrameLayout type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new T3dTabFilterTextBinding((LinearLayout) rootView, area, price, rbArea, rbPrice,
          rbStyle, rbType, style, type);
    }
    // At this point id holds the R.id value of the lookup that failed, since each break leaves it
    // set to the last value assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
