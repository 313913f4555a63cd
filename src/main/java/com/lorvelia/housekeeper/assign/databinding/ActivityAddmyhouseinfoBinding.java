/*
 * View binding for the activity_addmyhouseinfo layout. Both inflate overloads create the view tree
 * and pass its root to bind. bind looks up seventeen child views by id in a fixed order and stores
 * them with the LinearLayoutCompat root in final fields of a new instance. If any lookup comes
 * back null, bind throws instead of returning a partial binding, so a binding that exists always
 * holds every view.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUIRelativeLayout;
import com.lorvelia.housekeeper.assign.R;

public final class ActivityAddmyhouseinfoBinding implements ViewBinding {
  /**
   * The LinearLayoutCompat root returned by getRoot; every public field below is a descendant of
   * it, found by id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText edtArea;

  @NonNull
  public final ImageView img1;

  /**
   * imgcontainer, lvAddlayout and rlShowPic are TMUIRelativeLayout widgets; the layout must
   * declare that class for these ids, because the generic lookup is cast to the field type and a
   * different class fails at assignment.
   */
  @NonNull
  public final TMUIRelativeLayout imgcontainer;

  @NonNull
  public final ImageView ivCommunityArrow;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivIconAdd;

  @NonNull
  public final TMUIRelativeLayout lvAddlayout;

  @NonNull
  public final RelativeLayout rlHouse;

  @NonNull
  public final TMUIRelativeLayout rlShowPic;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtCoverChange;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private: instances come only from bind, which supplies views already checked for null.
   */
  private ActivityAddmyhouseinfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView delete, @NonNull EditText edtArea, @NonNull ImageView img1,
      @NonNull TMUIRelativeLayout imgcontainer, @NonNull ImageView ivCommunityArrow,
      @NonNull ImageView ivCover, @NonNull ImageView ivIconAdd,
      @NonNull TMUIRelativeLayout lvAddlayout, @NonNull RelativeLayout rlHouse,
      @NonNull TMUIRelativeLayout rlShowPic, @NonNull TextView submit,
      @NonNull TextView tvCommunity, @NonNull TextView tvHouse, @NonNull TextView tvTips,
      @NonNull TextView txt2, @NonNull TextView txtCoverChange, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.delete = delete;
    this.edtArea = edtArea;
    this.img1 = img1;
    this.imgcontainer = imgcontainer;
    this.ivCommunityArrow = ivCommunityArrow;
    this.ivCover = ivCover;
    this.ivIconAdd = ivIconAdd;
    this.lvAddlayout = lvAddlayout;
    this.rlHouse = rlHouse;
    this.rlShowPic = rlShowPic;
    this.submit = submit;
    this.tvCommunity = tvCommunity;
    this.tvHouse = tvHouse;
    this.tvTips = tvTips;
    this.txt2 = txt2;
    this.txtCoverChange = txtCoverChange;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddmyhouseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddmyhouseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the parent only supplies
    // layout params; addView below does the attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_addmyhouseinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddmyhouseinfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first missing id. For example, if edt_area were absent, id would
    // still hold R.id.edt_area at the break, the message would name that resource, and no later
    // ids would be checked.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edt_area;
      EditText edtArea = ViewBindings.findChildViewById(rootView, id);
      if (edtArea == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.imgcontainer;
      TMUIRelativeLayout imgcontainer = ViewBindings.findChildViewById(rootView, id);
      if (imgcontainer == null) {
        break missingId;
      }

      id = R.id.iv_community_arrow;
      ImageView ivCommunityArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityArrow == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_icon_add;
      ImageView ivIconAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAdd == null) {
        break missingId;
      }

      id = R.id.lv_addlayout;
      TMUIRelativeLayout lvAddlayout = ViewBindings.findChildViewById(rootView, id);
      if (lvAddlayout == null) {
        break missingId;
      }

      id = R.id.rl_house;
      RelativeLayout rlHouse = ViewBindings.findChildViewById(rootView, id);
      if (rlHouse == null) {
        break missingId;
      }

      id = R.id.rl_show_pic;
      TMUIRelativeLayout rlShowPic = ViewBindings.findChildViewById(rootView, id);
      if (rlShowPic == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_house;
      TextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_cover_change;
      TextView txtCoverChange = ViewBindings.findChildViewById(rootView, id);
      if (txtCoverChange == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the inflated root to
      // be a LinearLayoutCompat.
      return new ActivityAddmyhouseinfoBinding((LinearLayoutCompat) rootView, delete, edtArea, img1,
          imgcontainer, ivCommunityArrow, ivCover, ivIconAdd, lvAddlayout, rlHouse, rlShowPic,
          submit, tvCommunity, tvHouse, tvTips, txt2, txtCoverChange, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
