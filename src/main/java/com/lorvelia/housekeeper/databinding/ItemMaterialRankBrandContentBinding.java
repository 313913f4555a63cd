/*
 * Holds typed references to the seven child views of the item_material_rank_brand_content layout,
 * plus its RelativeLayout root. inflate builds the layout and passes the result to bind. bind
 * resolves every child id in a fixed order and either returns a fully filled instance or throws,
 * naming the first id it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

/**
 * ViewBinding for layout R.layout.item_material_rank_brand_content
 * */
public final class ItemMaterialRankBrandContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView brandIcon;

  /**
   * Typed as plain View, so any widget carrying the brand_line id is accepted, and only View
   * methods are reachable through it.
   */
  @NonNull
  public final View brandLine;

  @NonNull
  public final TextView brandScore;

  @NonNull
  public final TextView rankDesc;

  @NonNull
  public final ImageView rankIcon;

  /**
   * A container found by id below the root; the root itself is reached only through getRoot.
   */
  @NonNull
  public final FrameLayout rankRoot;

  @NonNull
  public final TextView rankTitle;

  private ItemMaterialRankBrandContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView brandIcon, @NonNull View brandLine, @NonNull TextView brandScore,
      @NonNull TextView rankDesc, @NonNull ImageView rankIcon, @NonNull FrameLayout rankRoot,
      @NonNull TextView rankTitle) {
    this.rootView = rootView;
    this.brandIcon = brandIcon;
    this.brandLine = brandLine;
    this.brandScore = brandScore;
    this.rankDesc = rankDesc;
    this.rankIcon = rankIcon;
    this.rankRoot = rankRoot;
    this.rankTitle = rankTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialRankBrandContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from the layout until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialRankBrandContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate must return the layout root rather than the parent for bind to search the right
    // tree, hence false. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_material_rank_brand_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialRankBrandContentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so a break leaves the id of the absent view ready for
    // the error message.
    int id;
    missingId: {
      id = R.id.brand_icon;
      ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.brand_line;
      View brandLine = ViewBindings.findChildViewById(rootView, id);
      if (brandLine == null) {
        break missingId;
      }

      id = R.id.brand_score;
      TextView brandScore = ViewBindings.findChildViewById(rootView, id);
      if (brandScore == null) {
        break missingId;
      }

      id = R.id.rank_desc;
      TextView rankDesc = ViewBindings.findChildViewById(rootView, id);
      if (rankDesc == null) {
        break missingId;
      }

      id = R.id.rank_icon;
      ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.rank_root;
      // findChildViewById is generic, so this assignment casts. A rank_root view that is not a
      // FrameLayout throws ClassCastException here instead of breaking out.
      FrameLayout rankRoot = ViewBindings.findChildViewById(rootView, id);
      if (rankRoot == null) {
        break missingId;
      }

      id = R.id.rank_title;
      TextView rankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new ItemMaterialRankBrandContentBinding((RelativeLayout) rootView, brandIcon,
          brandLine, brandScore, rankDesc, rankIcon, rankRoot, rankTitle);
    }
    // Resolves the int id to its resource name so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
