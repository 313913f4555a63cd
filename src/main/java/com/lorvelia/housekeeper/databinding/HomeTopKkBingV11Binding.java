/*
 * Binds home_top_kk_bing_v11, which is inflated directly into a parent from the caller that
 * becomes the root. bind fetches a FrameLayout, a RecyclerView and two plain views by id, in that
 * order. If any is absent, it throws and names the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class HomeTopKkBingV11Binding implements ViewBinding {
  /**
   * Typed as View because it is the parent passed to inflate, or whatever view was given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flKkIndicator;

  @NonNull
  public final RecyclerView rvHomeKingkongBig;

  @NonNull
  public final View vKkIndicator;

  @NonNull
  public final View viewHomeCell;

  private HomeTopKkBingV11Binding(@NonNull View rootView, @NonNull FrameLayout flKkIndicator,
      @NonNull RecyclerView rvHomeKingkongBig, @NonNull View vKkIndicator,
      @NonNull View viewHomeCell) {
    this.rootView = rootView;
    this.flKkIndicator = flKkIndicator;
    this.rvHomeKingkongBig = rvHomeKingkongBig;
    this.vKkIndicator = vKkIndicator;
    this.viewHomeCell = viewHomeCell;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopKkBingV11Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is guarded at run time, since inflating into and binding a null parent cannot
    // work.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.home_top_kk_bing_v11, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeTopKkBingV11Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fl_kk_indicator;
      FrameLayout flKkIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flKkIndicator == null) {
        break missingId;
      }

      id = R.id.rv_home_kingkong_big;
      RecyclerView rvHomeKingkongBig = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeKingkongBig == null) {
        break missingId;
      }

      id = R.id.v_kk_indicator;
      View vKkIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vKkIndicator == null) {
        break missingId;
      }

      // view_home_cell is also looked up by HomeTopKingSmal9251Binding. Because the search is
      // scoped to the root passed in, which view each binding gets depends on what that root
      // contains.
      id = R.id.view_home_cell;
      View viewHomeCell = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeCell == null) {
        break missingId;
      }

      return new HomeTopKkBingV11Binding(rootView, flKkIndicator, rvHomeKingkongBig, vKkIndicator,
          viewHomeCell);
    }
    // Converts the int id held at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
