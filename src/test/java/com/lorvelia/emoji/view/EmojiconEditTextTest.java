package com.lorvelia.emoji.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.Editable;

import app.span.ResourceImageSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Emoji typed into the app's edit and text views show as pictures: each code listed in the
 * emoji table becomes an image span over its characters; other text stays plain.
 */
@RunWith(RobolectricTestRunner.class)
public class EmojiconEditTextTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void aTypedEmojiCodeShowsAsAnImageSpan() {
        EmojiconEditText edit = new EmojiconEditText(activity, null);
        edit.getText().append("nice \uD83D\uDE00!");

        Editable text = edit.getText();
        ResourceImageSpan[] spans = text.getSpans(0, text.length(), ResourceImageSpan.class);
        assertEquals(1, spans.length);
        assertEquals(5, text.getSpanStart(spans[0]));
        assertEquals(7, text.getSpanEnd(spans[0]));
    }

    @Test
    public void codesOutsideTheTableStayText() {
        EmojiconTextView view = new EmojiconTextView(activity, null);
        view.setText("caf\u00e9 \u2603 \u2764");

        CharSequence text = view.getText();
        ResourceImageSpan[] spans = ((android.text.Spanned) text).getSpans(0, text.length(), ResourceImageSpan.class);
        assertEquals(1, spans.length);
        assertEquals(text.length() - 1, ((android.text.Spanned) text).getSpanStart(spans[0]));
    }

    @Test
    public void nullTextClearsBothTextViews() {
        EmojiconTextView view = new EmojiconTextView(activity, null);
        view.setText("x");
        view.setText(null);
        assertEquals("", view.getText().toString());

        com.lorvelia.housekeeper.base.view.emoji.view.EmojiconTextView twin =
                new com.lorvelia.housekeeper.base.view.emoji.view.EmojiconTextView(activity, null);
        twin.setText("x");
        twin.setText(null);
        assertEquals("", twin.getText().toString());
    }
}
