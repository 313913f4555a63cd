package com.obtenor.tmui.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obtenor.tmui.common.R;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xk.StatusBarUtils;

@RunWith(RobolectricTestRunner.class)
public class TMUIBaseActivityTest {

    public static class Page extends TMUIBaseActivity {
        @Override
        protected void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            setContentView(new FrameLayout(this), true, false);
        }
    }

    @Test
    public void navBarSitsUnderTheStatusBarAndItsBackFinishesThePage() {
        Page page = Robolectric.buildActivity(Page.class).setup().get();
        TMUIActionBar bar = page.getBaseActionBar();
        assertNotNull(bar.getParent());
        int statusBar = StatusBarUtils.getStatusBarHeight(page);
        assertEquals(statusBar, ((ViewGroup.MarginLayoutParams) bar.getLayoutParams()).topMargin);

        bar.findViewById(R.id.action_bar_iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theTipDialogShowsTheLatestMessage() {
        Page page = Robolectric.buildActivity(Page.class).setup().get();
        page.showTipDialog("Loading");
        page.dismissTipDialog();
        page.showTipDialog("Saving");

        TextView word = page.mTipDialog.findViewById(R.id.tmui_dialog_tip_word);
        assertEquals("Saving", word.getText().toString());
        assertTrue(page.mTipDialog.isShowing());
    }
}
