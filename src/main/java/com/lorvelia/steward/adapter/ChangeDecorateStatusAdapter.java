package com.lorvelia.steward.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The eight decoration stages, a page each, named as a diary's progress ids 1 to 8 are. The stage in view is the
 * chosen one (zero-based); a tapped page is chosen too. The chosen page is marked.
 */
public class ChangeDecorateStatusAdapter extends PagerAdapter {

    private static final String[] STAGES = {"准备", "拆改", "水电", "泥木", "油漆", "竣工", "软装", "入住"};

    public interface OnSelectChangeListener {
        void onSelectChange(int selectStage);
    }

    private final Context context;
    private final ViewPager viewPager;
    private final TextView[] pages = new TextView[STAGES.length];
    private int currentStage = -1;
    private OnSelectChangeListener onSelectChangeListener;

    public ChangeDecorateStatusAdapter(Context context, ViewPager viewPager) {
        this.context = context;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != currentStage) {
                    select(position);
                }
            }
        });
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    public int getCurrentStage() {
        return currentStage;
    }

    public void setCurrentStage(int stage) {
        currentStage = stage >= 0 && stage < STAGES.length ? stage : -1;
        if (currentStage >= 0 && viewPager.getCurrentItem() != currentStage) {
            viewPager.setCurrentItem(currentStage);
        }
        for (int i = 0; i < pages.length; i++) {
            mark(i);
        }
    }

    private void select(int stage) {
        setCurrentStage(stage);
        if (onSelectChangeListener != null) {
            onSelectChangeListener.onSelectChange(currentStage);
        }
    }

    private void mark(int position) {
        if (pages[position] != null) {
            boolean chosen = position == currentStage;
            pages[position].setTextColor(chosen ? Color.WHITE : Color.DKGRAY);
            pages[position].setBackgroundColor(chosen ? 0xFF4FB38A : 0xFFEFEFEF);
        }
    }

    @Override
    public int getCount() {
        return STAGES.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        TextView page = new TextView(context);
        page.setGravity(Gravity.CENTER);
        page.setTextSize(24);
        page.setText(STAGES[position] + "阶段");
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(position);
                select(position);
            }
        });
        pages[position] = page;
        mark(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        pages[position] = null;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
