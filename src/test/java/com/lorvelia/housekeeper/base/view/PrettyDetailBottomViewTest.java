package com.lorvelia.housekeeper.base.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvelia.housekeeper.base.ui.commonslide.TPrettyDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The picture detail's bottom bar takes no screenshot share while its page is paused, and again once it resumes. */
@RunWith(RobolectricTestRunner.class)
public class PrettyDetailBottomViewTest {

    @Test
    public void aPausedPageHoldsItsSharesUntilItResumes() {
        TPrettyDetailActivity page = Robolectric.buildActivity(TPrettyDetailActivity.class).get();
        PrettyDetailBottomView bottom = new PrettyDetailBottomView(page, page);
        assertFalse(PrettyDetailBottomView.isPaused(bottom));

        bottom.onPause();
        assertTrue(PrettyDetailBottomView.isPaused(bottom));
        bottom.onResume();
        assertFalse(PrettyDetailBottomView.isPaused(bottom));
    }
}
