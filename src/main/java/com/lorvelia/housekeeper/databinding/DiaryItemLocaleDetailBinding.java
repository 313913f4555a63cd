/*
 * Binds a detail item whose ConstraintLayout root holds nine required views. These include an
 * expand text view, three plain View fields, an interaction bar, a section operation layout, a
 * nine-grid view, a send-status text and a round button. Both inflate overloads route the new root
 * into bind. bind looks the views up in field order, and the first id not found ends the search
 * and is reported by resource name in a NullPointerException. A returned binding therefore has all
 * nine fields set and non-null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.TExpandTextView;
import com.lorvelia.interaction.bar.TBaseInteractionBar;

public final class DiaryItemLocaleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TExpandTextView expandTextView;

  /**
   * itemLineBottom, itemLineUp and itemPoint are typed as plain View, so whatever widget the
   * layout uses, callers see only the View API through these fields.
   */
  @NonNull
  public final View itemLineBottom;

  @NonNull
  public final View itemLineUp;

  @NonNull
  public final View itemPoint;

  /**
   * The declared type must match the view behind layout_interaction_bar, or bind's assignment
   * throws ClassCastException.
   */
  @NonNull
  public final TBaseInteractionBar layoutInteractionBar;

  @NonNull
  public final LinearLayoutCompat layoutItemDiarySectionOperation;

  @NonNull
  public final TMUINineGridView nineGridView;

  @NonNull
  public final TCustomPingFangRegularTextView tvSectionOperationSendStatus;

  @NonNull
  public final TMUIRoundButton tvTip;

  /**
   * Parameters arrive in the same order in which bind looks the views up; changing either order
   * means changing the call in bind to match.
   */
  private DiaryItemLocaleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TExpandTextView expandTextView, @NonNull View itemLineBottom,
      @NonNull View itemLineUp, @NonNull View itemPoint,
      @NonNull TBaseInteractionBar layoutInteractionBar,
      @NonNull LinearLayoutCompat layoutItemDiarySectionOperation,
      @NonNull TMUINineGridView nineGridView,
      @NonNull TCustomPingFangRegularTextView tvSectionOperationSendStatus,
      @NonNull TMUIRoundButton tvTip) {
    this.rootView = rootView;
    this.expandTextView = expandTextView;
    this.itemLineBottom = itemLineBottom;
    this.itemLineUp = itemLineUp;
    this.itemPoint = itemPoint;
    this.layoutInteractionBar = layoutInteractionBar;
    this.layoutItemDiarySectionOperation = layoutItemDiarySectionOperation;
    this.nineGridView = nineGridView;
    this.tvSectionOperationSendStatus = tvSectionOperationSendStatus;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemLocaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's layout_ attributes into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemLocaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ConstraintLayout root itself, which bind requires; when
    // asked, attaching happens just below.
    View root = inflater.inflate(R.layout.diary_item_locale_detail, parent, false);
    // addView is called on parent here, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemLocaleDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step reassigns id before its lookup. If both item_point and tv_tip are absent, id is
    // left at R.id.item_point and that is the name reported.
    missingId: {
      id = R.id.expand_text_view;
      TExpandTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.item_line_bottom;
      View itemLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemLineBottom == null) {
        break missingId;
      }

      id = R.id.item_line_up;
      View itemLineUp = ViewBindings.findChildViewById(rootView, id);
      if (itemLineUp == null) {
        break missingId;
      }

      id = R.id.item_point;
      View itemPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.layout_interaction_bar;
      TBaseInteractionBar layoutInteractionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutInteractionBar == null) {
        break missingId;
      }

      id = R.id.layout_item_diary_section_operation;
      LinearLayoutCompat layoutItemDiarySectionOperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemDiarySectionOperation == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it, so a layout change must keep
      // the id exactly nineGridView for this lookup to succeed.
      id = R.id.nineGridView;
      TMUINineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.tv_section_operation_send_status;
      TCustomPingFangRegularTextView tvSectionOperationSendStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionOperationSendStatus == null) {
        break missingId;
      }

      // tv_tip is checked last; it is reported only when all eight earlier views were found.
      id = R.id.tv_tip;
      TMUIRoundButton tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // before the binding is built.
      return new DiaryItemLocaleDetailBinding((ConstraintLayout) rootView, expandTextView,
          itemLineBottom, itemLineUp, itemPoint, layoutInteractionBar,
          layoutItemDiarySectionOperation, nineGridView, tvSectionOperationSendStatus, tvTip);
    }
    // getResourceName converts the failing numeric id into its resource name, so the message text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
