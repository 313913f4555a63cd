package com.lorvelia.housekeeper.company.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.lorvelia.api.entity.filter.TAddress;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.obtenor.tmui.common.view.TMUISearchBar;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The address search (/company/SearchAddress) searches the words typed in the city it is given; the
 * places found are listed, and a picked one goes back in that city, with its id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCompanySearchAddressActivityTest {

    @Test
    public void aPlaceFoundInTheGivenCityIsListedAndPicked() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCompanySearchAddressActivity.class)
                .putExtra("fixedCity", "Wuhan").putExtra("fixedCityId", "1130");
        TCompanySearchAddressActivity activity = Robolectric.buildActivity(TCompanySearchAddressActivity.class, intent).setup().get();
        TMUISearchBar searchBar = activity.findViewById(R.id.search_bar);

        // The map search finds nothing here: the page says so.
        searchBar.getInnerEditText().setText("Park");
        shadowOf(Looper.getMainLooper()).idle();
        View list = activity.findViewById(R.id.recycler_address);
        layOut(list);
        assertTrue(shows(list, "没有找到相关地址"));

        ArrayList<PoiItem> places = new ArrayList<>();
        places.add(new PoiItem("Central Park", "1 Lake Road"));
        activity.onPoiSearched(new PoiResult(places), 1000);
        shadowOf(Looper.getMainLooper()).idle();
        layOut(list);
        assertTrue(shows(list, "Central Park") && shows(list, "1 Lake Road"));

        ((android.view.ViewGroup) list).getChildAt(0).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(TCompanySelectLocationActivity.RESULT_CODE_ADDRESS, shadow.getResultCode());
        TAddress picked = (TAddress) shadow.getResultIntent().getSerializableExtra(TCompanySelectLocationActivity.KEY_ADDRESS);
        assertEquals("Central Park", picked.getTitle());
        assertEquals("Wuhan", picked.getCityName());
        assertEquals("1130", picked.getTbtCityId());
        assertTrue(activity.isFinishing());
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
