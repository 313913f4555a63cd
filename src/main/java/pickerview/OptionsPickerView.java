package pickerview;

import android.view.View;

import com.obtenor.tmui.common.pickerview.PickerOptions;
import com.obtenor.tmui.common.pickerview.wheelview.view.TMUISmoothWheelView;

import java.util.Collections;
import java.util.List;

import picker.data.PickerDataSource;

/**
 * Picks one item in each of up to three linked columns (a list, its sublists, their sublists)
 * and hands their positions to the options-select listener on confirm.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final TMUISmoothWheelView[] wheels;
    private PickerDataSource dataSource;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        int count = Math.max(1, Math.min(3, options.levelCount));
        wheels = new TMUISmoothWheelView[count];
        for (int i = 0; i < count; i++) {
            float weight = options.weightEnabled && options.columnWeights != null
                    && i < options.columnWeights.length ? options.columnWeights[i] : 1;
            wheels[i] = addWheel(weight);
            final int level = i;
            wheels[i].setOnItemSelectedListener(index -> fillFrom(level + 1, 0));
        }
    }

    /** One column of items. */
    public void setPicker(final List<?> items) {
        setDataSource(new PickerDataSource() {
            @Override
            public List<?> getList() {
                return items;
            }

            @Override
            public List<?> getSubList(int first) {
                return null;
            }

            @Override
            public List<?> getSecondSubList(int first, int second) {
                return null;
            }
        });
    }

    public void setDataSource(PickerDataSource dataSource) {
        this.dataSource = dataSource;
        fillFrom(0, -1);
    }

    /** Fills the columns from {@code level} on; -1 starts each at the options' chosen position. */
    private void fillFrom(int level, int position) {
        for (int i = level; i < wheels.length; i++) {
            List<?> items = itemsOf(i);
            wheels[i].setItems(items);
            int at = position;
            if (at < 0) {
                at = i < options.selectOptions.length ? options.selectOptions[i] : 0;
            }
            wheels[i].setCurrentItem(at >= 0 && at < items.size() ? at : 0);
        }
    }

    private List<?> itemsOf(int level) {
        List<?> items = null;
        if (dataSource != null) {
            if (level == 0) {
                items = dataSource.getList();
            } else if (level == 1) {
                items = dataSource.getSubList(wheels[0].getCurrentItem());
            } else {
                items = dataSource.getSecondSubList(wheels[0].getCurrentItem(), wheels[1].getCurrentItem());
            }
        }
        return items == null ? Collections.emptyList() : items;
    }

    @Override
    protected void returnData(View v) {
        if (options.optionsSelectListener != null) {
            int[] chosen = new int[wheels.length];
            for (int i = 0; i < wheels.length; i++) {
                chosen[i] = wheels[i].getCurrentItem();
            }
            options.optionsSelectListener.onOptionsSelect(chosen, v);
        }
    }
}
