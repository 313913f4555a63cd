package payment;

import android.widget.CheckBox;

import com.lorvelia.housekeeper.money.bean.TMoneyOrderInsuranceBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The insurance offered with an order and the policies picked from it, keyed by their wholeCode;
 * shared by the order's insurance rows and the insurance page.
 */
public class OrderInsuranceManager {

    private static final OrderInsuranceManager INSTANCE = new OrderInsuranceManager();

    private final List<TMoneyOrderInsuranceBean> insuranceList = new ArrayList<>();
    private final Map<String, TMoneyOrderInsuranceBean> selectedInsurance = new LinkedHashMap<>();

    public static OrderInsuranceManager getInstance() {
        return INSTANCE;
    }

    public List<TMoneyOrderInsuranceBean> getInsuranceList() {
        return insuranceList;
    }

    public Map<String, TMoneyOrderInsuranceBean> getSelectedInsurance() {
        return selectedInsurance;
    }

    /** Picks or drops the policy. */
    public void updateChecked(TMoneyOrderInsuranceBean item, boolean checked) {
        if (checked) {
            selectedInsurance.put(item.wholeCode, item);
        } else {
            selectedInsurance.remove(item.wholeCode);
        }
    }

    /** A tap on the box itself picks or drops the row's policy. */
    public void bindCheckBox(CheckBox checkBox, TMoneyOrderInsuranceBean item) {
        checkBox.setOnCheckedChangeListener((button, checked) -> {
            item.isCheck = checked;
            updateChecked(item, checked);
        });
    }

    public void clear() {
        insuranceList.clear();
        selectedInsurance.clear();
    }
}
