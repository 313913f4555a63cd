/*
 * Binds the search-result user row layout to typed references for its head view, content wrapper,
 * divider image, author-type and fans texts, follow control and name text. Callers either inflate
 * the layout through one of the inflate methods or pass an already inflated row to bind. Both
 * paths end in bind, which looks up each child by id in a fixed order and builds the holder only
 * when all seven are found. The fields are final, so a holder keeps referring to the views of the
 * one row it was built from.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.follow.CommonFollow;

public final class ViewSearchResultUserItemBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final THeadView searchResultHeadView;

  @NonNull
  public final LinearLayout viewSearchResultUserItemContentWrapper;

  @NonNull
  public final AppCompatImageView viewSearchResultUserItemFunDivider;

  @NonNull
  public final TCustomPingFangRegularTextView viewSearchResultUserItemTvAuthorType;

  @NonNull
  public final TCustomPingFangRegularTextView viewSearchResultUserItemTvFans;

  @NonNull
  public final CommonFollow viewSearchResultUserItemTvFocus;

  @NonNull
  public final TCustomPingFangMediumTextView viewSearchResultUserItemTvName;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it just
   * stores the references and checks nothing itself.
   */
  private ViewSearchResultUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull THeadView searchResultHeadView,
      @NonNull LinearLayout viewSearchResultUserItemContentWrapper,
      @NonNull AppCompatImageView viewSearchResultUserItemFunDivider,
      @NonNull TCustomPingFangRegularTextView viewSearchResultUserItemTvAuthorType,
      @NonNull TCustomPingFangRegularTextView viewSearchResultUserItemTvFans,
      @NonNull CommonFollow viewSearchResultUserItemTvFocus,
      @NonNull TCustomPingFangMediumTextView viewSearchResultUserItemTvName) {
    this.rootView = rootView;
    this.searchResultHeadView = searchResultHeadView;
    this.viewSearchResultUserItemContentWrapper = viewSearchResultUserItemContentWrapper;
    this.viewSearchResultUserItemFunDivider = viewSearchResultUserItemFunDivider;
    this.viewSearchResultUserItemTvAuthorType = viewSearchResultUserItemTvAuthorType;
    this.viewSearchResultUserItemTvFans = viewSearchResultUserItemTvFans;
    this.viewSearchResultUserItemTvFocus = viewSearchResultUserItemTvFocus;
    this.viewSearchResultUserItemTvName = viewSearchResultUserItemTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, so layout attributes on the row's root
   * are not turned into layout params until some container adds it.
   */
  @NonNull
  public static ViewSearchResultUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchResultUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params from
    // parent while still returning the row's own root rather than parent, which bind needs;
    // attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.view_search_result_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchResultUserItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Each null lookup breaks out of this block, skipping the constructor and falling through to
    // the throw; the checks run in field order, so only the first missing view is reported, e.g. a
    // row lacking both fans and name text reports the fans id.
    missingId: {
      id = R.id.search_result_head_view;
      THeadView searchResultHeadView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultHeadView == null) {
        break missingId;
      }

      id = R.id.view_search_result_user_item_content_wrapper;
      LinearLayout viewSearchResultUserItemContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchResultUserItemContentWrapper == null) {
        break missingId;
      }

      id = R.id.view_search_result_user_item_fun_divider;
      AppCompatImageView viewSearchResultUserItemFunDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchResultUserItemFunDivider == null) {
        break missingId;
      }

      id = R.id.view_search_result_user_item_tv_author_type;
      TCustomPingFangRegularTextView viewSearchResultUserItemTvAuthorType = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchResultUserItemTvAuthorType == null) {
        break missingId;
      }

      id = R.id.view_search_result_user_item_tv_fans;
      TCustomPingFangRegularTextView viewSearchResultUserItemTvFans = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchResultUserItemTvFans == null) {
        break missingId;
      }

      id = R.id.view_search_result_user_item_tv_focus;
      CommonFollow viewSearchResultUserItemTvFocus = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchResultUserItemTvFocus == null) {
        break missingId;
      }

      id = R.id.view_search_result_user_item_tv_name;
      TCustomPingFangMediumTextView viewSearchResultUserItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchResultUserItemTvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; calling bind on a root of another
      // type fails here with ClassCastException even when all seven children exist.
      return new ViewSearchResultUserItemBinding((ConstraintLayout) rootView, searchResultHeadView,
          viewSearchResultUserItemContentWrapper, viewSearchResultUserItemFunDivider,
          viewSearchResultUserItemTvAuthorType, viewSearchResultUserItemTvFans,
          viewSearchResultUserItemTvFocus, viewSearchResultUserItemTvName);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so a missing
    // name view gives a message ending in id/view_search_result_user_item_tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets every public field be declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
