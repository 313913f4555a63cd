/*
 * Holds the sizing settings and the reusable rect shared by the concrete indicators, and resets
 * tab text colours when the selection changes. Subclasses check width before ratio, so a positive
 * width wins; with both at 0 they fall back to whole-tab bounds.
 */
package widget.tablayout.indicator;

import android.graphics.RectF;
import android.widget.TextView;

import com.lorvelia.widget.tablayout.TFlexibleTabLayout;

import java.util.List;

public abstract class TabIndicatorBase implements TabIndicator {

    public float getRatio() {
        return ratio;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Values outside 0–1 throw IllegalArgumentException; 0 leaves ratio sizing off.
     */
    public void setRatio(float ratio) {
        if (ratio < 0 || ratio > 1.0f) {
            throw new IllegalArgumentException("ratio must be 0 ~ 1.0");
        }
        this.ratio = ratio;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Every tab gets the normal colour first, then the selected tab gets the selected colour; a
     * colour of 0 counts as unset and is skipped.
     */
    public void updateTabTextColors(TFlexibleTabLayout tabLayout, int selectedTabIndex) {
        int colorSelected = tabLayout.getTabTextSelectedColor();
        int tabTextColor = tabLayout.getTabTextColor();
        List<TextView> textViews = tabLayout.getAllTabViews();
        if (textViews == null) {
            return;
        }
        for (int i = 0; i < textViews.size(); i++) {
            if (tabTextColor != 0) {
                textViews.get(i).setTextColor(tabTextColor);
            }
        }
        if (colorSelected != 0) {
            textViews.get(selectedTabIndex).setTextColor(colorSelected);
        }
    }

    private float ratio;
    private int width;
    /**
     * Mutated in place by subclasses on each scroll and then passed to setIndicatorBounds.
     */
    protected RectF rect = new RectF(0, 0, 0, 0);
}
