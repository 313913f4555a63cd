package app.live.text.format;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.raltedex.live.module.common.model.SMVCommentAtUserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AtUserTextFormatterTest
{
    private static SMVCommentAtUserModel user(String id, String name)
    {
        final SMVCommentAtUserModel model = new SMVCommentAtUserModel();
        model.setUser_id(id);
        model.setNick_name(name);
        return model;
    }

    @Test
    public void eachMentionedIdShowsAsItsNameInTheGivenColour()
    {
        final CharSequence text = AtUserTextFormatter.format("hi 12 and 34, again 12",
                Arrays.asList(user("12", "@Ann"), user("34", "@Bo")), Color.RED);
        assertEquals("hi @Ann and @Bo, again @Ann", text.toString());
        final ForegroundColorSpan[] spans = ((Spanned) text).getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(3, spans.length);
        assertEquals("@Bo", text.subSequence(((Spanned) text).getSpanStart(spans[2]), ((Spanned) text).getSpanEnd(spans[2])).toString());
    }

    @Test
    public void noColourNoMentionsOrNoTextLeaveThePlainText()
    {
        assertEquals(0, ((Spanned) AtUserTextFormatter.format("a 12", Arrays.asList(user("12", "@A")), -1))
                .getSpans(0, 4, Object.class).length);
        assertEquals("a 12", AtUserTextFormatter.format("a 12", null, Color.RED).toString());
        assertEquals("", AtUserTextFormatter.format(null, Arrays.asList(user("12", "@A")), Color.RED).toString());
    }
}
