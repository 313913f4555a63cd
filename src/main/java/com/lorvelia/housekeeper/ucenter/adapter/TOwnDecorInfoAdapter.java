/*
 * Renders a form of decor-info rows as a multi-type RecyclerView list, taking each row's type from
 * the bean's itemType: 0 is a read-only text row, 1 a numeric input and 2 a group of option
 * buttons. Input and option rows write what the user enters back into the bean's itemValue, so the
 * list data also holds the form's state. Each provider keeps a field for the row it bound last, so
 * every callback captures its own row's view and bean instead of reading that field.
 */
package com.lorvelia.housekeeper.ucenter.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import app.input.DecimalInputFilter;
import com.lorvelia.housekeeper.newucenter.bean.TOwnDecorInfoAdapterBean;

import java.util.List;

import text.SimpleTextWatcher;

public class TOwnDecorInfoAdapter extends MultipleItemRvAdapter<TOwnDecorInfoAdapterBean, BaseViewHolder> {


    public TOwnDecorInfoAdapter(@Nullable List<TOwnDecorInfoAdapterBean> data) {
        super(data);
        // finishInitialize runs registerItemProvider, so the three providers are registered after
        // the base constructor has stored the data.
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new TextInfoProvider());
        mProviderDelegate.registerProvider(new EditInputProvider());
        mProviderDelegate.registerProvider(new SelectProvider());
    }

    @Override
    protected int getViewType(TOwnDecorInfoAdapterBean itemBean) {
        // itemType must equal one of the viewType values 0, 1 or 2 below for a provider to handle
        // the row.
        return itemBean.itemType;
    }

    /**
     * 展示TEXT的Item
     */
    private class TextInfoProvider extends BaseItemProvider<TOwnDecorInfoAdapterBean, BaseViewHolder> {

        @Override
        public void convert(@NonNull BaseViewHolder helper, TOwnDecorInfoAdapterBean ownDecorInfoAdapterBean, int position) {
            helper.setText(R.id.item_own_decor_info_item_title, ownDecorInfoAdapterBean.itemName);
            TextView content = helper.getView(R.id.item_own_decor_info_item_content_tv) ;


            // With no extra, the desc is shown and the view is left unselected. With an extra, the
            // extra is shown and the view is selected, which lets the layout style a filled-in
            // value apart from the placeholder.
            if (TextUtils.isEmpty(ownDecorInfoAdapterBean.extra)){
                content.setText(ownDecorInfoAdapterBean.itemDesc);
                content.setSelected(false);
            } else {
                content.setText(ownDecorInfoAdapterBean.extra);
                content.setSelected(true);
            }
            helper.setVisible(R.id.item_own_decor_info_item_right_arrow_iv, ownDecorInfoAdapterBean.showArrow);
        }

        @Override
        public int viewType() {
            return 0;
        }

        @Override
        public int layout() {
            return R.layout.item_own_decor_info_item;
        }
    }

    /**
     * 面积、金额 类的输入框
     */
    private class EditInputProvider extends BaseItemProvider<TOwnDecorInfoAdapterBean, BaseViewHolder> {
        /**
         * Holds the EditText of the row bound last; the focus and text callbacks act on the view
         * of the row they were set on.
         */
        EditText editText;

        private boolean isSquareMeterUnit(TOwnDecorInfoAdapterBean adapterBean){
            // Type 3 shows square metres; any other type reaching this provider shows the
            // ten-thousand-yuan unit.
            return adapterBean.clickEventType == 3;
        }

        private void updateEditText(TOwnDecorInfoAdapterBean adapterBean, View v, boolean hasFocus){
            // Gaining focus shows the bare extra for editing. Losing focus appends the unit, so
            // extra "120" with type 3 becomes "120 ㎡".
            if (hasFocus){
                ((EditText) v).setText(adapterBean.extra);
            } else {
                ((EditText) v).setText(adapterBean.extra + (isSquareMeterUnit(adapterBean) ? " ㎡" : " 万元"));
            }
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, TOwnDecorInfoAdapterBean item, int position) {
            helper.setText(R.id.item_own_decor_info_item_title, item.itemName);
            editText = helper.getView(R.id.edit_text);
            final EditText input = editText;
            // The watcher is stored as a tag under the edit_text id, so a later bind of the same
            // recycled view can find and remove it.
            Object oldWatcher = input.getTag(R.id.edit_text);
            if (oldWatcher instanceof SimpleTextWatcher) {
                input.removeTextChangedListener((SimpleTextWatcher) oldWatcher);
            }
            // An empty extra clears whatever text the recycled view already held.
            input.setText(item.extra);

            editText.setHint(item.itemDesc);
            editText.setFilters(new InputFilter[]{new DecimalInputFilter()});
            // Each bind removes the previous watcher of a reused view before adding its own.
            SimpleTextWatcher watcher = new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if(!TextUtils.isEmpty(s.toString())) {
                        try {
                            // Values above 999.99 are clamped. Typing 1000 sets "999.99", which
                            // re-enters this method; since 999.99 is not above the limit, the
                            // second pass only stores it.
                            if (Double.parseDouble(s.toString()) > 999.99) {
                                input.setText("999.99");
                                input.setSelection(input.getText().length());
                            }
                            // itemValue takes the text after any clamp. Text that does not parse
                            // as a number, such as the unit-suffixed text set on focus loss,
                            // throws before this line and leaves itemValue unchanged.
                            item.itemValue = input.getText().toString();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            input.addTextChangedListener(watcher);
            input.setTag(R.id.edit_text, watcher);

            // The lambda captures this row's bean, so focus changes rewrite the text from that
            // bean's extra, not from itemValue.
            editText.setOnFocusChangeListener((v, hasFocus) -> updateEditText(item, v, hasFocus));
        }

        @Override
        public int viewType() {
            return 1;
        }

        @Override
        public int layout() {
            return R.layout.item_own_decor_info_input_type;
        }
    }

    /**
     * 选择框
     */
    private class SelectProvider extends BaseItemProvider<TOwnDecorInfoAdapterBean, BaseViewHolder> {

        /**
         * Every option row shares this field and selectedIndex. convert resets selectedIndex from
         * the bound row's itemValue before building buttons, so it only describes the row being
         * built.
         */
        TMUIFloatLayout floatLayout;

        public final String[] decorTypes = {"毛坯房装修", "旧房改造", "局部改造", "商用公装"};
        public final String[] preiodOptions = {"最近一个月", "最近一个季度", "最近半年", "半年以上"};
        private int selectedIndex = -1;

        private View createOptionView(TOwnDecorInfoAdapterBean item,  String key, int i, int position){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_own_decor_info_select_item, null, false);
            TMUIRoundButton button = view.findViewById(R.id.item_own_decor_info_selector_btn);
            button.setText(key);
            button.setIsRadiusAdjustBounds(true);
            // Exactly one button is highlighted when selectedIndex lies in 0 to 3; with -1, none
            // is.
            button.setSelected(selectedIndex == i);
            button.setOnClickListener(v -> onOptionClick(i, item, position, v));
            return view;
        }

        private void onOptionClick(int i, TOwnDecorInfoAdapterBean item, int itemPosition, View v){
            selectedIndex = i;
            // The option's array index is stored as a string, so picking the third option stores
            // "2".
            item.itemValue = String.valueOf(i);
            // Rebinding the row parses itemValue back into selectedIndex and rebuilds the buttons,
            // which moves the highlight.
            TOwnDecorInfoAdapter.this.notifyItemChanged(itemPosition);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, TOwnDecorInfoAdapterBean item, int position) {
            floatLayout = helper.getView(R.id.float_layout_own_decor_info_adapter);
            helper.setText(R.id.item_own_decor_info_item_title, item.itemName);

            String[] optionName = null;

            // Type 6 uses decorTypes and type 7 uses preiodOptions; any other type leaves the
            // float layout as it was.
            if (item.clickEventType == 6) {
                optionName = decorTypes;
            } else if (item.clickEventType == 7){
                optionName = preiodOptions;
            }

            if(optionName != null) {
                floatLayout.removeAllViews();
                try {
                    // An empty or non-numeric itemValue falls back to -1, so no button is
                    // selected.
                    selectedIndex = Integer.parseInt(item.itemValue);
                } catch (Exception e){
                    selectedIndex = -1;
                }

                for (int i = 0; i < optionName.length; i++) {
                    String key = optionName[i];
                    View view = createOptionView(item, key, i ,position);
                    floatLayout.addView(view);
                }
            }
        }

        @Override
        public int viewType() {
            return 2;
        }

        @Override
        public int layout() {
            return R.layout.item_own_decor_info_select_type;
        }
    }
}
