package com.lorvelia.housekeeper.commentsdk.view.interaction;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** A comment's "[name]" tag of a drawable shows as that image; an unknown tag stays text. */
@RunWith(RobolectricTestRunner.class)
public class EmojjTextViewTest {

    @Test
    public void drawableTagsBecomeImagesAndUnknownTagsStayText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the app's start sets the module context that the tag rule reads
        Field context = TBaseModuleApplication.class.getDeclaredField("sContext");
        context.setAccessible(true);
        context.set(null, app);

        EmojjTextView view = new EmojjTextView(app);
        view.setText("ok [icon_x] [no_such_icon]");

        Spanned text = (Spanned) view.getText();
        assertEquals("ok [icon_x] [no_such_icon]", text.toString());
        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
        assertEquals(1, spans.length);
        assertEquals(3, text.getSpanStart(spans[0]));
        assertEquals(11, text.getSpanEnd(spans[0]));
    }
}
