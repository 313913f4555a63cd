/*
 * Binds the layout_ai_similar_foot layout by inflating it directly into a parent the caller
 * supplies. Unlike the other bindings here, the root it reports is that parent rather than a newly
 * created view. The single inflate overload requires a parent and then binds against it to reach
 * lv_search_community_empty_add.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUIRelativeLayout;
import com.lorvelia.housekeeper.assign.R;

public final class LayoutAiSimilarFootBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TMUIRelativeLayout lvSearchCommunityEmptyAdd;

  private LayoutAiSimilarFootBinding(@NonNull View rootView,
      @NonNull TMUIRelativeLayout lvSearchCommunityEmptyAdd) {
    this.rootView = rootView;
    this.lvSearchCommunityEmptyAdd = lvSearchCommunityEmptyAdd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiSimilarFootBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit even though the parameter is annotated @NonNull, so a null parent
    // fails with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, which
    // is why bind receives parent and not the returned view.
    inflater.inflate(R.layout.layout_ai_similar_foot, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAiSimilarFootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lv_search_community_empty_add;
      TMUIRelativeLayout lvSearchCommunityEmptyAdd = ViewBindings.findChildViewById(rootView, id);
      if (lvSearchCommunityEmptyAdd == null) {
        break missingId;
      }

      // rootView is stored as a plain View without a cast, so parent may be any ViewGroup type.
      return new LayoutAiSimilarFootBinding(rootView, lvSearchCommunityEmptyAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
