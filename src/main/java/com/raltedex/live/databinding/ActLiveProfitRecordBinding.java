/*
 * Binds the act_live_profit_record layout to typed fields. The inflate overloads inflate that
 * layout and pass its root to bind. bind finds six child views by ID and keeps them, with the
 * root, in a new immutable instance. Callers then reach the action bar, record list, empty-state
 * text, title, summary and wallet button through the public final fields, and the root through
 * getRoot. bind throws before any instance exists if a view is absent or the root is not a
 * LinearLayout.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.obtenor.tmui.common.actionbar.TBaseActionBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;

public final class ActLiveProfitRecordBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TBaseActionBar actionBar;

  @NonNull
  public final RecyclerView lvRecord;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TMUIPingFangMediumTextView tvRecordTitle;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TMUIRoundButton tvToWallet;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; no field can hold
   * null.
   */
  private ActLiveProfitRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TBaseActionBar actionBar, @NonNull RecyclerView lvRecord,
      @NonNull TextView tvEmpty, @NonNull TMUIPingFangMediumTextView tvRecordTitle,
      @NonNull TextView tvSummary, @NonNull TMUIRoundButton tvToWallet) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.lvRecord = lvRecord;
    this.tvEmpty = tvEmpty;
    this.tvRecordTitle = tvRecordTitle;
    this.tvSummary = tvSummary;
    this.tvToWallet = tvToWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveProfitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root gets
    // none until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveProfitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to the parent
    // without attaching. It also returns the layout's own root rather than the parent, which bind
    // needs to find the child views.
    View root = inflater.inflate(R.layout.act_live_profit_record, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveProfitRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its field name.
    int id;
    // A failed check breaks out of the labeled block and skips the return, so control falls to the
    // throw with missingId still naming the last view tried.
    String missingId;
    missingId: {
      id = R.id.action_bar;
      missingId = "actionBar";
      TBaseActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.lv_record;
      missingId = "lvRecord";
      RecyclerView lvRecord = rootView.findViewById(id);
      if (lvRecord == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      missingId = "tvRecordTitle";
      TMUIPingFangMediumTextView tvRecordTitle = rootView.findViewById(id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      missingId = "tvSummary";
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_to_wallet;
      missingId = "tvToWallet";
      TMUIRoundButton tvToWallet = rootView.findViewById(id);
      if (tvToWallet == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new ActLiveProfitRecordBinding((LinearLayout) rootView, actionBar, lvRecord, tvEmpty,
          tvRecordTitle, tvSummary, tvToWallet);
    }
    // Example: if only tv_summary is absent, the first four lookups succeed and the message reads
    // "Missing required view with ID: tvSummary", carrying the field name rather than the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
