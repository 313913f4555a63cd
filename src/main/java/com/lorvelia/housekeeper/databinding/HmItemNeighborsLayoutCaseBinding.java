/*
 * Gives typed access to the views of the hm_item_neighbors_layout_case layout. Either inflate
 * overload builds the view tree from that layout and passes its root to bind, which finds nine
 * child views by id and stores them, with the root, in final fields. Callers that already hold a
 * view inflated from the same layout can call bind directly. If a lookup fails, bind throws a
 * NullPointerException that names the missing view, so any binding it returns has every field set.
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

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class HmItemNeighborsLayoutCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout homeMyBtn;

  @NonNull
  public final TextView homeMyTxt;

  @NonNull
  public final RecyclerView itemContentRecyclerView;

  @NonNull
  public final TMUIRoundButton itemRoundButton1;

  @NonNull
  public final TMUIRoundButton itemRoundButton2;

  @NonNull
  public final TMUIRoundButton itemRoundButton3;

  @NonNull
  public final LinearLayout itemRoundButtonLayoutRoot;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView txtMore;

  private HmItemNeighborsLayoutCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout homeMyBtn, @NonNull TextView homeMyTxt,
      @NonNull RecyclerView itemContentRecyclerView, @NonNull TMUIRoundButton itemRoundButton1,
      @NonNull TMUIRoundButton itemRoundButton2, @NonNull TMUIRoundButton itemRoundButton3,
      @NonNull LinearLayout itemRoundButtonLayoutRoot, @NonNull TextView itemTitle,
      @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.homeMyBtn = homeMyBtn;
    this.homeMyTxt = homeMyTxt;
    this.itemContentRecyclerView = itemContentRecyclerView;
    this.itemRoundButton1 = itemRoundButton1;
    this.itemRoundButton2 = itemRoundButton2;
    this.itemRoundButton3 = itemRoundButton3;
    this.itemRoundButtonLayoutRoot = itemRoundButtonLayoutRoot;
    this.itemTitle = itemTitle;
    this.txtMore = txtMore;
  }

  /**
   * Narrows ViewBinding.getRoot from View to ConstraintLayout, so callers can use the layout's own
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and no container is available to build
   * its LayoutParams; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static HmItemNeighborsLayoutCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemNeighborsLayoutCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root, but attach is
    // always false so the root is returned rather than parent; attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.hm_item_neighbors_layout_case, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemNeighborsLayoutCaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in a fixed order, and the first failure breaks out, so later views are never
    // checked. For example, if home_my_btn and home_my_txt are found but
    // item_content_recycler_view is not, id holds R.id.item_content_recycler_view at the break and
    // the three round buttons are never looked up.
    missingId: {
      id = R.id.home_my_btn;
      LinearLayout homeMyBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeMyBtn == null) {
        break missingId;
      }

      id = R.id.home_my_txt;
      TextView homeMyTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeMyTxt == null) {
        break missingId;
      }

      id = R.id.item_content_recycler_view;
      RecyclerView itemContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_round_button_1;
      TMUIRoundButton itemRoundButton1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRoundButton1 == null) {
        break missingId;
      }

      id = R.id.item_round_button_2;
      TMUIRoundButton itemRoundButton2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRoundButton2 == null) {
        break missingId;
      }

      id = R.id.item_round_button_3;
      TMUIRoundButton itemRoundButton3 = ViewBindings.findChildViewById(rootView, id);
      if (itemRoundButton3 == null) {
        break missingId;
      }

      id = R.id.item_round_button_layout_root;
      LinearLayout itemRoundButtonLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoundButtonLayoutRoot == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed; a root that is not a ConstraintLayout
      // throws a ClassCastException here.
      return new HmItemNeighborsLayoutCaseBinding((ConstraintLayout) rootView, homeMyBtn, homeMyTxt,
          itemContentRecyclerView, itemRoundButton1, itemRoundButton2, itemRoundButton3,
          itemRoundButtonLayoutRoot, itemTitle, txtMore);
    }
    // Reached only through a break; getResourceName turns the failed id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
