/*
 * Binds a row with a text field and up to two mutually exclusive option buttons. Typing is written
 * straight into item.inputValue through a TextWatcher, which is stored in the EditText's tag so
 * the next bind can remove it. The first two beans in item.buttonList drive the two buttons, and
 * each click flips both beans and restyles both views so that exactly one shows as selected.
 */
package home.info.provider;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.homemanager.bean.HomeInfoProviderBean;
import com.lorvelia.housekeeper.homemanager.bean.HomeInfoSelectButtonBean;

import java.util.List;

/**
 * Description:  信息填写 - 文本录入（带选择按钮）
 */
public class SelectInputProvider extends BaseItemProvider<HomeInfoProviderBean, BaseViewHolder> {

    /**
     * View type 0 routes items of this type to this provider.
     */
    @Override
    public int viewType() {
        return 0;
    }

    @Override
    public int layout() {
        return R.layout.hm_item_info_input_select;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeInfoProviderBean item, int position) {
        helper.setText(com.lorvelia.api.R.id.txt_title, item.title);

        EditText editText = helper.getView(R.id.edit_name);
        // The tag keyed by R.id.edit_name holds the watcher from this view's previous bind.
        // Removing it first keeps a recycled field from writing text into the item it showed
        // before.
        Object oldWatcher = editText.getTag(R.id.edit_name);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // setText runs while no watcher is attached, so filling the field does not write back into
        // the item. The empty case clears the field so text left over from a recycled row does not
        // show.
        if (TextUtils.isEmpty(item.inputValue)) {
            editText.setText("");
            editText.setHint(item.inputTip);
        } else {
            editText.setText(item.inputValue);
        }

        // The watcher from the previous bind is removed above, and the new watcher
        // writes back to its own item.
        TextWatcher watcher = new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                item.inputValue = s.toString();
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.edit_name, watcher);


        // A null list skips both buttons; the size checks below guard against a list shorter than
        // two.
        List<HomeInfoSelectButtonBean> buttonList = item.buttonList;
        if (buttonList != null) {
            // 数据校验
            if (!buttonList.isEmpty()) {
                HomeInfoSelectButtonBean buttonBean = item.buttonList.get(0);
                manButton = helper.getView(R.id.txt_man);
                manButton.setText(buttonBean.getTitle());

                setButtonStyle(buttonBean.isSelect(), manButton);

                // Sets the first bean to the opposite of its old state and the second bean to the
                // first's old state, so they always end up opposite. If the first was unselected,
                // it becomes selected and the second becomes unselected.
                manButton.setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        boolean status = item.buttonList.get(0).isSelect();
                        item.buttonList.get(0).setSelect(!status);

                        setButtonStyle(!status, (TextView) view);
                        // The styles are applied to the views of this row.
                        if (item.buttonList.size() > 1) {
                            item.buttonList.get(1).setSelect(status);
                            setButtonStyle(status, helper.getView(R.id.txt_wen));
                        }
                    }
                });
            }

            // Bound on its own so that a list of two or more entries always gets its second button
            // wired.
            if (item.buttonList.size() > 1) {
                HomeInfoSelectButtonBean buttonBean = item.buttonList.get(1);
                wenButton = helper.getView(R.id.txt_wen);
                wenButton.setText(buttonBean.getTitle());

                setButtonStyle(buttonBean.isSelect(), wenButton);
                wenButton.setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        // Sets the first bean to the second's old state and the second to the
                        // opposite, so a click always moves the selection across. If the second
                        // was selected, the first becomes selected.
                        boolean status = item.buttonList.get(1).isSelect();
                        item.buttonList.get(0).setSelect(status);
                        item.buttonList.get(1).setSelect(!status);

                        setButtonStyle(status, helper.getView(R.id.txt_man));
                        setButtonStyle(!status, (TextView) view);
                    }
                });
            }
        }
    }

    /**
     * These hold the views from the latest bind only; the click handlers look views up through
     * helper instead.
     */
    private TextView manButton;
    private TextView wenButton;

    /**
     * A null button is ignored. Selected buttons get one text color, fake bold and the
     * hm_item_select drawable on the left. Unselected buttons get the other color, normal weight
     * and hm_item_un_select.
     */
    private void setButtonStyle(boolean isSelect, TextView button) {
        if (button == null) {
            return;
        }

        if (isSelect) {
            button.setTextColor(Color.parseColor("#333533"));

            Paint paint = button.getPaint();
            if (paint != null) {
                paint.setFakeBoldText(true);
            }
            button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.hm_item_select, 0, 0, 0);
        } else {
            button.setTextColor(Color.parseColor("#656866"));

            Paint paint = button.getPaint();
            if (paint != null) {
                paint.setFakeBoldText(false);
            }
            button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.hm_item_un_select, 0, 0, 0);
        }
    }
}
