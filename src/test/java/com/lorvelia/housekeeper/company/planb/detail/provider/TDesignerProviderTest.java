package com.lorvelia.housekeeper.company.planb.detail.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.planb.entity.TDetailTeam;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The company detail's designer row: a holder the outer list makes anew (after a refresh) gets
 * the horizontal strip's layout manager and its one edge decoration, like the first holder.
 */
@RunWith(RobolectricTestRunner.class)
public class TDesignerProviderTest {

    @Test
    public void aNewHolderForTheRowGetsTheStripsLayoutManagerAndDecoration() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TDesignerProvider provider = new TDesignerProvider();
        provider.mContext = activity;
        TDetailTeam team = new TDetailTeam();
        team.total = 1;
        team.rows = Collections.singletonList(new TDetailTeam.TeamInfo());
        for (int bind = 0; bind < 2; bind++) {
            BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(activity).inflate(provider.layout(), null));
            provider.convert(holder, team, 0);
            RecyclerView strip = holder.getView(R.id.recyclerView);
            assertNotNull(strip.getLayoutManager());
            assertEquals(1, strip.getItemDecorationCount());
        }
    }
}
