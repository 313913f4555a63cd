/*
 * Binds the hm_item_similar_layout_case_tab_rv_item layout, a ConstraintLayout root with one
 * required child, the TMUIRoundButton itemTabTitle. inflate produces the view and passes it to
 * bind, which looks up that single child and either builds the instance or throws naming the
 * missing ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

@SuppressWarnings("all")
public final class HmItemSimilarLayoutCaseTabRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton itemTabTitle;

  private HmItemSimilarLayoutCaseTabRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton itemTabTitle) {
    this.rootView = rootView;
    this.itemTabTitle = itemTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemSimilarLayoutCaseTabRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemSimilarLayoutCaseTabRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; it is added to parent only when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.hm_item_similar_layout_case_tab_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemSimilarLayoutCaseTabRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, reaching the code after the block always means item_tab_title was
      // not found under the root.
      id = R.id.item_tab_title;
      TMUIRoundButton itemTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTabTitle == null) {
        break missingId;
      }

      return new HmItemSimilarLayoutCaseTabRvItemBinding((ConstraintLayout) rootView, itemTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
