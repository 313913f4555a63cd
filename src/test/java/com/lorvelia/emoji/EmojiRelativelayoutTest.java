package com.lorvelia.emoji;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.Editable;
import android.widget.GridView;

import com.lorvelia.emoji.view.EmojiconEditText;

import app.span.ResourceImageSpan;

import java.util.Collections;

import emojirecent.RecentEmojiStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The emoji picker: a picked emoji goes into the edit field at the cursor (shown as its picture)
 * and to the front of the recent list, once however often it is picked.
 */
@RunWith(RobolectricTestRunner.class)
public class EmojiRelativelayoutTest {

    @Test
    public void aPickedEmojiIsTypedAndRemembered() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EmojiRelativelayout picker = new EmojiRelativelayout(activity);
        EmojiconEditText edit = new EmojiconEditText(activity, null);
        edit.setText("ab");
        edit.setSelection(1);
        picker.setmEditText(edit);

        picker.onItemClick(null, null, 0, 0);
        picker.onItemClick(null, null, 0, 0);

        Editable text = edit.getText();
        assertEquals("a\uD83D\uDE00\uD83D\uDE00b", text.toString());
        assertEquals(2, text.getSpans(0, text.length(), ResourceImageSpan.class).length);
        GridView recent = picker.findViewById(R.id.recentGridView);
        assertEquals(1, recent.getAdapter().getCount());
        assertEquals(Collections.singletonList(0x1f600), RecentEmojiStore.getInstance(activity).getRecent());
    }
}
