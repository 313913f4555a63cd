/*
 * Holds typed references to the views of the dialog_live_creater_plugin layout, so callers can
 * reach its grid, two linear layouts, cancel text and plugin tool view without repeated lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up each
 * required child by id and constructs the holder only once all five are found. The fields are
 * final and are set once in the private constructor, so a binding always reflects the tree it was
 * built from. getRoot returns that tree's top LinearLayout.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.LiveCreaterPluginToolView;

public final class DialogLiveCreaterPluginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPlugins;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final LiveCreaterPluginToolView viewPlugin;

  private DialogLiveCreaterPluginBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvContent, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llPlugins, @NonNull TextView txtCancel,
      @NonNull LiveCreaterPluginToolView viewPlugin) {
    this.rootView = rootView;
    this.gvContent = gvContent;
    this.llContent = llContent;
    this.llPlugins = llPlugins;
    this.txtCancel = txtCancel;
    this.viewPlugin = viewPlugin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveCreaterPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveCreaterPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent's layout params apply,
    // while the inflater returns the new root rather than the parent. Attaching is done by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_creater_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveCreaterPluginBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step names the view before looking it up, so breaking out of this block leaves
    // missingId naming the first absent one. For example, a tree lacking ll_plugins stops there,
    // and the exception reads Missing required view with ID: llPlugins.
    missingId: {
      missingId = "gvContent";
      GridView gvContent = rootView.findViewById(R.id.gv_content);
      if (gvContent == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llPlugins";
      LinearLayout llPlugins = rootView.findViewById(R.id.ll_plugins);
      if (llPlugins == null) {
        break missingId;
      }

      missingId = "txtCancel";
      TextView txtCancel = rootView.findViewById(R.id.txt_cancel);
      if (txtCancel == null) {
        break missingId;
      }

      missingId = "viewPlugin";
      LiveCreaterPluginToolView viewPlugin = rootView.findViewById(R.id.view_plugin);
      if (viewPlugin == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new DialogLiveCreaterPluginBinding((LinearLayout) rootView, gvContent, llContent,
          llPlugins, txtCancel, viewPlugin);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
