package com.lorvelia.im.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;


import com.lorvelia.contact.entity.TCityInfo;
import com.lorvelia.contact.view.TDlgCity;

/**
 * Picks the group's city with the contact book's city picker and hands its id back ("cityId");
 * closing the picker without a choice closes the screen with no result.
 */
public class TSelCityActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TDlgCity dialog = new TDlgCity(this, (TCityInfo city) -> {
            setResult(RESULT_OK, new Intent().putExtra("cityId", city.getCid()));
            finish();
        });
        dialog.setOnDismissListener(d -> {
            if (!isFinishing()) finish();
        });
        dialog.show();
    }
}
