/*
 * Adapter for second-level label filters that draws two kinds of buttons. Rows whose type id is a
 * default-type key get fixed widths and a triangle drawable, and they take their selection from
 * the shared position field. Each of these rows caches its button in a map, so selection can be
 * toggled on the views directly without a rebind. Other rows take their selection from the item
 * itself and colour their background and text from the item's checked and unchecked labels.
 * Callers send taps through selectItem and reset state with the clear methods.
 */
package com.lorvelia.housekeeper.company.decoration.filter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.decoration.entity.Label;
import com.lorvelia.housekeeper.company.decoration.entity.TLabelFilter;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import common.DensityUtil;
import app.toolkit.ScreenUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TCompanySecondFilterAdapter extends BaseQuickAdapter<TLabelFilter, BaseViewHolder> {
    public TCompanySecondFilterAdapter(@Nullable List<TLabelFilter> data) {
        super(R.layout.company_tab_filter_flex_text_second, data);
        initDefaultTypeViews();
    }

    /**
     * Builds a two-state colour list. The first entry applies while the view is selected, and the
     * empty state set matches every other state, so its colour is the fallback. The order matters
     * because ColorStateList uses the first state set that matches.
     */
    private ColorStateList buildStateColor(int checkColor, int nomrlColor) {
        int[][] states = new int[2][1];
        states[0] = new int[]{android.R.attr.state_selected};
        states[1] = new int[]{};
        int[] colors = new int[]{checkColor, nomrlColor};
        return new ColorStateList(states, colors);
    }

    /**
     * Keys are the type ids treated as default types. Each value is the last button bound for that
     * type, and stays null until convert binds one.
     */
    private final Map<String, TMUIRoundButton> defaultTypeViews = new HashMap<>(3);

    /**
     * Adapter position of the selected default-type row, or -1 when none is selected.
     */
    public int position = -1;

    private void initDefaultTypeViews() {
        initSize();
        defaultTypeViews.put("99", null);
        defaultTypeViews.put("-2", null);
        defaultTypeViews.put("-1", null);
        defaultTypeViews.put("8",null);
    }

    private void initSize() {
        // Each default button except type 99 is 82dp wide. The type 99 button gets the screen
        // width minus three of those and 100 more pixels. For example, on a 1080px screen where
        // 82dp is 246px, the width is 1080 - 738 - 100 = 242px.
        defButtonWidth = DensityUtil.dpToPx(82);
        int newWidth = ScreenUtils.getScreenWidth() - (defButtonWidth * 3) - 100;
        firstButtonWidth = newWidth;
    }

    private int firstButtonWidth = 0;
    private int defButtonWidth = 0;

    public boolean isDefaultType(String typeId) {
        return defaultTypeViews.containsKey(typeId);
    }

    private void selectDefaultType(int position, String typeId) {
        // Tapping a default button that is already selected deselects it and clears the position.
        // Otherwise, every cached button is selected only if its key equals typeId. The position
        // changes only when at least one cached button exists.
        if (isItemSelected(typeId)) {
            TMUIRoundButton button = defaultTypeViews.get(typeId);
            if (button != null) {
                setPosition(-1);
                button.setSelected(false);
            }
        } else {
            for (String key : defaultTypeViews.keySet()) {
                TMUIRoundButton button = defaultTypeViews.get(key);
                if (button != null) {
                    setPosition(position);
                    button.setSelected(TextUtils.equals(key, typeId));
                }
            }
        }
    }

    /**
     * Reads the selection from the cached view, not from the position field. A type whose button
     * has not been bound yet counts as unselected.
     */
    public boolean isItemSelected(String typeId) {
        TMUIRoundButton button = defaultTypeViews.get(typeId);
        if (button != null) {
            return button.isSelected();
        } else {
            return false;
        }
    }

    /**
     * Only the cached default buttons are touched here. No rows are rebound, so non-default items
     * keep their own selected flags.
     */
    public void clearAllDefaultType() {

        setPosition(-1);
        for (String key : defaultTypeViews.keySet()) {
            TMUIRoundButton button = defaultTypeViews.get(key);
            if (button != null) {
                button.setSelected(false);
            }
        }
    }

    /**
     * Clears the position even when the given type is not the selected one.
     */
    public void clearDefaultTypeItem(String type) {
        setPosition(-1);
        TMUIRoundButton button = defaultTypeViews.get(type);
        if (button != null) {
            button.setSelected(false);
        }
    }


    public int getPosition() {
        return position;
    }

    /**
     * Type 99 is also rebound before its cached view is toggled, while other default types only
     * have their view toggled. A non-default row is just rebound, so it shows whatever selected
     * flag the item already holds, since this method does not change it.
     */
    public void selectItem(int position, TLabelFilter mLabelFilter) {
        String typeId = mLabelFilter.getTypeId();
        if (isDefaultType(typeId)) {
            if (TextUtils.equals("99",typeId)){
                notifyItemChanged(position);
            }
            selectDefaultType(position, typeId);
        } else {
            notifyItemChanged(position);
        }
    }


    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Makes the show event for the type 99 button report only once per adapter instance.
     */
    private boolean isReport;

    @Override
    protected void convert(BaseViewHolder helper, TLabelFilter item) {
        TMUIRoundButton textView = helper.getView(R.id.tv_filter);
        textView.setVisibility(View.VISIBLE);
        textView.setText(item.getValue());
        boolean isSelect = item.isSelected();
        if (isDefaultType(item.getTypeId())) {
            // Default types ignore the item's own flag and use the shared position instead.
            isSelect = position == helper.getAdapterPosition();
            try {
                ViewGroup.LayoutParams params = textView.getLayoutParams();
                if (TextUtils.equals("99", item.getTypeId())) {
                    params.width = firstButtonWidth;
                    if (!isReport) {
                        isReport = true;
                        AppWidgetShowEvent.build()
                                .setWidgetUid("position_btn")
                                .setWidgetTitle(item.getValue())
                                .report();
                    }
                } else {
                    params.width = defButtonWidth;
                }
                textView.setLayoutParams(params);
            } catch (Exception e) {
            }
            // Explicit bounds are required because setCompoundDrawables, unlike its
            // WithIntrinsicBounds variant, draws a drawable without bounds at zero size.
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.tmui_filter_triangle_selector);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(null, null,
                        drawable, null);
            }
            // Views are recycled, so the cached button for a type becomes whichever view most
            // recently bound that type.
            if (defaultTypeViews.get(item.getTypeId()) != textView) {
                defaultTypeViews.put(item.getTypeId(), textView);
            }
        } else {
            // Removes any triangle left over on a recycled view that last showed a default type.
            textView.setCompoundDrawables(null, null,
                    null, null);
            try {
                // isFilterTop selects the Up label variants. The unchecked label supplies the
                // normal colours and the checked label the selected ones. A null label or an
                // unparseable colour string leaves the button's earlier colours in place.
                Label tag = isFilterTop ? item.uncheckUp : item.uncheck;
                String bg = tag.getBackgroundColor();
                int checkcolor = Color.parseColor((isFilterTop ? item.checkedUp : item.checked).getBackgroundColor());
                int normalColor = Color.parseColor(bg);
                textView.setBackgroundColor(buildStateColor(checkcolor, normalColor));
                String textColor = tag.getLabelColor();
                int lcheckColor = Color.parseColor((isFilterTop ? item.checkedUp : item.checked).getLabelColor());
                int labelColor = Color.parseColor(textColor);
                textView.setTextColor(buildStateColor(lcheckColor, labelColor));
            } catch (Exception e) {
            }
        }
        // Applied last so that both colour state lists resolve against the final state.
        textView.setSelected(isSelect);
    }

    /**
     * Chooses the Up label variants in convert, and starts true.
     */
    private boolean isFilterTop = true;

    public void setFilterTop(boolean filterTop) {
    }
}
