package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvelia.housekeeper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BottomListSheetTest {

    @Test
    public void listsItsChoicesAndATapReportsTheChoice() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final Object[] got = new Object[3];
        BottomListSheet sheet = new BottomListSheet.BottomListSheetBuilder(activity)
                .setTitle("Share to")
                .addItem("Friends")
                .addItem("Moments")
                .setItemListener((dialog, itemView, position, tag) -> {
                    got[0] = dialog;
                    got[1] = position;
                    got[2] = tag;
                })
                .build();
        sheet.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.isShowing());

        ListView list = sheet.findViewById(R.id.listview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertEquals(2, list.getAdapter().getCount());
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("Moments",
                ((TextView) second.findViewById(R.id.bottom_dialog_list_item_title)).getText().toString());
        assertEquals("Share to", ((TextView) sheet.findViewById(R.id.title)).getText().toString());

        second.performClick();
        assertSame(sheet, got[0]);
        assertEquals(1, got[1]);
        assertEquals("Moments", got[2]);
    }
}
