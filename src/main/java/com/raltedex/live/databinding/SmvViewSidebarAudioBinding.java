/*
 * Binds the smv_view_sidebar_audio layout, a RelativeLayout root holding a nested RelativeLayout,
 * an ImageView and two SMVMusicNoteView instances, into an object with one final field per child.
 * inflate creates the view tree and hands it to bind, which resolves the four ids in order and
 * either returns the holder or throws naming the first missing field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_small_video.appview.SMVMusicNoteView;

public final class SmvViewSidebarAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlMusicNote;

  @NonNull
  public final ImageView smvIvAudio;

  /**
   * Both note fields share the SMVMusicNoteView type, so each id must resolve to that class or a
   * subclass.
   */
  @NonNull
  public final SMVMusicNoteView smvIvMusicNote1;

  @NonNull
  public final SMVMusicNoteView smvIvMusicNote2;

  private SmvViewSidebarAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlMusicNote, @NonNull ImageView smvIvAudio,
      @NonNull SMVMusicNoteView smvIvMusicNote1, @NonNull SMVMusicNoteView smvIvMusicNote2) {
    this.rootView = rootView;
    this.rlMusicNote = rlMusicNote;
    this.smvIvAudio = smvIvAudio;
    this.smvIvMusicNote1 = smvIvMusicNote1;
    this.smvIvMusicNote2 = smvIvMusicNote2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewSidebarAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewSidebarAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; the root is attached below if requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.smv_view_sidebar_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewSidebarAudioBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingView;
    // Lookup order is rlMusicNote, smvIvAudio, smvIvMusicNote1, smvIvMusicNote2; with both note
    // views absent the exception names smvIvMusicNote1.
    missingId: {
      missingView = "rlMusicNote";
      RelativeLayout rlMusicNote = rootView.findViewById(R.id.rl_music_note);
      if (rlMusicNote == null) {
        break missingId;
      }

      missingView = "smvIvAudio";
      ImageView smvIvAudio = rootView.findViewById(R.id.smv_iv_audio);
      if (smvIvAudio == null) {
        break missingId;
      }

      missingView = "smvIvMusicNote1";
      SMVMusicNoteView smvIvMusicNote1 = rootView.findViewById(R.id.smv_iv_music_note_1);
      if (smvIvMusicNote1 == null) {
        break missingId;
      }

      missingView = "smvIvMusicNote2";
      SMVMusicNoteView smvIvMusicNote2 = rootView.findViewById(R.id.smv_iv_music_note_2);
      if (smvIvMusicNote2 == null) {
        break missingId;
      }

      // Casting requires the passed root to be a RelativeLayout.
      return new SmvViewSidebarAudioBinding((RelativeLayout) rootView, rlMusicNote, smvIvAudio,
          smvIvMusicNote1, smvIvMusicNote2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
