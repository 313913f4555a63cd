/*
 * Navigator tab title with white text in both states. It marks the selected tab with a larger,
 * fake-bold font and other tabs with the normal size and no bold. The constructor applies the
 * selected style, and the two selection callbacks switch between the styles after the parent class
 * has handled the event.
 */
package ui.actionbar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.obtenor.tmui.common.R;

import com.obtenor.tmui.common.actionbar.MagicIndicatorHelper;

public class NavigatorTextView extends MagicIndicatorHelper.TitleView {
    /**
     * The view starts in the selected style until onDeselected is called.
     */
    public NavigatorTextView(Context context) {
        super(context);
        final Resources res = getContext().getResources();
        // Only horizontal padding is set, from one dimension resource, on both sides.
        final int paddingH = res.getDimensionPixelSize(R.dimen.tmui_navigator_text_view_padding);
        setPadding(paddingH, 0, paddingH, 0);

        // The selected and normal colours are the same, so selection shows only through text size
        // and weight.
        setSelectedColor(ContextCompat.getColor(context, R.color.tmui_config_color_white));
        setNormalColor(ContextCompat.getColor(context, R.color.tmui_config_color_white));
        applySelectedStyle();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        applySelectedStyle();
    }


    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        final Resources res = getContext().getResources();
        // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX keeps the size from
        // being scaled a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimensionPixelSize(R.dimen.tmui_navigator_normal_text_size));
        final Paint paint = getPaint();
        // getPaint is checked for null before fake bold is turned off; applySelectedStyle does the
        // same when turning it on.
        if (paint != null) {
            paint.setFakeBoldText(false);
        }
    }


    private void applySelectedStyle() {
        final Resources res = getContext().getResources();
        setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimensionPixelSize(R.dimen.tmui_navigator_selected_text_size));
        final Paint paint = getPaint();
        if (paint != null) {
            paint.setFakeBoldText(true);
        }
    }
}
