/*
 * Binds a row whose button opens a year-month-day picker and shows the chosen date. The item's
 * inputValue holds the date as a seconds timestamp in a string. It is multiplied by 1000 for
 * display and for the picker's starting date, and the picker's callback divides milliseconds by
 * 1000 before writing it back. An empty or unparsable value shows item.inputTip instead.
 */
package home.info.provider;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.obtenor.tmui.common.pickerview.PickerOptions;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.api.R;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.homemanager.bean.HomeInfoProviderBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import pickerlistener.HomeTabPage;

import pickerview.TimePickerView;

/**
 * Description:  信息填写 - 日期选择
 */
public class DateInputProvider extends BaseItemProvider<HomeInfoProviderBean, BaseViewHolder> {

    /**
     * View type 3 routes items of this type to this provider.
     */
    @Override
    public int viewType() {
        return 3;
    }

    @Override
    public int layout() {
        return com.lorvelia.housekeeper.R.layout.hm_item_info_input;
    }

    /**
     * Replaced by a new picker on each button click; it is kept only as the most recent one.
     */
    private TimePickerView picker;

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeInfoProviderBean item, int position) {
        helper.setText(R.id.txt_title, item.title);

        final TMUIRoundButton btn = (TMUIRoundButton) helper.getView(com.lorvelia.housekeeper.R.id.btn_select);
        // The selected state on the button marks whether a real date is shown rather than the tip.
        if (TextUtils.isEmpty(item.inputValue)) {
            btn.setText(item.inputTip);
            btn.setSelected(false);
        } else {
            try {
                // inputValue is in seconds and formatDate expects milliseconds. If parsing fails,
                // the tip is shown, but the button is still marked selected.
                String format = formatDate(Long.parseLong(item.inputValue) * 1000);
                btn.setText(format);
            } catch (Exception e) {
                btn.setText(item.inputTip);
            }

            btn.setSelected(true);
        }

        btn.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View view) {
                showPicker(item.subTitle, item.inputValue, new HomeTabPage() {
                    @Override
                    public void onTimeSelect(long date, View view) {
                        // 时间戳只需要到秒
                        item.inputValue = String.valueOf(date / 1000);
                        // date from the picker is already in milliseconds, so it is formatted
                        // directly.
                        btn.setText(formatDate(date));
                        btn.setSelected(true);
                    }
                });
            }

        });
    }

    /**
     * Takes milliseconds and returns a year-month-day string followed by the full weekday name in
     * Chinese-locale form. A time of 0 gives an empty string.
     */
    private String formatDate(long time) {
        if (time == 0) {
            return "";
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd EEEE", Locale.CHINA);
        Date date = new Date(time);
        return format.format(date);
    }

    /**
     * The picker starts at the stored date when value parses as seconds, and otherwise at the
     * current time.
     */
    private void showPicker(String title, String value, HomeTabPage callback) {
        Calendar defaultTime = Calendar.getInstance();
        if (!TextUtils.isEmpty(value)) {
            try {
                defaultTime.setTimeInMillis(Long.parseLong(value) * 1000);
            } catch (Exception e) {
                // 造成异常就不设置默认值
            }
        }

        Calendar maxDateCalendar = Calendar.getInstance();
        // The upper bound is the current moment moved forward one calendar year.
        maxDateCalendar.set(Calendar.YEAR, maxDateCalendar.get(Calendar.YEAR) + 1);

        // A no-op listener given to both cancel and submit; the chosen date arrives only through
        // callback.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };

        // Of the six type flags, only the first three are true, so only three fields are enabled.
        PickerOptions.Builder builder = new PickerOptions
                .Builder(mContext, 2)
                .setTimeSelectListener(callback)
                .setCancelListener(listener)
                .setSubmitListener(listener)
                .setDateRange(defaultTime, maxDateCalendar)
                .setType(new boolean[]{true, true, true, false, false, false});

        picker = new TimePickerView(builder.build());
        picker.setTitle(title);

        picker.show();
    }
}
