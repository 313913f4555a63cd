package pickerview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtenor.tmui.common.pickerview.PickerOptions;
import com.obtenor.tmui.common.pickerview.wheelview.view.TMUISmoothWheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import picker.data.PickerDataSource;

@RunWith(RobolectricTestRunner.class)
public class OptionsPickerViewTest {

    /** Built as the two-level city pickers build it: choosing a province reloads its cities. */
    @Test
    public void secondColumnFollowsTheFirstAndBothComeBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final int[][] chosen = new int[1][];
        PickerOptions.Builder builder = new PickerOptions.Builder(activity).setLevelCount(2)
                .setSelectOptions(0, 1)
                .setOptionsSelectListener((options, v) -> chosen[0] = options);
        final List<String> provinces = Arrays.asList("浙江", "江苏");
        final List<List<String>> cities = Arrays.asList(Arrays.asList("杭州", "宁波"),
                Arrays.asList("南京", "苏州", "无锡"));
        OptionsPickerView<Object> picker = new OptionsPickerView<>(builder.build());
        picker.setDataSource(new PickerDataSource() {
            public List<?> getList() {
                return provinces;
            }

            public List<?> getSubList(int first) {
                return cities.get(first);
            }

            public List<?> getSecondSubList(int first, int second) {
                return null;
            }
        });
        picker.show();
        ViewGroup row = picker.wheelRow;
        TMUISmoothWheelView province = (TMUISmoothWheelView) row.getChildAt(0);
        TMUISmoothWheelView city = (TMUISmoothWheelView) row.getChildAt(1);
        assertEquals(1, city.getCurrentItem());

        province.setTotalScrollY(province.getItemHeight());
        province.onItemSelected();
        assertEquals(3, city.getItemsCount());
        assertEquals(0, city.getCurrentItem());
        city.setTotalScrollY(2 * city.getItemHeight());
        city.onItemSelected();
        assertEquals("无锡", city.getCurrentItemValue());

        View bar = ((ViewGroup) row.getParent()).getChildAt(0);
        TextView submit = (TextView) ((ViewGroup) bar).getChildAt(2);
        submit.performClick();
        assertArrayEquals(new int[]{1, 2}, chosen[0]);
        assertEquals(false, picker.isShowing());
    }
}
