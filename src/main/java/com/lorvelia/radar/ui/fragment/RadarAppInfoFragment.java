/*
 * Shows app and device details: two identifier rows that copy their text to the clipboard when
 * tapped, followed by two groups of cells built from AppInfo and DeviceUtils values. initData,
 * which the base class calls after the view exists, fills every row at once. Each cell is a
 * TMUISuperTextView inflated from radar_app_info_item_cell and added at full width and 64 dp
 * height.
 */
package com.lorvelia.radar.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.radar.R;
import com.lorvelia.tianeye.util.AppInfo;
import com.lorvelia.tianeye.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import com.lorvelia.supreme.sdk.utils.DensityUtils;

public class RadarAppInfoFragment extends BaseRadarFragment {

    @Override
    public int getLayoutViewId() {
        return R.layout.radar_fragment_app_info;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void initData() {
        initDeviceData();
    }

    private void initDeviceData() {

        // The top row shows AppInfo.getAppKey() and the second row AppInfo.getDeviceId(). Both
        // texts are set before the listeners, which read the text back from the view when tapped.
        String pushRegId = AppInfo.getAppKey();
        TMUISuperTextView tv_push_info = rootView.findViewById(R.id.tv_push_info);
        TMUISuperTextView tv_first_id = rootView.findViewById(R.id.tv_first_id);

        LinearLayout ll_app_cell = rootView.findViewById(R.id.ll_app_cell_group);
        LinearLayout ll_device_cell = rootView.findViewById(R.id.ll_device_cell_group);

        tv_push_info.setLeftBottomString(pushRegId);

        String oaid = AppInfo.getDeviceId();

        tv_first_id.setLeftBottomString(oaid);

        tv_push_info.setOnSuperTextViewClickListener(new TMUISuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClick() {
                // Copies the row's bottom text as plain text labelled "Label" and confirms with a
                // toast; getContext() has to be non-null here, meaning the fragment is still
                // attached.
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", tv_push_info.getLeftBottomString());
                clipboard.setPrimaryClip(clip);//使用这个 clip 数据替换当前剪贴板上的 clip 数据

                Toast.makeText(getContext(),"copy success",Toast.LENGTH_SHORT).show();
            }
        });

        tv_first_id.setOnSuperTextViewClickListener(new TMUISuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClick() {
                //获取系统剪贴板
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
                // Copies the device id row's text in the same way as the row above.
                ClipData clip = ClipData.newPlainText("Label", tv_first_id.getLeftBottomString());
                clipboard.setPrimaryClip(clip);//使用这个 clip 数据替换当前剪贴板上的 clip 数据

                Toast.makeText(getContext(),"copy success",Toast.LENGTH_SHORT).show();
            }
        });


        // Cells appear in list order. getChannel() is turned into text with toString, so it has to
        // return a non-null value.
        List<InfoCell> infoCells = new ArrayList<>();
        infoCells.add(new InfoCell("",AppInfo.getSdkVersion()));
        infoCells.add(new InfoCell("",AppInfo.getAppVersionName()));
        infoCells.add(new InfoCell("",AppInfo.getChannel().toString()));
        infoCells.add(new InfoCell("OAID",AppInfo.getSessionId()));

        List<InfoCell> deviceCells = new ArrayList<>();
        // Screen size is shown as width*height, e.g. 1080 and 2340 give "1080*2340"; hardware info
        // and model are joined with no separator.
        deviceCells.add(new InfoCell("",AppInfo.getScreenWidth() +"*"+AppInfo.getScreenHeight()));
        deviceCells.add(new InfoCell("","Android "+AppInfo.getOsVersion()));
        deviceCells.add(new InfoCell("",AppInfo.getHardwareInfo()+AppInfo.getDeviceModel()));
        deviceCells.add(new InfoCell("UserAgent", DeviceUtils.getUserAgent()));

        // Each cell gets explicit params because createAppCellView inflates without a parent,
        // which drops the layout's own root size; dp2px(64) converts 64 dp to pixels for the
        // screen density.
        for (InfoCell cell :infoCells){
            ll_app_cell.addView(createAppCellView(cell),new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(64)));
        }

        for (InfoCell cell :deviceCells){
            ll_device_cell.addView(createAppCellView(cell),new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(64)));
        }

    }

    /**
     * The top line is the title and the bottom line the value. The returned view has no parent, so
     * the caller must supply layout params.
     */
    private TMUISuperTextView createAppCellView(InfoCell cell){
        TMUISuperTextView superTextView = (TMUISuperTextView)LayoutInflater.from(getContext()).inflate(R.layout.radar_app_info_item_cell,null);
        superTextView.setLeftBottomString(cell.value);
        superTextView.setLeftTopString(cell.title);
        superTextView.setLeftTopTextColor(Color.parseColor("#999999"));
        return superTextView;

    }


    /**
     * Builds a single-line text row that copies itself when clicked, with 20 px padding top and
     * bottom; a marquee repeat limit of -1 makes the marquee repeat indefinitely once it runs.
     */
    private TextView createTextView(String text) {

        TextView textView = new TextView(getContext());
        textView.setText(text);
        //设置跑马灯内容重复等数
        textView.setMarqueeRepeatLimit(-1);
        //设置单行显示
        textView.setSingleLine();
        textView.setPadding(0, 20, 0, 20);
        //设置点击事件，赋值文本
        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Copies the clicked view's own text, so the listener uses whatever text the view
                // holds at click time.
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", ((TextView)v).getText());
                clipboard.setPrimaryClip(clip);//使用这个 clip 数据替换当前剪贴板上的 clip 数据

                Toast.makeText(getContext(),"copy success",Toast.LENGTH_SHORT).show();
            }
        });
        return textView;

    }


    /**
     * Immutable title and value pair for one cell; it is non-static, so each instance holds a
     * reference to the fragment.
     */
    public class InfoCell {
        public final String title;
        public final String value;

        public InfoCell(String title, String value) {
            this.title = title;
            this.value = value;
        }
    }
}
