/*
 * Binds the item_type_description layout, a ConstraintLayout root whose children include a rounded
 * container, a scrolling text input, a Group, a divider View, a RecordButton, a RecyclerView and
 * an included section title. inflate builds the tree, and bind looks up each of these seven
 * children by id, wraps the included title in an IncludeSectionTitleBinding, and only then
 * constructs the binding. If a child is missing, bind throws a NullPointerException naming the
 * first absent id in lookup order; a root that is not a ConstraintLayout fails with
 * ClassCastException at construction.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundConstraintLayout;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.assign.before.record.RecordButton;
import com.lorvelia.housekeeper.base.tempinput.EditTextWithScrollView;

public final class ItemTypeDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundConstraintLayout clContentItemTypeDescription;

  @NonNull
  public final EditTextWithScrollView etItemTypeDescription;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references together. It is
   * looked up like any other child.
   */
  @NonNull
  public final Group groupSendVoice;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecordButton llSendVoice;

  @NonNull
  public final RecyclerView rvVoiceItemTypeDescription;

  /**
   * Holds the included view with id vp_section_title, wrapped so its contents are reached through
   * that binding.
   */
  @NonNull
  public final IncludeSectionTitleBinding vpSectionTitle;

  private ItemTypeDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundConstraintLayout clContentItemTypeDescription,
      @NonNull EditTextWithScrollView etItemTypeDescription, @NonNull Group groupSendVoice,
      @NonNull View line, @NonNull RecordButton llSendVoice,
      @NonNull RecyclerView rvVoiceItemTypeDescription,
      @NonNull IncludeSectionTitleBinding vpSectionTitle) {
    this.rootView = rootView;
    this.clContentItemTypeDescription = clContentItemTypeDescription;
    this.etItemTypeDescription = etItemTypeDescription;
    this.groupSendVoice = groupSendVoice;
    this.line = line;
    this.llSendVoice = llSendVoice;
    this.rvVoiceItemTypeDescription = rvVoiceItemTypeDescription;
    this.vpSectionTitle = vpSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_type_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is assigned before each lookup, so a break leaves it naming the view that was not
      // found. For example, if only rv_voice_item_type_description were absent, the five earlier
      // lookups would pass and the message would name that id.
      id = R.id.cl_content_item_type_description;
      TMUIRoundConstraintLayout clContentItemTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (clContentItemTypeDescription == null) {
        break missingId;
      }

      id = R.id.et_item_type_description;
      EditTextWithScrollView etItemTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (etItemTypeDescription == null) {
        break missingId;
      }

      id = R.id.group_send_voice;
      Group groupSendVoice = ViewBindings.findChildViewById(rootView, id);
      if (groupSendVoice == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_send_voice;
      RecordButton llSendVoice = ViewBindings.findChildViewById(rootView, id);
      if (llSendVoice == null) {
        break missingId;
      }

      id = R.id.rv_voice_item_type_description;
      RecyclerView rvVoiceItemTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvVoiceItemTypeDescription == null) {
        break missingId;
      }

      id = R.id.vp_section_title;
      View vpSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (vpSectionTitle == null) {
        break missingId;
      }
      // The include is bound only after all six other children were found. Any exception from
      // IncludeSectionTitleBinding.bind therefore surfaces after those checks have passed.
      IncludeSectionTitleBinding binding_vpSectionTitle = IncludeSectionTitleBinding.bind(vpSectionTitle);

      // The root is cast only here, after every lookup succeeded. It throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemTypeDescriptionBinding((ConstraintLayout) rootView,
          clContentItemTypeDescription, etItemTypeDescription, groupSendVoice, line, llSendVoice,
          rvVoiceItemTypeDescription, binding_vpSectionTitle);
    }
    // Reached only through a break; getResourceName converts the stored id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
