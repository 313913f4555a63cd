/*
 * Binds the views of the company_activity_design_book_detail layout to typed fields so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, which looks up seven
 * ids under the root in a fixed order. It either builds the binding or throws, naming the first id
 * it could not find. The root must be a LinearLayout, because bind casts it. Each public field is
 * assigned once in the private constructor.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvelia.housekeeper.R;

public final class CompanyActivityDesignBookDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, as the ViewBinding interface requires; it is the
   * same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout designerDetailAppbar;

  @NonNull
  public final ViewPager designerDetailPager;

  @NonNull
  public final TabLayout designerDetailTab;

  @NonNull
  public final RelativeLayout idBarBack;

  @NonNull
  public final RelativeLayout idBarShare;

  @NonNull
  public final ImageView imgBarBack;

  @NonNull
  public final TextView txtBarTitle;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field of a built
   * binding is null.
   */
  private CompanyActivityDesignBookDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout designerDetailAppbar, @NonNull ViewPager designerDetailPager,
      @NonNull TabLayout designerDetailTab, @NonNull RelativeLayout idBarBack,
      @NonNull RelativeLayout idBarShare, @NonNull ImageView imgBarBack,
      @NonNull TextView txtBarTitle) {
    this.rootView = rootView;
    this.designerDetailAppbar = designerDetailAppbar;
    this.designerDetailPager = designerDetailPager;
    this.designerDetailTab = designerDetailTab;
    this.idBarBack = idBarBack;
    this.idBarShare = idBarShare;
    this.imgBarBack = imgBarBack;
    this.txtBarTitle = txtBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyActivityDesignBookDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to resolve the root's layout_ attributes
    // against, so those XML attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivityDesignBookDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout root rather than the
    // parent; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.company_activity_design_book_detail, parent, false);
    // Attaching by hand keeps root as the value handed to bind. A true attachToParent needs a
    // non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyActivityDesignBookDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so when a check breaks out, id still names the
    // view that was absent.
    missingId: {
      id = R.id.designer_detail_appbar;
      AppBarLayout designerDetailAppbar = ViewBindings.findChildViewById(rootView, id);
      if (designerDetailAppbar == null) {
        break missingId;
      }

      id = R.id.designer_detail_pager;
      ViewPager designerDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (designerDetailPager == null) {
        break missingId;
      }

      id = R.id.designer_detail_tab;
      TabLayout designerDetailTab = ViewBindings.findChildViewById(rootView, id);
      if (designerDetailTab == null) {
        break missingId;
      }

      id = R.id.id_bar_back;
      RelativeLayout idBarBack = ViewBindings.findChildViewById(rootView, id);
      if (idBarBack == null) {
        break missingId;
      }

      id = R.id.id_bar_share;
      RelativeLayout idBarShare = ViewBindings.findChildViewById(rootView, id);
      if (idBarShare == null) {
        break missingId;
      }

      id = R.id.img_bar_back;
      ImageView imgBarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBarBack == null) {
        break missingId;
      }

      id = R.id.txt_bar_title;
      TextView txtBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top element is not a LinearLayout.
      return new CompanyActivityDesignBookDetailBinding((LinearLayout) rootView,
          designerDetailAppbar, designerDetailPager, designerDetailTab, idBarBack, idBarShare,
          imgBarBack, txtBarTitle);
    }
    // Example: if the pager is absent, id still holds R.id.designer_detail_pager, and the message
    // ends in id/designer_detail_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
