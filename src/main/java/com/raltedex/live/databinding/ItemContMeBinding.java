/*
 * Wraps the item_cont_me layout, a LinearLayout root holding two CircleImageView widgets and two
 * TextView widgets, in fields that are never null. Both inflate overloads funnel into bind. bind
 * resolves each child by ID in field order and throws on the first one that is absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

public final class ItemContMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeadMe;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvMeNumber;

  @NonNull
  public final CircleImageView vIcon;

  private ItemContMeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHeadMe,
      @NonNull TextView tvMe, @NonNull TextView tvMeNumber, @NonNull CircleImageView vIcon) {
    this.rootView = rootView;
    this.civHeadMe = civHeadMe;
    this.tvMe = tvMe;
    this.tvMeNumber = tvMeNumber;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, parentless inflation: the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params type on the
    // root. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_cont_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContMeBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up, for the error message.
    String missingId;
    // Lookups run in declaration order and stop at the first null. If tv_me and v_icon were both
    // absent, only "tvMe" would be reported.
    missingId: {
      missingId = "civHeadMe";
      CircleImageView civHeadMe = rootView.findViewById(R.id.civ_head_me);
      if (civHeadMe == null) {
        break missingId;
      }

      missingId = "tvMe";
      TextView tvMe = rootView.findViewById(R.id.tv_me);
      if (tvMe == null) {
        break missingId;
      }

      missingId = "tvMeNumber";
      TextView tvMeNumber = rootView.findViewById(R.id.tv_me_number);
      if (tvMeNumber == null) {
        break missingId;
      }

      missingId = "vIcon";
      CircleImageView vIcon = rootView.findViewById(R.id.v_icon);
      if (vIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new ItemContMeBinding((LinearLayout) rootView, civHeadMe, tvMe, tvMeNumber, vIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
