package tabtitle;

import android.content.Context;

import com.obtenor.tmui.common.actionbar.MagicIndicatorHelper;

/**
 * A tab title of a {@link tabindicator.TabIndicatorBuilder} row: bold and dark when its tab is
 * selected, as the kit's titles.
 */
public class TabTitleView extends MagicIndicatorHelper.TitleView {

    public TabTitleView(Context context) {
        super(context);
    }
}
