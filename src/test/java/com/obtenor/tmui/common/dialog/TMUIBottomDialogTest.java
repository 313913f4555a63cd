package com.obtenor.tmui.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvelia.housekeeper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TMUIBottomDialogTest {

    @Test
    public void showsTheBoundLayoutAtTheBottomWithItsOwnStatusPages() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TMUIBottomDialog dialog = TMUIBottomDialog.create(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.tmui_item_header)
                .setViewListener(view -> ((TextView) view.findViewById(R.id.tv_title)).setText("Pick a room"));
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.getDialog().isShowing());
        assertEquals(Gravity.BOTTOM, dialog.getDialog().getWindow().getAttributes().gravity);
        TextView title = dialog.getDialog().findViewById(R.id.tv_title);
        assertEquals("Pick a room", title.getText().toString());

        assertNotNull(dialog.getTMUIPageStatusManager());
        dialog.showEmptyView();
        TextView tip = (TextView) dialog.findViewByStatusAndId(3, R.id.tv_tip);
        assertEquals("这里空空如也", tip.getText().toString());
    }
}
