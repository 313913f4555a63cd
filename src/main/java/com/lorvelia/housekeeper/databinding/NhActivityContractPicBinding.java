/*
 * Holds a typed reference to the ViewPager in the nh_activity_contract_pic layout, whose root is a
 * RelativeLayout. inflate creates the view tree and hands it to bind, which looks up the ViewPager
 * and builds the binding only when it is found, otherwise throwing with the missing id's resource
 * name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;

public final class NhActivityContractPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager idViewpager;

  private NhActivityContractPicBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager idViewpager) {
    this.rootView = rootView;
    this.idViewpager = idViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhActivityContractPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhActivityContractPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.nh_activity_contract_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhActivityContractPicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.id_viewpager;
      ViewPager idViewpager = ViewBindings.findChildViewById(rootView, id);
      if (idViewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root class throws
      // ClassCastException.
      return new NhActivityContractPicBinding((RelativeLayout) rootView, idViewpager);
    }
    // id_viewpager is the only lookup, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
