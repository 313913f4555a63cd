package com.obtenor.tmui.common.actionbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvelia.housekeeper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TMUIActionBarTest {

    @Test
    public void showsTheTitleBackFinishesThePageAndActionsReportTheirCode() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TMUIActionBar bar = (TMUIActionBar) activity.getLayoutInflater().inflate(R.layout.tmui_base_ui_action_bar, null);
        activity.setContentView(bar);

        bar.setTitle("Page");
        assertEquals("Page", bar.getTvTitle().getText().toString());

        final int[] code = {0};
        bar.setOnActionBarClickListener((view, identify) -> code[0] = identify);
        bar.setShowRightImg(true);
        bar.getIvRight().performClick();
        assertEquals(1, code[0]);

        bar.getIvBack().performClick();
        assertTrue(activity.isFinishing());
    }
}
