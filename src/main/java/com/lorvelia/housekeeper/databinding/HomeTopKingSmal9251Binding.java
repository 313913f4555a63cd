/*
 * Binds home_top_king_smal_925_1, whose contents are inflated directly into a parent from the
 * caller, which then acts as the root. After inflate, bind looks up a ConstraintLayout Group, a
 * ConstraintLayout, a RecyclerView and two plain views by id. It returns the binding only when all
 * five exist, and otherwise throws with the name of the first missing id. Callers get the views as
 * final fields and set up the RecyclerView and Group themselves, since nothing here configures
 * them.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class HomeTopKingSmal9251Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Group sets visibility for the views it references rather than holding them
   * as children.
   */
  @NonNull
  public final Group groupKingkongIndicator;

  @NonNull
  public final ConstraintLayout layoutHomeKingkong;

  @NonNull
  public final RecyclerView rvHomeKingkong;

  @NonNull
  public final View viewHomeCell;

  @NonNull
  public final View viewHomeKingkongIndicator;

  private HomeTopKingSmal9251Binding(@NonNull View rootView,
      @NonNull Group groupKingkongIndicator,
      @NonNull ConstraintLayout layoutHomeKingkong,
      @NonNull RecyclerView rvHomeKingkong, @NonNull View viewHomeCell,
      @NonNull View viewHomeKingkongIndicator) {
    this.rootView = rootView;
    this.groupKingkongIndicator = groupKingkongIndicator;
    this.layoutHomeKingkong = layoutHomeKingkong;
    this.rvHomeKingkong = rvHomeKingkong;
    this.viewHomeCell = viewHomeCell;
    this.viewHomeKingkongIndicator = viewHomeKingkongIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopKingSmal9251Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the inflated content needs a parent to attach to
    // and bind needs that parent as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload of inflate attaches the content, so bind must be given
    // parent, not a separate root.
    inflater.inflate(R.layout.home_top_king_smal_925_1, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeTopKingSmal9251Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.group_kingkong_indicator;
      Group groupKingkongIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupKingkongIndicator == null) {
        break missingId;
      }

      id = R.id.layout_home_kingkong;
      ConstraintLayout layoutHomeKingkong = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeKingkong == null) {
        break missingId;
      }

      id = R.id.rv_home_kingkong;
      RecyclerView rvHomeKingkong = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeKingkong == null) {
        break missingId;
      }

      id = R.id.view_home_cell;
      View viewHomeCell = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeCell == null) {
        break missingId;
      }

      id = R.id.view_home_kingkong_indicator;
      View viewHomeKingkongIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeKingkongIndicator == null) {
        break missingId;
      }

      return new HomeTopKingSmal9251Binding(rootView, groupKingkongIndicator, layoutHomeKingkong,
          rvHomeKingkong, viewHomeCell, viewHomeKingkongIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
