/*
 * Gives typed access to the emoji_relativelayout layout. Its RelativeLayout root holds a
 * LinearLayout, a ViewPager, a GridView and a round button. inflate creates the tree and calls
 * bind, which looks up the four children in a fixed order. The first one not found stops the
 * lookups and becomes the ID named in the thrown exception.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;

public final class EmojiRelativelayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emojiDoc;

  @NonNull
  public final ViewPager emojiViewPager;

  @NonNull
  public final GridView recentGridView;

  @NonNull
  public final TMUIRoundButton send;

  private EmojiRelativelayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emojiDoc, @NonNull ViewPager emojiViewPager,
      @NonNull GridView recentGridView, @NonNull TMUIRoundButton send) {
    this.rootView = rootView;
    this.emojiDoc = emojiDoc;
    this.emojiViewPager = emojiViewPager;
    this.recentGridView = recentGridView;
    this.send = send;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiRelativelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiRelativelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. When attachToParent is true, the
    // addView call below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.emoji_relativelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiRelativelayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the child that failed. For
    // example, if emojiDoc and emojiViewPager are found but recentGridView is not, id is
    // R.id.recentGridView and send is never looked up.
    missingId: {
      id = R.id.emojiDoc;
      LinearLayout emojiDoc = ViewBindings.findChildViewById(rootView, id);
      if (emojiDoc == null) {
        break missingId;
      }

      id = R.id.emojiViewPager;
      ViewPager emojiViewPager = ViewBindings.findChildViewById(rootView, id);
      if (emojiViewPager == null) {
        break missingId;
      }

      id = R.id.recentGridView;
      GridView recentGridView = ViewBindings.findChildViewById(rootView, id);
      if (recentGridView == null) {
        break missingId;
      }

      id = R.id.send;
      TMUIRoundButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found. A root of another type fails
      // here with ClassCastException.
      return new EmojiRelativelayoutBinding((RelativeLayout) rootView, emojiDoc, emojiViewPager,
          recentGridView, send);
    }
    // The resource name of the failed ID is appended to the message of the NullPointerException
    // thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
