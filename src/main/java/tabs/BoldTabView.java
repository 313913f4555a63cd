/*
 * Tab view that restyles the title by selection state. Selected tabs get the selected colour, the
 * selected text size and fake bold, and the icon scales up; deselected tabs get the normal colour,
 * the normal size, no bold, and the icon scales down. Sizes come from pixel dimens, and titleView
 * and imageView are null-checked before use.
 */
package tabs;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvelia.housekeeper.index.home.planB.HomeCustomTab95View;
import com.lorvelia.im.R;

public class BoldTabView extends HomeCustomTab95View {

    public BoldTabView(Context context) {
        super(context);
        if (titleView != null) {
            titleView.setTextColor(ContextCompat.getColor(context, R.color.tmui_navigator_text_normal_color));
        }
        // A new tab starts in the normal colour but already at the selected size and in bold.
        applySelectedStyle();
    }

    private void applySelectedStyle() {
        if (titleView != null) {
            int offsetTextSize = getContext().getResources().getDimensionPixelSize(R.dimen.tmui_navigator_selected_text_size);
            // The dimen is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a
            // second time.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, offsetTextSize);
            Paint paint = titleView.getPaint();
            if (paint != null) {
                // Fake bold thickens the glyphs through the paint, so it works with any typeface.
                paint.setFakeBoldText(true);
            }
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (titleView != null) {
            titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.tmui_navigator_text_normal_color));
            int offsetTextSize = getContext().getResources().getDimensionPixelSize(R.dimen.tmui_navigator_normal_text_size);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, offsetTextSize);
            Paint paint = titleView.getPaint();
            if (paint != null) {
                paint.setFakeBoldText(false);
            }
        }

        // scaleDown is called only while the icon's x scale is above 1.
        if (imageView != null && imageView.getScaleX() > 1) {
            scaleDown();
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        if (titleView != null) {
            titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.tmui_navigator_text_selected_color));
        }

        // Reuses the constructor's size and bold settings, so selected styling stays the same in
        // both places.
        applySelectedStyle();

        // scaleUp is called only while the icon's x scale is below 1.27, so an icon already at
        // that scale is left alone.
        if (imageView != null && imageView.getScaleX() < 1.27f) {
            scaleUp();
        }

    }

}
