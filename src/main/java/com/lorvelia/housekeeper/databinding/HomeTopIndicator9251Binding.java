/*
 * Binds the views of home_top_indicator_925_1, a layout that inflate adds directly into a parent
 * supplied by the caller, with that parent serving as the root. bind collects a MagicIndicator, a
 * background view and three image views by id, in a fixed order. It throws a NullPointerException
 * naming the first id not found under the root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeTopIndicator9251Binding implements ViewBinding {
  /**
   * This is the parent given to inflate, or any view given to bind, so getRoot can return a view
   * that holds more than this layout's children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MagicIndicator homeBIndicator;

  @NonNull
  public final View homeBIndicatorBg;

  @NonNull
  public final ImageView idShowPop;

  @NonNull
  public final ImageView idShowPopBg;

  @NonNull
  public final ImageView idShowPopBgW;

  private HomeTopIndicator9251Binding(@NonNull View rootView,
      @NonNull MagicIndicator homeBIndicator, @NonNull View homeBIndicatorBg,
      @NonNull ImageView idShowPop, @NonNull ImageView idShowPopBg,
      @NonNull ImageView idShowPopBgW) {
    this.rootView = rootView;
    this.homeBIndicator = homeBIndicator;
    this.homeBIndicatorBg = homeBIndicatorBg;
    this.idShowPop = idShowPop;
    this.idShowPopBg = idShowPopBg;
    this.idShowPopBgW = idShowPopBgW;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopIndicator9251Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because the annotation alone does not stop a null from reaching
    // inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.home_top_indicator_925_1, parent);
    // bind searches under parent. If parent already holds another view with one of these ids, the
    // lookup may return that view instead.
    return bind(parent);
  }

  @NonNull
  public static HomeTopIndicator9251Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are checked in declaration order, and only the first missing one is reported, even if
    // several are absent.
    missingId: {
      id = R.id.home_b_indicator;
      MagicIndicator homeBIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeBIndicator == null) {
        break missingId;
      }

      id = R.id.home_b_indicator_bg;
      View homeBIndicatorBg = ViewBindings.findChildViewById(rootView, id);
      if (homeBIndicatorBg == null) {
        break missingId;
      }

      id = R.id.id_show_pop;
      ImageView idShowPop = ViewBindings.findChildViewById(rootView, id);
      if (idShowPop == null) {
        break missingId;
      }

      id = R.id.id_show_pop_bg;
      ImageView idShowPopBg = ViewBindings.findChildViewById(rootView, id);
      if (idShowPopBg == null) {
        break missingId;
      }

      id = R.id.id_show_pop_bg_w;
      ImageView idShowPopBgW = ViewBindings.findChildViewById(rootView, id);
      if (idShowPopBgW == null) {
        break missingId;
      }

      return new HomeTopIndicator9251Binding(rootView, homeBIndicator, homeBIndicatorBg, idShowPop,
          idShowPopBg, idShowPopBgW);
    }
    // The resource name, such as com.lorvelia.housekeeper:id/id_show_pop_bg_w, identifies the
    // missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
