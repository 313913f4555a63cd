package com.lorvelia.steward.ui.index.cases.main;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.cases.TMaterial;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A case's material rows: a material of id 0 shows brand and spec on one line and its model below, any other its
 * brand, then its spec; a missing field shows "/".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TShowLayoutViewTest {

    private static String text(TShowLayoutView view, int row, int id) {
        return ((TextView) view.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void eachRowShowsItsMaterialsFieldsByItsKind() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TShowLayoutView view = new TShowLayoutView(activity);
        List<TMaterial> materials = new Gson().fromJson("[{\"id\":0,\"item_name\":\"地板\",\"brand_name\":\"森林\","
                + "\"format\":\"1200x200\",\"model\":\"F-1\",\"cover_img\":{\"id\":\"http://127.0.0.1:1/f.png\"}},"
                + "{\"id\":5,\"item_name\":\"瓷砖\",\"format\":\"600x600\",\"cover_img\":{\"id\":\"\"}}]",
                new TypeToken<List<TMaterial>>() {
                }.getType());

        view.setData(materials);

        assertEquals(2, view.getChildCount());
        assertEquals("地板", text(view, 0, R.id.txt_case_material_name));
        assertEquals("品牌：森林    规格：1200x200", text(view, 0, R.id.txt_case_material_type));
        assertEquals("型号：F-1", text(view, 0, R.id.txt_case_material_num));
        assertEquals("品牌：/", text(view, 1, R.id.txt_case_material_type));
        assertEquals("规格：600x600", text(view, 1, R.id.txt_case_material_num));
    }
}
