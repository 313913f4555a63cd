package com.lorvelia.housekeeper.money.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The payment result page shows the amount PaymentFlow hands it, and its button closes it. */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessActivityTest {

    @Test
    public void showsThePaidAmountAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaySuccessActivity.class).putExtra("money", "99.50");
        PaySuccessActivity page = Robolectric.buildActivity(PaySuccessActivity.class, intent).setup().get();
        assertEquals("¥99.50", ((TextView) page.findViewById(R.id.tv_money)).getText().toString());
        page.findViewById(R.id.btn_ok).performClick();
        assertTrue(page.isFinishing());
    }
}
