/*
 * Binds the views of home_top_features_925_1 when that layout is inflated straight into an
 * existing parent, so the parent itself becomes the binding's root. inflate adds the layout's
 * contents to the parent and then calls bind on the parent. bind finds four children by id and
 * throws, naming the first one that is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class HomeTopFeatures9251Binding implements ViewBinding {
  /**
   * Held as a plain View because it is whatever view was passed to bind. After inflate, that is
   * the caller's parent, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView homeTopCheckIn;

  @NonNull
  public final TCustomPingFangMediumTextView homeTopGoods;

  @NonNull
  public final LinearLayout homeTopLayout;

  @NonNull
  public final ImageView ivPublish;

  private HomeTopFeatures9251Binding(@NonNull View rootView,
      @NonNull AppCompatTextView homeTopCheckIn,
      @NonNull TCustomPingFangMediumTextView homeTopGoods,
      @NonNull LinearLayout homeTopLayout, @NonNull ImageView ivPublish) {
    this.rootView = rootView;
    this.homeTopCheckIn = homeTopCheckIn;
    this.homeTopGoods = homeTopGoods;
    this.homeTopLayout = homeTopLayout;
    this.ivPublish = ivPublish;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopFeatures9251Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here, with
    // a message naming it, before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind receives
    // parent and not a separate root.
    inflater.inflate(R.layout.home_top_features_925_1, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeTopFeatures9251Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out with id set to the missing view's id, and the lines after the block
    // turn that into the exception.
    missingId: {
      id = R.id.home_top_check_in;
      AppCompatTextView homeTopCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (homeTopCheckIn == null) {
        break missingId;
      }

      id = R.id.home_top_goods;
      TCustomPingFangMediumTextView homeTopGoods = ViewBindings.findChildViewById(rootView, id);
      if (homeTopGoods == null) {
        break missingId;
      }

      id = R.id.home_top_layout;
      LinearLayout homeTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTopLayout == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      return new HomeTopFeatures9251Binding(rootView, homeTopCheckIn, homeTopGoods, homeTopLayout,
          ivPublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
