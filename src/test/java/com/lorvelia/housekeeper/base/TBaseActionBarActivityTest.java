package com.lorvelia.housekeeper.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.lorvelia.housekeeper.base.custom.ActionBarLayout;

@RunWith(RobolectricTestRunner.class)
public class TBaseActionBarActivityTest {

    public static class Page extends TBaseActionBarActivity {
        TextView content;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.ActionBarAppTheme);
            super.onCreate(savedInstanceState);
            content = new TextView(this);
            setContentView(content);
            getActionBarView().setTitleText("清单详情");
            getActionBarView().setConfirmBtnText("保存");
        }
    }

    @Test
    public void barShowsTitleAboveThePageAndItsBackFinishesIt() {
        Page page = Robolectric.buildActivity(Page.class).setup().get();
        ActionBarLayout bar = page.getActionBarView();

        assertFalse(page.actionBar.isShowing());
        assertEquals("清单详情", ((TextView) bar.findViewById(R.id.barLabel)).getText().toString());
        assertEquals(View.VISIBLE, bar.getConfirmBtn().getVisibility());
        LinearLayout column = (LinearLayout) page.content.getParent();
        assertEquals(2, column.getChildCount());
        assertSame(page.content, column.getChildAt(1));

        bar.findViewById(R.id.barBack).performClick();
        assertTrue(page.isFinishing());
    }
}
