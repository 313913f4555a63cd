/*
 * Binds include_baike_index_content, a ConstraintLayout root containing a MagicIndicator and a
 * ViewPager, so code can reach both directly. inflate builds the view tree and forwards it to
 * bind. bind resolves indicator_baike first and vp_baike second, and returns a binding only when
 * both are present. Connecting the indicator to the pager is left to callers; this class only
 * hands out the two views.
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
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IncludeBaikeIndexContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicatorBaike;

  @NonNull
  public final ViewPager vpBaike;

  private IncludeBaikeIndexContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicatorBaike, @NonNull ViewPager vpBaike) {
    this.rootView = rootView;
    this.indicatorBaike = indicatorBaike;
    this.vpBaike = vpBaike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBaikeIndexContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBaikeIndexContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is passed so that the root's layout parameters are created for that parent's
    // type, even though the root is not attached at this point.
    View root = inflater.inflate(R.layout.include_baike_index_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBaikeIndexContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.indicator_baike;
      MagicIndicator indicatorBaike = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBaike == null) {
        break missingId;
      }

      id = R.id.vp_baike;
      ViewPager vpBaike = ViewBindings.findChildViewById(rootView, id);
      if (vpBaike == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A root of another type passed
      // to bind raises ClassCastException here, and only after both lookups have succeeded.
      return new IncludeBaikeIndexContentBinding((ConstraintLayout) rootView, indicatorBaike,
          vpBaike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
