package com.lorvelia.steward.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorvelia.api.entity.picture.TSinglePic;

import java.util.List;

/**
 * A picture set's big pictures, then one page that shares the set: to WeChat Moments, to WeChat or to QQ, each
 * through the screen's {@link OnBtnClickListener}.
 */
public class MultiPicPagerAdapter extends BasePicPagerAdapter<TSinglePic> {

    public interface OnBtnClickListener {
        void onShareWxTimeline();

        void onShareWx();

        void onShareQq();
    }

    private final Context context;
    private OnBtnClickListener onBtnClickListener;

    public MultiPicPagerAdapter(Context context, List<TSinglePic> pics) {
        super(context, pics);
        this.context = context;
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.onBtnClickListener = listener;
    }

    private int picCount() {
        return super.getCount();
    }

    @Override
    public int getCount() {
        return picCount() == 0 ? 0 : picCount() + 1;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (position < picCount()) {
            return super.instantiateItem(container, position);
        }
        LinearLayout sharePage = new LinearLayout(context);
        sharePage.setGravity(Gravity.CENTER);
        addButton(sharePage, "朋友圈", 0);
        addButton(sharePage, "微信", 1);
        addButton(sharePage, "QQ", 2);
        container.addView(sharePage, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return sharePage;
    }

    private void addButton(LinearLayout page, String name, final int channel) {
        TextView button = new TextView(context);
        button.setText(name);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        button.setPadding(30, 30, 30, 30);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnClickListener == null) {
                    return;
                }
                if (channel == 0) {
                    onBtnClickListener.onShareWxTimeline();
                } else if (channel == 1) {
                    onBtnClickListener.onShareWx();
                } else {
                    onBtnClickListener.onShareQq();
                }
            }
        });
        page.addView(button);
    }
}
