/*
 * Binds the item_legend layout to typed fields: a ConstraintLayout root whose children include a
 * background TMUIFrameLayout, a Space, two text views and a TMUIRoundButton. Both inflate
 * overloads build the tree and pass its root to bind, which can also be called on a root inflated
 * elsewhere. bind looks up the five children in a fixed order. It either returns a fully populated
 * holder or throws, naming the first id that is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUIFrameLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;

public final class ItemLegendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIFrameLayout bgLegend;

  @NonNull
  public final Space space;

  @NonNull
  public final TMUIPingFangTextView tvContent;

  @NonNull
  public final TMUIPingFangTextView tvTitle;

  @NonNull
  public final TMUIRoundButton viewIcon;

  /**
   * Only bind calls this private constructor, and only after all five lookups succeed, so none of
   * the public fields is ever null.
   */
  private ItemLegendBinding(@NonNull ConstraintLayout rootView, @NonNull TMUIFrameLayout bgLegend,
      @NonNull Space space, @NonNull TMUIPingFangTextView tvContent,
      @NonNull TMUIPingFangTextView tvTitle, @NonNull TMUIRoundButton viewIcon) {
    this.rootView = rootView;
    this.bgLegend = bgLegend;
    this.space = space;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies layout params, and the returned
    // view stays the layout root that bind expects. Attaching by hand below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id being searched for.
    // The return at the end of the block is reached only when all five views were found.
    missingId: {
      id = R.id.bg_legend;
      TMUIFrameLayout bgLegend = ViewBindings.findChildViewById(rootView, id);
      if (bgLegend == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TMUIPingFangTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_icon;
      TMUIRoundButton viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a layout with any other root type fails here
      // with a ClassCastException.
      return new ItemLegendBinding((ConstraintLayout) rootView, bgLegend, space, tvContent, tvTitle,
          viewIcon);
    }
    // Example: if bg_legend and space are found but tv_content is not, id equals R.id.tv_content,
    // and the message ends with that resource's full name. tv_title and view_icon are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
