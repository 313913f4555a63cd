/*
 * Binds the hm_item_collection_decoration layout to a LinearLayout and TextView pair (homeMyBtn,
 * homeMyTxt), two RecyclerViews (rvArea, rvContent) and seven more TextViews, each held in a
 * public final field. The inflate overloads inflate the layout and pass its root to bind, and bind
 * may also be given a root inflated elsewhere. bind resolves eleven children by ID and stops with
 * a NullPointerException naming the first one that is absent. It treats the root itself as both
 * rootView and itemContainer, so the root must be a ConstraintLayout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class HmItemCollectionDecorationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout homeMyBtn;

  @NonNull
  public final TextView homeMyTxt;

  /**
   * Same object as rootView; bind casts the root into this field instead of searching, because the
   * ID lookup only covers the root's descendants.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvLine1SubTitle;

  @NonNull
  public final TextView tvLine1Title;

  @NonNull
  public final TextView tvLine2DescTitle;

  @NonNull
  public final TextView tvLine2SubTitle;

  @NonNull
  public final TextView tvLine2Title;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind, after all eleven lookups returned non-null views.
   */
  private HmItemCollectionDecorationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout homeMyBtn, @NonNull TextView homeMyTxt,
      @NonNull ConstraintLayout itemContainer, @NonNull RecyclerView rvArea,
      @NonNull RecyclerView rvContent, @NonNull TextView tvLine1SubTitle,
      @NonNull TextView tvLine1Title, @NonNull TextView tvLine2DescTitle,
      @NonNull TextView tvLine2SubTitle, @NonNull TextView tvLine2Title,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.homeMyBtn = homeMyBtn;
    this.homeMyTxt = homeMyTxt;
    this.itemContainer = itemContainer;
    this.rvArea = rvArea;
    this.rvContent = rvContent;
    this.tvLine1SubTitle = tvLine1SubTitle;
    this.tvLine1Title = tvLine1Title;
    this.tvLine2DescTitle = tvLine2DescTitle;
    this.tvLine2SubTitle = tvLine2SubTitle;
    this.tvLine2Title = tvLine2Title;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemCollectionDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemCollectionDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the explicit addView below attaches the root,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.hm_item_collection_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemCollectionDecorationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id set to the
    // ID that failed.
    missingId: {
      id = R.id.home_my_btn;
      LinearLayout homeMyBtn = ViewBindings.findChildViewById(rootView, R.id.home_my_btn);
      if (homeMyBtn == null) {
        break missingId;
      }

      id = R.id.home_my_txt;
      TextView homeMyTxt = ViewBindings.findChildViewById(rootView, R.id.home_my_txt);
      if (homeMyTxt == null) {
        break missingId;
      }

      // This cast sits between lookups, so a wrong root class throws ClassCastException only if
      // home_my_btn and home_my_txt were both found; otherwise the missing-view
      // NullPointerException comes first.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.rv_area;
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, R.id.rv_area);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_line1_sub_title;
      TextView tvLine1SubTitle = ViewBindings.findChildViewById(rootView, R.id.tv_line1_sub_title);
      if (tvLine1SubTitle == null) {
        break missingId;
      }

      id = R.id.tv_line1_title;
      TextView tvLine1Title = ViewBindings.findChildViewById(rootView, R.id.tv_line1_title);
      if (tvLine1Title == null) {
        break missingId;
      }

      id = R.id.tv_line2_desc_title;
      TextView tvLine2DescTitle = ViewBindings.findChildViewById(rootView, R.id.tv_line2_desc_title);
      if (tvLine2DescTitle == null) {
        break missingId;
      }

      id = R.id.tv_line2_sub_title;
      TextView tvLine2SubTitle = ViewBindings.findChildViewById(rootView, R.id.tv_line2_sub_title);
      if (tvLine2SubTitle == null) {
        break missingId;
      }

      id = R.id.tv_line2_title;
      TextView tvLine2Title = ViewBindings.findChildViewById(rootView, R.id.tv_line2_title);
      if (tvLine2Title == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // This second cast cannot fail, because the same cast already succeeded for itemContainer.
      return new HmItemCollectionDecorationBinding((ConstraintLayout) rootView, homeMyBtn,
          homeMyTxt, itemContainer, rvArea, rvContent, tvLine1SubTitle, tvLine1Title,
          tvLine2DescTitle, tvLine2SubTitle, tvLine2Title, tvSubTitle, tvTitle);
    }
    // Example: with every view up to tv_line2_sub_title present and tv_line2_title absent, id is
    // R.id.tv_line2_title and the message ends with its package:id/tv_line2_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
