// Stand-in for MagicIndicator's line indicator (com.github.hackware1993, not served by any registry here), written
// from the project's calls: a rounded line at the foot of the tab row that slides from the selected title to the
// next as the pager scrolls, under the title's text (MODE_WRAP_CONTENT) or, in any other mode, the set width
// centred under the title; its colour blends from one title's colour to the next.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private int mode = MODE_WRAP_CONTENT;
    private float lineHeight;
    private float lineWidth;
    private float radius;
    private float yOffset;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private List<Integer> colors;
    private List<PositionData> titles;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 10 * density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    /** Lifts the line this far above the row's foot. */
    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    /** How the line's left end follows a scroll to the next title. */
    public void setStartInterpolator(Interpolator interpolator) {
        this.startInterpolator = interpolator;
    }

    /** How the line's right end follows a scroll to the next title. */
    public void setEndInterpolator(Interpolator interpolator) {
        this.endInterpolator = interpolator;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(line, radius, radius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titles == null || titles.isEmpty()) {
            return;
        }
        if (colors != null && !colors.isEmpty()) {
            paint.setColor(ArgbEvaluatorHolder.eval(positionOffset, colors.get(Math.abs(position) % colors.size()),
                    colors.get(Math.abs(position + 1) % colors.size())));
        }
        PositionData now = title(position);
        PositionData next = title(position + 1);
        line.left = left(now) + (left(next) - left(now)) * startInterpolator.getInterpolation(positionOffset);
        line.right = right(now) + (right(next) - right(now)) * endInterpolator.getInterpolation(positionOffset);
        line.top = getHeight() - lineHeight - yOffset;
        line.bottom = getHeight() - yOffset;
        invalidate();
    }

    /** Past either end: a title of the same size beside the last (or first) one. */
    private PositionData title(int index) {
        if (index >= 0 && index < titles.size()) {
            return titles.get(index);
        }
        PositionData edge = titles.get(index < 0 ? 0 : titles.size() - 1);
        int shift = (index < 0 ? index : index - titles.size() + 1) * (edge.right - edge.left);
        PositionData data = new PositionData();
        data.left = edge.left + shift;
        data.right = edge.right + shift;
        data.textLeft = edge.textLeft + shift;
        data.textRight = edge.textRight + shift;
        return data;
    }

    private float left(PositionData data) {
        return mode == MODE_WRAP_CONTENT ? data.textLeft : (data.left + data.right - lineWidth) / 2;
    }

    private float right(PositionData data) {
        return mode == MODE_WRAP_CONTENT ? data.textRight : (data.left + data.right + lineWidth) / 2;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        titles = dataList;
    }
}
