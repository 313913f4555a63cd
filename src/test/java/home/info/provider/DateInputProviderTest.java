package home.info.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.homemanager.bean.HomeInfoProviderBean;
import com.obtenor.tmui.common.pickerview.wheelview.view.TMUISmoothWheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DateInputProviderTest {

    @Test
    public void chosenDateComesBackIntoTheRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DateInputProvider provider = new DateInputProvider();
        provider.mContext = activity;
        View row = LayoutInflater.from(activity).inflate(provider.layout(), null);
        HomeInfoProviderBean item = new HomeInfoProviderBean(3);
        item.title = "开工日期";
        item.subTitle = "选择开工日期";
        item.inputTip = "请选择";
        provider.convert(new BaseViewHolder(row), item, 0);

        row.findViewById(R.id.btn_select).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View content = dialog.getWindow().getDecorView();
        List<TMUISmoothWheelView> wheels = new ArrayList<>();
        collect(content, wheels);
        assertEquals(3, wheels.size());

        // Scroll the year wheel one item down and the day wheel back to the 1st, as a drag would.
        TMUISmoothWheelView year = wheels.get(0);
        year.setTotalScrollY(year.getItemHeight());
        year.onItemSelected();
        TMUISmoothWheelView day = wheels.get(2);
        day.setTotalScrollY(-day.getCurrentItem() * day.getItemHeight());
        day.onItemSelected();
        findText(content, "确定").performClick();

        Calendar expected = Calendar.getInstance();
        Calendar chosen = Calendar.getInstance();
        chosen.setTimeInMillis(Long.parseLong(item.inputValue) * 1000);
        assertEquals(expected.get(Calendar.YEAR) + 1, chosen.get(Calendar.YEAR));
        assertEquals(expected.get(Calendar.MONTH), chosen.get(Calendar.MONTH));
        assertEquals(1, chosen.get(Calendar.DAY_OF_MONTH));
        TextView button = row.findViewById(R.id.btn_select);
        assertTrue(button.getText().toString().startsWith(String.format("%d-%02d-01",
                chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH) + 1)));
        assertTrue(!dialog.isShowing());
    }

    private static void collect(View view, List<TMUISmoothWheelView> out) {
        if (view instanceof TMUISmoothWheelView) {
            out.add((TMUISmoothWheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
