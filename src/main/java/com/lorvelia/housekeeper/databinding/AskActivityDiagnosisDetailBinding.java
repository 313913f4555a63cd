/*
 * Binds the ask_activity_diagnosis_detail layout to a holder with its round button and
 * RecyclerView under a LinearLayout root. inflate builds the tree from the layout and hands it to
 * bind. bind looks up btn_push, then id_recycler, and throws a NullPointerException naming
 * whichever is absent first.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class AskActivityDiagnosisDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIRoundButton btnPush;

  @NonNull
  public final RecyclerView idRecycler;

  private AskActivityDiagnosisDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIRoundButton btnPush, @NonNull RecyclerView idRecycler) {
    this.rootView = rootView;
    this.btnPush = btnPush;
    this.idRecycler = idRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskActivityDiagnosisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskActivityDiagnosisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; the parent only supplies layout parameters, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ask_activity_diagnosis_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskActivityDiagnosisDetailBinding bind(@NonNull View rootView) {
    int id;
    // If btn_push is found but id_recycler is not, id already holds R.id.id_recycler when the
    // block is left, so that name goes into the message.
    missingId: {
      id = R.id.btn_push;
      TMUIRoundButton btnPush = ViewBindings.findChildViewById(rootView, id);
      if (btnPush == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new AskActivityDiagnosisDetailBinding((LinearLayout) rootView, btnPush, idRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
