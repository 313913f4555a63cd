/*
 * Holds typed references to the views of the hm_item_service_designer_item layout: a
 * ConstraintLayout root with a TMUIFloatLayout, a LinearLayout, four ImageViews and three
 * TextViews. Both inflate overloads end in bind, which looks up each child by its resource ID in a
 * fixed order. It builds the instance only when all nine are found and otherwise throws, naming
 * the first missing ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;

@SuppressWarnings("all")
public final class HmItemServiceDesignerItemBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; unlike the child fields it is private and reached only
   * through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIFloatLayout flTab;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvImBtn;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  private HmItemServiceDesignerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIFloatLayout flTab, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView imgHead, @NonNull LinearLayout llTab,
      @NonNull TextView tvImBtn, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.flTab = flTab;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgHead = imgHead;
    this.llTab = llTab;
    this.tvImBtn = tvImBtn;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemServiceDesignerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemServiceDesignerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a literal false lets the inflater build layout params from the parent
    // without attaching; attaching is done separately below, so bind receives the inflated root
    // either way.
    View root = inflater.inflate(R.layout.hm_item_service_designer_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemServiceDesignerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup, so when a lookup returns null and the block is
    // left, id still holds the first ID that was not found; for example, a layout lacking img_2
    // passes fl_tab and img_1 and exits with id set to R.id.img_2.
    missingId: {
      id = R.id.fl_tab;
      TMUIFloatLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tv_im_btn;
      TextView tvImBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvImBtn == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new HmItemServiceDesignerItemBinding((ConstraintLayout) rootView, flTab, img1, img2,
          img3, imgHead, llTab, tvImBtn, txtSubTitle, txtTitle);
    }
    // Converts the failing numeric ID to its resource name for the exception message; this line is
    // reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
