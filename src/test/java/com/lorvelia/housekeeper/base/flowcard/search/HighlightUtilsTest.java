package com.lorvelia.housekeeper.base.flowcard.search;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.lorvelia.api.entity.HighlightListBean;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A search result's title is shown with the fragments that the search matched.
 */
@RunWith(RobolectricTestRunner.class)
public class HighlightUtilsTest {

    @Test
    public void anEmptyFragmentLeavesTheOtherMatchesHighlighted() {
        HighlightListBean bean = new HighlightListBean();
        bean.setFragments(Arrays.asList("", "Loft"));

        CharSequence title = HighlightUtils.highlightToHtml("Bright Loft", Collections.singletonList(bean));

        assertEquals("Bright Loft", title.toString());
        ForegroundColorSpan[] spans = ((Spanned) title).getSpans(0, title.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(7, ((Spanned) title).getSpanStart(spans[0]));
    }
}
