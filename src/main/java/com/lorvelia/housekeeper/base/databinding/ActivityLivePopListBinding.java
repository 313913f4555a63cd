/*
 * Holds typed references to the views of the activity_live_pop_list layout: an action bar, an
 * empty-state group, a header group of numbered views and a RecyclerView. inflate builds the
 * layout and hands its root to bind. bind looks up every required child by id in a fixed order and
 * stops at the first one that is absent. When all twenty-two are found they reach the private
 * constructor in one call; otherwise bind throws with the resource name of the missing id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class ActivityLivePopListBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; getRoot returns it, and every other field
   * is a descendant found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TBaseActionBar actionbar;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout head;

  /**
   * The header fields from headLine1 to txtPop3, apart from imgEmpty and recycler, use the same
   * ids and view types as the fields of ActivityLivePopListItemHeadBinding.
   */
  @NonNull
  public final View headLine1;

  @NonNull
  public final View headLine2;

  @NonNull
  public final View headLine3;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgHead1;

  @NonNull
  public final ImageView imgHead2;

  @NonNull
  public final ImageView imgHead3;

  @NonNull
  public final ImageView imgTop1Bg;

  @NonNull
  public final ImageView imgTop2Bg;

  @NonNull
  public final ImageView imgTop3Bg;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TCustomPingFangMediumTextView txtName1;

  @NonNull
  public final TCustomPingFangMediumTextView txtName2;

  @NonNull
  public final TCustomPingFangMediumTextView txtName3;

  @NonNull
  public final TextView txtPop1;

  @NonNull
  public final TextView txtPop2;

  @NonNull
  public final TextView txtPop3;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after
   * finding it non-null.
   */
  private ActivityLivePopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TBaseActionBar actionbar, @NonNull ConstraintLayout emptyLayout,
      @NonNull ConstraintLayout head, @NonNull View headLine1, @NonNull View headLine2,
      @NonNull View headLine3, @NonNull ImageView imgEmpty, @NonNull ImageView imgHead1,
      @NonNull ImageView imgHead2, @NonNull ImageView imgHead3, @NonNull ImageView imgTop1Bg,
      @NonNull ImageView imgTop2Bg, @NonNull ImageView imgTop3Bg, @NonNull View line1,
      @NonNull View line2, @NonNull RecyclerView recycler,
      @NonNull TCustomPingFangMediumTextView txtName1,
      @NonNull TCustomPingFangMediumTextView txtName2,
      @NonNull TCustomPingFangMediumTextView txtName3, @NonNull TextView txtPop1,
      @NonNull TextView txtPop2, @NonNull TextView txtPop3) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.emptyLayout = emptyLayout;
    this.head = head;
    this.headLine1 = headLine1;
    this.headLine2 = headLine2;
    this.headLine3 = headLine3;
    this.imgEmpty = imgEmpty;
    this.imgHead1 = imgHead1;
    this.imgHead2 = imgHead2;
    this.imgHead3 = imgHead3;
    this.imgTop1Bg = imgTop1Bg;
    this.imgTop2Bg = imgTop2Bg;
    this.imgTop3Bg = imgTop3Bg;
    this.line1 = line1;
    this.line2 = line2;
    this.recycler = recycler;
    this.txtName1 = txtName1;
    this.txtName2 = txtName2;
    this.txtName3 = txtName3;
    this.txtPop1 = txtPop1;
    this.txtPop2 = txtPop2;
    this.txtPop3 = txtPop3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePopListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes are not turned into LayoutParams until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, because inflating with attach set to true would return
    // the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_live_pop_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePopListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block past the return, so id still holds the failed
    // lookup's id and control falls through to the throw below.
    missingId: {
      id = R.id.actionbar;
      // findChildViewById is generic, so the cast to TBaseActionBar happens at this assignment; a
      // view with this id but of another class throws ClassCastException instead of being reported
      // as missing.
      TBaseActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.head;
      ConstraintLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_line1;
      View headLine1 = ViewBindings.findChildViewById(rootView, id);
      if (headLine1 == null) {
        break missingId;
      }

      id = R.id.head_line2;
      View headLine2 = ViewBindings.findChildViewById(rootView, id);
      if (headLine2 == null) {
        break missingId;
      }

      id = R.id.head_line3;
      View headLine3 = ViewBindings.findChildViewById(rootView, id);
      if (headLine3 == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.img_head_1;
      ImageView imgHead1 = ViewBindings.findChildViewById(rootView, id);
      if (imgHead1 == null) {
        break missingId;
      }

      id = R.id.img_head_2;
      ImageView imgHead2 = ViewBindings.findChildViewById(rootView, id);
      if (imgHead2 == null) {
        break missingId;
      }

      id = R.id.img_head_3;
      ImageView imgHead3 = ViewBindings.findChildViewById(rootView, id);
      if (imgHead3 == null) {
        break missingId;
      }

      id = R.id.img_top1_bg;
      ImageView imgTop1Bg = ViewBindings.findChildViewById(rootView, id);
      if (imgTop1Bg == null) {
        break missingId;
      }

      id = R.id.img_top2_bg;
      ImageView imgTop2Bg = ViewBindings.findChildViewById(rootView, id);
      if (imgTop2Bg == null) {
        break missingId;
      }

      id = R.id.img_top3_bg;
      ImageView imgTop3Bg = ViewBindings.findChildViewById(rootView, id);
      if (imgTop3Bg == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Lookups run in declaration order and stop at the first miss, so if both recycler and
      // txt_pop3 were absent, only recycler would be named.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.txt_name1;
      TCustomPingFangMediumTextView txtName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtName1 == null) {
        break missingId;
      }

      id = R.id.txt_name2;
      TCustomPingFangMediumTextView txtName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtName2 == null) {
        break missingId;
      }

      id = R.id.txt_name3;
      TCustomPingFangMediumTextView txtName3 = ViewBindings.findChildViewById(rootView, id);
      if (txtName3 == null) {
        break missingId;
      }

      id = R.id.txt_pop1;
      TextView txtPop1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPop1 == null) {
        break missingId;
      }

      id = R.id.txt_pop2;
      TextView txtPop2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPop2 == null) {
        break missingId;
      }

      id = R.id.txt_pop3;
      TextView txtPop3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPop3 == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityLivePopListBinding((ConstraintLayout) rootView, actionbar, emptyLayout,
          head, headLine1, headLine2, headLine3, imgEmpty, imgHead1, imgHead2, imgHead3, imgTop1Bg,
          imgTop2Bg, imgTop3Bg, line1, line2, recycler, txtName1, txtName2, txtName3, txtPop1,
          txtPop2, txtPop3);
    }
    // getResourceName turns the recorded int id into the full package:type/entry name, for example
    // one ending in id/txt_pop1 when txtPop1 was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so inflate and bind never hand out a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
