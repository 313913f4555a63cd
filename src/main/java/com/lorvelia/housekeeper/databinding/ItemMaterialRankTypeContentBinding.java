/*
 * Holds typed references to the views of the item_material_rank_type_content layout so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind, which looks up seven descendant views by id. bind calls the private constructor only after
 * all seven are found, and it can also be used on a tree inflated elsewhere. Every field is final
 * and set once, so a returned instance always holds non-null views.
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

public final class ItemMaterialRankTypeContentBinding implements ViewBinding {
  /**
   * Private so that getRoot returns it typed as RelativeLayout; it is the same view that was
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout rankRoot;

  @NonNull
  public final TextView rankTitle;

  @NonNull
  public final ImageView typeRankContentIcon;

  @NonNull
  public final TextView typeRankDesc;

  @NonNull
  public final ImageView typeRankIcon;

  @NonNull
  public final TextView typeRankMainContent;

  @NonNull
  public final TextView typeRankMainTitle;

  private ItemMaterialRankTypeContentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout rankRoot, @NonNull TextView rankTitle,
      @NonNull ImageView typeRankContentIcon, @NonNull TextView typeRankDesc,
      @NonNull ImageView typeRankIcon, @NonNull TextView typeRankMainContent,
      @NonNull TextView typeRankMainTitle) {
    this.rootView = rootView;
    this.rankRoot = rankRoot;
    this.rankTitle = rankTitle;
    this.typeRankContentIcon = typeRankContentIcon;
    this.typeRankDesc = typeRankDesc;
    this.typeRankIcon = typeRankIcon;
    this.typeRankMainContent = typeRankMainContent;
    this.typeRankMainTitle = typeRankMainTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialRankTypeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialRankTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and attaching is done below with addView. So when
    // attachToParent is true, the parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_material_rank_type_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialRankTypeContentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the code after it, with id still
    // holding the last id tried. The exception therefore names the first missing view in lookup
    // order, for example rank_title when rank_root was found but rank_title was not.
    missingId: {
      id = R.id.rank_root;
      FrameLayout rankRoot = ViewBindings.findChildViewById(rootView, id);
      if (rankRoot == null) {
        break missingId;
      }

      id = R.id.rank_title;
      TextView rankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      id = R.id.type_rank_content_icon;
      ImageView typeRankContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeRankContentIcon == null) {
        break missingId;
      }

      id = R.id.type_rank_desc;
      TextView typeRankDesc = ViewBindings.findChildViewById(rootView, id);
      if (typeRankDesc == null) {
        break missingId;
      }

      id = R.id.type_rank_icon;
      ImageView typeRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeRankIcon == null) {
        break missingId;
      }

      id = R.id.type_rank_main_content;
      TextView typeRankMainContent = ViewBindings.findChildViewById(rootView, id);
      if (typeRankMainContent == null) {
        break missingId;
      }

      id = R.id.type_rank_main_title;
      TextView typeRankMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeRankMainTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout, and only after all
      // seven lookups have passed.
      return new ItemMaterialRankTypeContentBinding((RelativeLayout) rootView, rankRoot, rankTitle,
          typeRankContentIcon, typeRankDesc, typeRankIcon, typeRankMainContent, typeRankMainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
