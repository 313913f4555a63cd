package com.lorvelia.housekeeper.money.refund;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.money.bean.TBankName;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The refund bank list shows the banks it is handed and returns the one tapped to its caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TRefundBlankListActivityTest {

    @Test
    public void tappedBankIsReturned() {
        ArrayList<TBankName> banks = new ArrayList<>();
        for (String name : new String[]{"招商银行", "工商银行"}) {
            TBankName bank = new TBankName();
            bank.setPropertyName(name);
            banks.add(bank);
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TRefundBlankListActivity.startActivity(caller, banks, 7);
        Intent opened = shadowOf(caller).getNextStartedActivity();
        TRefundBlankListActivity list = Robolectric.buildActivity(TRefundBlankListActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.scrollToPosition(1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        TextView second = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_blank_name);
        assertEquals("工商银行", second.getText().toString());
        second.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        TBankName picked = (TBankName) shadowOf(list).getResultIntent().getSerializableExtra("blankName");
        assertEquals("工商银行", picked.getPropertyName());
    }
}
