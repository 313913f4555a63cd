/*
 * Binds the picture-detail screen layout: the inflated ConstraintLayout root plus seven required
 * children, held as final fields. inflate builds the tree detached from any container, optionally
 * adds it to the parent, and then hands it to bind. bind resolves each child id in turn. The first
 * id that cannot be found is turned into its resource name and thrown as a NullPointerException,
 * so no binding is returned with a null field. The root appears twice, as the private rootView_
 * returned by getRoot and as the public rootView field.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.ui.commonslide.TViewPagerFixed;
import com.lorvelia.housekeeper.base.view.BigPicViewerScrollTagView;
import com.lorvelia.housekeeper.base.view.TActivityEntranceView;

public final class ActivityPrettyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TActivityEntranceView entranceView;

  @NonNull
  public final TMUIFloatLayout flowLayoutSearch;

  @NonNull
  public final TViewPagerFixed prettyDetailVp;

  /**
   * Same object as getRoot(), because bind fills it from the root view itself and not from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BigPicViewerScrollTagView scrollTag;

  @NonNull
  public final TextView tvCurrentPicIndex;

  @NonNull
  public final TextView tvTotalPicIndex;

  @NonNull
  public final LinearLayout ugcPicIndex;

  private ActivityPrettyDetailBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TActivityEntranceView entranceView, @NonNull TMUIFloatLayout flowLayoutSearch,
      @NonNull TViewPagerFixed prettyDetailVp, @NonNull ConstraintLayout rootView,
      @NonNull BigPicViewerScrollTagView scrollTag, @NonNull TextView tvCurrentPicIndex,
      @NonNull TextView tvTotalPicIndex, @NonNull LinearLayout ugcPicIndex) {
    this.rootView_ = rootView_;
    this.entranceView = entranceView;
    this.flowLayoutSearch = flowLayoutSearch;
    this.prettyDetailVp = prettyDetailVp;
    this.rootView = rootView;
    this.scrollTag = scrollTag;
    this.tvCurrentPicIndex = tvCurrentPicIndex;
    this.tvTotalPicIndex = tvTotalPicIndex;
    this.ugcPicIndex = ugcPicIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPrettyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are applied from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrettyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only provides layout params and the addView
    // below does the attaching when asked. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_pretty_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrettyDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so on break id names the view that was missing. Lookups
    // run in field order, so when several views are absent only the first one is reported.
    missingId: {
      id = R.id.entrance_view;
      TActivityEntranceView entranceView = ViewBindings.findChildViewById(rootView, id);
      if (entranceView == null) {
        break missingId;
      }

      id = R.id.flow_layout_search;
      TMUIFloatLayout flowLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutSearch == null) {
        break missingId;
      }

      id = R.id.pretty_detail_vp;
      TViewPagerFixed prettyDetailVp = ViewBindings.findChildViewById(rootView, id);
      if (prettyDetailVp == null) {
        break missingId;
      }

      // The root is cast only after the first three lookups succeed. A root of the wrong type that
      // is also missing one of those three ids reports the missing id, not a ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.scrollTag;
      BigPicViewerScrollTagView scrollTag = ViewBindings.findChildViewById(rootView, id);
      if (scrollTag == null) {
        break missingId;
      }

      id = R.id.tv_current_pic_index;
      TextView tvCurrentPicIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPicIndex == null) {
        break missingId;
      }

      id = R.id.tv_total_pic_index;
      TextView tvTotalPicIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPicIndex == null) {
        break missingId;
      }

      id = R.id.ugc_pic_index;
      LinearLayout ugcPicIndex = ViewBindings.findChildViewById(rootView, id);
      if (ugcPicIndex == null) {
        break missingId;
      }

      // The same root goes in twice, once as the getRoot() value and once as the public rootView
      // field.
      return new ActivityPrettyDetailBinding((ConstraintLayout) rootView, entranceView,
          flowLayoutSearch, prettyDetailVp, rootView_, scrollTag, tvCurrentPicIndex, tvTotalPicIndex,
          ugcPicIndex);
    }
    // getResourceName gives the package:type/entry form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
