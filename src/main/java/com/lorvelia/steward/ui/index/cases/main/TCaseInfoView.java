/*
 * Builds a vertical list of quote rows for one room: a numbered heading, then one inflated row per
 * item with its name, instruction, quantity and unit, with a thin divider after the heading and
 * after each row. Names and instructions longer than two lines are cut to two after layout, and an
 * underlined details link then opens a dialog with the full text. toChineseNumber and
 * convertDigits turn the heading number into Chinese numerals, working in groups of four digits.
 * Each addRoomItems call appends to whatever views are already there.
 */
package com.lorvelia.steward.ui.index.cases.main;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.cases.TWorkerQuotesDataItemRoomInfoBean;
import com.lorvelia.housekeeper.R;

import java.util.List;

/**按房间展示报价条目*/
public class TCaseInfoView extends LinearLayout {


    private LayoutInflater inflater;

    /**
     * Shared layout params for 2 px divider lines, 40 dp heading rows and 74 dp item rows; the
     * same instances are reused for every child.
     */
    private LinearLayout.LayoutParams lineParams, textParams, itemParams;

    public TCaseInfoView(Context context) {
        this(context, null);
    }

    public TCaseInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCaseInfoView(Context context, AttributeSet attrs, int def) {
        super(context, attrs, def);
        inflater = LayoutInflater.from(context);
        setOrientation(LinearLayout.VERTICAL);
        int height_40, height_74;
        // Converts dp to pixels for this screen; for example, 40 dp at a density of 2.0 gives 80
        // px, and the int cast truncates any fraction.
        height_40 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                40, getResources().getDisplayMetrics());
        height_74 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                74, getResources().getDisplayMetrics());
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        lineParams
                = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
        textParams
                = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height_40);
        itemParams
                = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height_74);


    }

    /**
     * Creates one full-width, 2 px light-gray divider line.
     */
    private View getLien() {
        View view = new View(getContext());
        view.setLayoutParams(lineParams);
        view.setBackgroundColor(0xffeeeeee);
        return view;
    }

    /**
     * Horizontal padding of 10 dp for heading text; the constructor sets it before any heading can
     * be created.
     */
    private int padding;

    /**
     * A heading row: 14 sp dark text on white, vertically centered and 40 dp tall.
     */
    private View createTextView(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setPadding(padding, 0, padding, 0);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(0xff333333);
        textView.setBackgroundColor(0xffffffff);
        textView.setTextSize(14);
        textView.setLayoutParams(textParams);
        return textView;
    }

    public void addRoomItems(List<TWorkerQuotesDataItemRoomInfoBean> items, String name, int mTitlePosition) {
        for (int mInfoPosition = 0; mInfoPosition < items.size(); mInfoPosition++) {
            // The heading is added only when the first item is reached, so an empty items list
            // adds nothing, not even the heading.
            if (mInfoPosition == 0) {
                addView(createTextView(toChineseNumber(mTitlePosition) + "、" + name));
                addView(getLien());
            }

            final TWorkerQuotesDataItemRoomInfoBean roomInfoBean = items.get(mInfoPosition);

            // Inflated without a parent, so the fixed 74 dp row params are set by hand on the next
            // line.
            View itemView = inflater.inflate(R.layout.case_info_item_layout, null, false);
            itemView.setLayoutParams(itemParams);
            TextView numView = (TextView) itemView.findViewById(R.id.txt_info_num);
            final TextView nameView = (TextView) itemView.findViewById(R.id.txt_case_info_name);

            final TextView nameDetails = (TextView) itemView.findViewById(R.id.txt_case_info_name_details);
            nameDetails.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

            TextView sizeView = (TextView) itemView.findViewById(R.id.txt_info_size);
            TextView typeView = (TextView) itemView.findViewById(R.id.txt_info_type);
            final TextView contentView = (TextView) itemView.findViewById(R.id.txt_info_content);
            final TextView contentDetails = (TextView) itemView.findViewById(R.id.txt_info_content_details);
            contentDetails.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

            contentView.setText(roomInfoBean.getInstruction());

            // The line count is only known after layout, so the check runs in a posted task; text
            // longer than two lines is cut to two, and only then is the details link made visible.
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    int count = contentView.getLineCount();
                    if (count>2){
                        contentView.setLines(2);
                        contentDetails.setVisibility(View.VISIBLE);
                    }
                }
            });


            nameView.setText(roomInfoBean.getItemname());

            nameView.post(new Runnable() {
                @Override
                public void run() {
                    int count = nameView.getLineCount();
                    if (count>2){
                        nameView.setLines(2);
                        nameDetails.setVisibility(View.VISIBLE);
                    }
                }
            });

            // The details link shows the full instruction, which is the same text that was cut to
            // two lines above.
            contentDetails.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                   showContentDialog(roomInfoBean.getInstruction());
                }
            });

            nameDetails.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    showContentDialog(roomInfoBean.getItemname());
                }
            });

            // Rows are numbered from 1 within each room.
            numView.setText(String.valueOf(mInfoPosition + 1));
            sizeView.setText(roomInfoBean.getNum());
            typeView.setText(roomInfoBean.getUnit());

            addView(itemView);
            addView(getLien());
        }

        invalidate();
    }

    /**
     * DIGITS is indexed by a digit value, GROUP_UNITS by the position of a four-digit group
     * counted from the low end, and DIGIT_UNITS by a digit's place within a group.
     */
    public static String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    public static String[] GROUP_UNITS = {"", "万", "亿", "万亿"};
    public static String[] DIGIT_UNITS = {"", "十", "百", "千"};

    /**
     * Works from the low end in groups of four digits, putting each converted group and its group
     * unit in front of the result. previousZero records that the lower group was below 1000 but
     * not zero, and in that case a zero numeral goes between the two groups; 10005 becomes 一万零五. A
     * zero group adds no unit. An input of 0 returns the zero numeral alone, and a negative input
     * returns an empty string.
     */
    public String toChineseNumber(int source) {
        String sourceValue = "";
        if (source == 0) {
            sourceValue = "零";
        } else {
            int unitIndex = 0;
            boolean previousZero = false;
            // 每四位一组，从低位到高位转换
            while (source > 0) {
                String groupValue = "";
                // The lowest four digits of what remains; 123456 gives 3456 first, then 12.
                int section = source % 10000;
                if (previousZero) {
                    groupValue = DIGITS[0] + groupValue;
                }
                String sectionToZhString = convertDigits(section, "");
                groupValue = (section != 0 ? sectionToZhString + GROUP_UNITS[unitIndex] : GROUP_UNITS[0] + sectionToZhString) + groupValue;
                sourceValue = groupValue + sourceValue;
                unitIndex++;
                previousZero = (section < 1000) && (section > 0);
                source = source / 10000;
            }
        }
        return sourceValue;
    }

    /**
     * Reads digit from the low end and puts each nonzero digit's numeral and place unit in front
     * of the result. previousZero starts true, so trailing zeros add nothing, and a run of inner
     * zeros collapses to one zero numeral: 101 gives 一百零一, 1001 gives 一千零一 and 10 gives 一十. digit
     * must be below 10000, since DIGIT_UNITS has four entries; toChineseNumber only passes
     * remainders mod 10000.
     */
    public String convertDigits(int digit, String digitsZh) {
        int unitIndex = 0;
        boolean previousZero = true;
        String readValue = digitsZh;
        while (digit > 0) {
            int v = digit % 10;
            if (v == 0) {
                if (!previousZero) {
                    previousZero = true;
                    readValue = DIGITS[0] + readValue;
                }
            } else {
                previousZero = false;
                String zeroSetionValue = DIGITS[v] + DIGIT_UNITS[unitIndex];
                readValue = zeroSetionValue + readValue;
            }
            unitIndex++;
            digit = digit / 10;
        }
        return readValue;
    }

    /**
     * Shows the given text in a dialog with no title, sized 293 by 411 dp; its delete control only
     * dismisses the dialog.
     */
    private void showContentDialog(final String content) {
        final Dialog dialog = new Dialog(getContext());
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                293, getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                411, getResources().getDisplayMetrics());
        RelativeLayout.LayoutParams layoutParams
                = new RelativeLayout.LayoutParams(width, height);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.case_info_dialog, null);
        TextView contentTextView = (TextView) view.findViewById(R.id.txt_case_dialog_content);
        contentTextView.setText(content);
        // The feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, layoutParams);
        view.findViewById(R.id.layout_case_dialog_delete).setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dialog.dismiss();
            }
        });
        if (!(dialog instanceof Dialog)) {
            dialog.show();
        } else {
            VdsAgent.showDialog(dialog);
        }
    }

}
