package app.card;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.entity.BaseCompanyBean;
import com.lorvelia.housekeeper.base.entity.MultiTPFCaseNum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CompanyNumProviderTest {

    @Test
    public void aRowReboundToFewerCasesHidesTheCoversLeftOver() {
        CompanyNumProvider provider = new CompanyNumProvider();
        BaseViewHolder holder = new BaseViewHolder(
                LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(provider.layout(), null));

        provider.convert(holder, item(3), 0);
        provider.convert(holder, item(1), 0);

        assertEquals(View.VISIBLE, holder.getView(R.id.iv_case1).getVisibility());
        assertEquals(View.GONE, holder.getView(R.id.iv_case2).getVisibility());
        assertEquals(View.GONE, holder.getView(R.id.iv_case3).getVisibility());
    }

    private static MultiTPFCaseNum item(int caseCount) {
        MultiTPFCaseNum item = new MultiTPFCaseNum();
        item.cases = new ArrayList<>();
        for (int i = 0; i < caseCount; i++) {
            item.cases.add(new BaseCompanyBean.Cases());
        }
        return item;
    }
}
