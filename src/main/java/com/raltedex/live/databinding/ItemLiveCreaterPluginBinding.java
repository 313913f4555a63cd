/*
 * Gives typed access to the views of the item_live_creater_plugin layout: a LinearLayout root plus
 * an image, a nested layout and two text views, all held in final fields. Both inflate overloads
 * end in bind, which looks each child up by ID under the root. bind either builds the object or
 * throws, naming the first field it could not find.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ItemLiveCreaterPluginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectedText;

  private ItemLiveCreaterPluginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llContent, @NonNull TextView tvName,
      @NonNull TextView tvSelectedText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvSelectedText = tvSelectedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCreaterPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCreaterPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root rather than the parent, and
    // bind needs that root. A non-null parent only supplies layout parameters here, and attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.item_live_creater_plugin, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCreaterPluginBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that was not found.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw, so lookups stop at the
    // first absent ID. For example, a missing tv_name means tv_selected_text is never searched.
    missingId: {
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        missingId = "ivImage";
        break missingId;
      }

      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        missingId = "llContent";
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      TextView tvSelectedText = rootView.findViewById(R.id.tv_selected_text);
      if (tvSelectedText == null) {
        missingId = "tvSelectedText";
        break missingId;
      }

      return new ItemLiveCreaterPluginBinding((LinearLayout) rootView, ivImage, llContent, tvName,
          tvSelectedText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
