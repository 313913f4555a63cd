/*
 * Shows a dialog with a title and labeled tip paragraphs. newInstance takes the first entry of an
 * outer map: its key becomes the title and its inner map supplies the label and text pairs. It
 * stores these and a height in dp in the arguments, with the pairs as two parallel lists, and
 * shows the dialog at once. onCreate rebuilds the ordered map from the arguments, so the content
 * survives fragment recreation. onCreateView adds one text view per pair, and onResume sizes the
 * window.
 */
package com.lorvelia.housekeeper.creator.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

import common.DensityUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.toolkit.ScreenUtils;

public class TDataTipsFragment extends DialogFragment {
    /**
     * Assigned in onCreateView before any row is built; createTitleText adds to it, so it must not
     * run earlier.
     */
    LinearLayout mTextContainer;
    private int height;
    /**
     * Computed in onCreateView before the rows are created and used as each row's top padding.
     */
    private int dp14;
    private int sp14;
    private String title;
    //tips弹框的展示数据，对应title，content
    private Map<String, String> texts = new LinkedHashMap<String, String>();

    /**
     * Builds one row in which the label and message share a single TextView, told apart only by
     * color.
     */
    private void createTitleText(String title, String msg) {
        TMUIPingFangRegularTextView tMUIPingFangRegularTextView = new TMUIPingFangRegularTextView(getContext());
        tMUIPingFangRegularTextView.setTextSize(14);
        tMUIPingFangRegularTextView.setPadding(0, dp14, 0, 0);
        tMUIPingFangRegularTextView.setMovementMethod(LinkMovementMethod.getInstance());
        tMUIPingFangRegularTextView.setText(createSpannableString(title, msg));
        //判断行数
        int length = title.length() + msg.length();
        // A combined length over 30 characters forces at least four lines: a 10-character label
        // with a 25-character message gives 35, while a total of exactly 30 keeps the default.
        if (length > 30) {
            tMUIPingFangRegularTextView.setMinLines(4);
        }
        mTextContainer.addView(tMUIPingFangRegularTextView);
    }

    /**
     * Returns an unshown fragment with no arguments when the map is null or empty; otherwise it
     * shows the dialog under the tag "data". Only the first outer entry is used, and which entry
     * comes first depends on the map's iteration order.
     */
    public static TDataTipsFragment newInstance(AppCompatActivity activity, int height, Map<String, Map<String, String>> map) {
        TDataTipsFragment fragment = new TDataTipsFragment();
        if (map == null || map.keySet() == null || map.values() == null || map.values().isEmpty() || map.keySet().isEmpty()) {
            return fragment;
        }
        fragment.title = map.keySet().iterator().next();
        fragment.texts = map.values().iterator().next();
        fragment.height = height;
        // The values go into arguments as well as fields because fields are lost when the system
        // recreates the fragment; onCreate reads them back from here.
        Bundle args = new Bundle();
        args.putString("title", fragment.title);
        args.putInt("height", height);
        // If the inner map is null, no lists are stored and onCreate keeps the default empty map,
        // so the dialog shows only the title.
        if (fragment.texts != null) {
            ArrayList<String> keys = new ArrayList<>();
            ArrayList<String> values = new ArrayList<>();
            for (Map.Entry<String, String> entry : fragment.texts.entrySet()) {
                keys.add(entry.getKey());
                values.add(entry.getValue());
            }
            args.putStringArrayList("keys", keys);
            args.putStringArrayList("values", values);
        }
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "data");
        return fragment;
    }

    /**
     * @param title    title
     * @param msgValue 文本内容
     * @return spannableString
     */
    public SpannableString createSpannableString(String title, String msgValue) {
        SpannableString spannableString = new SpannableString(title + msgValue);
        // Both branches give title.length(), so the dark span covers exactly the label: a
        // 4-character label colors indexes 0 to 3, and an empty label gives an empty span.
        spannableString.setSpan(new ForegroundColorSpan(0xff111111),//文字颜色
                0,//开始位置
                title.length() - 1 >= 0 ? title.length() : 0,//结束位置
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE//范围类型
        );
        // The grey span runs from the end of the label to the end of the string, so it covers the
        // whole message.
        spannableString.setSpan(new
                        ForegroundColorSpan(0xff878b99)
                , title.length()
                , spannableString.length()
                , Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title");
            height = args.getInt("height");
            ArrayList<String> keys = args.getStringArrayList("keys");
            ArrayList<String> values = args.getStringArrayList("values");
            // Pairs are rebuilt index by index and stop at the shorter list; the LinkedHashMap
            // keeps them in the order newInstance stored them.
            if (keys != null && values != null) {
                texts = new LinkedHashMap<String, String>();
                for (int i = 0; i < keys.size() && i < values.size(); i++) {
                    texts.put(keys.get(i), values.get(i));
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the content view is set, so it is done first
        // here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        this.dp14 = DensityUtil.dpToPx(getContext(), 14);
        // Inflated with a null parent, so the root's own layout params are not used; onResume sets
        // the window size instead.
        View inflate = inflater.inflate(R.layout.layout_creator_center_data_tips, null);
        TextView title = inflate.findViewById(R.id.tv_title);
        title.setText(this.title);
        mTextContainer = inflate.findViewById(R.id.container);
        // One row per pair, in map order; with an empty map the container stays empty.
        for (Map.Entry<String, String> entry : texts.entrySet()) {
            createTitleText(entry.getKey(), entry.getValue());
        }
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window may not exist yet, so sizing is skipped rather than dereferencing null.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        // The width is the screen width minus a raw 100 pixels, while the height is a dp value
        // converted to pixels; it is 0 when no arguments were set.
        getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth() - 100, DensityUtil.dpToPx(getContext(), height));
    }
}
