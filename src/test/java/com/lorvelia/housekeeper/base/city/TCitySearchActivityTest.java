package com.lorvelia.housekeeper.base.city;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.globalconfig.CityListItem;
import com.obtenor.tmui.common.view.TMUISearchBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.config.cache.CacheManager;

/** The city search lists the cities whose names hold the typed text; a text that none holds shows the empty tip alone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCitySearchActivityTest {

    @Test
    public void aTextThatNoCityHoldsLeavesNoEarlierRow() {
        CityListItem cities = new CityListItem();
        cities.getFetchCallback().onFetched("{\"rows\":[{\"townId\":1103,\"townName\":\"成都\",\"firstChar\":\"C\"},"
                + "{\"townId\":1104,\"townName\":\"成安\",\"firstChar\":\"C\"},"
                + "{\"townId\":1130,\"townName\":\"北京\",\"firstChar\":\"B\"}]}", "1");
        CacheManager.getInstance().getMainManager().register(cities);
        TCitySearchActivity page = Robolectric.buildActivity(TCitySearchActivity.class).setup().get();
        TMUISearchBar bar = page.findViewById(R.id.search_bar);
        RecyclerView list = page.findViewById(R.id.recycler_view);

        bar.getInnerEditText().setText("成");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());

        bar.getInnerEditText().setText("火星");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.linear_empty).getVisibility());
        assertEquals(0, list.getChildCount());
    }
}
