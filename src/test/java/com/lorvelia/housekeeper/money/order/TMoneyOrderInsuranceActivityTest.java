package com.lorvelia.housekeeper.money.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.money.bean.TMoneyOrderInsuranceBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import payment.OrderInsuranceManager;

/**
 * The insurance page lists the order's policies; a tap on a row picks it, and going back drops
 * what was picked on the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TMoneyOrderInsuranceActivityTest {

    private static TMoneyOrderInsuranceBean policy(String code, String name, boolean checked) {
        TMoneyOrderInsuranceBean bean = new TMoneyOrderInsuranceBean();
        bean.wholeCode = code;
        bean.name = name;
        bean.amount = "20";
        bean.isCheck = checked;
        return bean;
    }

    @After
    public void tearDown() {
        OrderInsuranceManager.getInstance().clear();
    }

    @Test
    public void listsThePoliciesAndBackDropsWhatWasPickedHere() {
        OrderInsuranceManager manager = OrderInsuranceManager.getInstance();
        TMoneyOrderInsuranceBean accident = policy("A1", "意外险", true);
        TMoneyOrderInsuranceBean property = policy("P1", "财产险", false);
        manager.getInsuranceList().add(accident);
        manager.getInsuranceList().add(property);
        manager.updateChecked(accident, true);

        TMoneyOrderInsuranceActivity activity = Robolectric.buildActivity(TMoneyOrderInsuranceActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.item_insurance_rv);
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertEquals("财产险", ((TextView) second.itemView.findViewById(R.id.money_include_insurance_tv_name)).getText().toString());
        assertEquals("¥20/人", ((TextView) second.itemView.findViewById(R.id.money_include_insurance_tv_price)).getText().toString());

        second.itemView.findViewById(R.id.money_include_insurance_root).performClick();
        assertTrue(property.isCheck);
        assertEquals(2, manager.getSelectedInsurance().size());

        activity.onBackPressed();
        assertFalse(property.isCheck);
        assertTrue(accident.isCheck);
        assertEquals(1, manager.getSelectedInsurance().size());
        assertTrue(manager.getSelectedInsurance().containsKey("A1"));
    }

    @Test
    public void aPaidPolicyCannotBePicked() {
        TMoneyOrderInsuranceBean paid = policy("A1", "意外险", true);
        paid.insuranceOrderStatus = TMoneyOrderInsuranceBean.ORDER_STATE_PAYED;
        OrderInsuranceManager.getInstance().getInsuranceList().add(paid);

        TMoneyOrderInsuranceActivity activity = Robolectric.buildActivity(TMoneyOrderInsuranceActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View row = ((RecyclerView) activity.findViewById(R.id.item_insurance_rv)).findViewHolderForAdapterPosition(0).itemView;
        assertFalse(((CheckBox) row.findViewById(R.id.money_include_insurance_cb)).isChecked());
        row.findViewById(R.id.money_include_insurance_root).performClick();
        assertFalse(paid.isCheck);
        assertTrue(OrderInsuranceManager.getInstance().getSelectedInsurance().isEmpty());
    }
}
