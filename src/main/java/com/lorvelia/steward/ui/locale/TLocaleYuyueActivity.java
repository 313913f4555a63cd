/*
 * Opens the inherited web apply screen and records one fixed click-stream event on every resume,
 * after the base class's own resume.
 */
package com.lorvelia.steward.ui.locale;

import com.lorvelia.clickstream.StreamFactory;
import com.lorvelia.housekeeper.base.web.TWebApplyActivity;

public class TLocaleYuyueActivity extends TWebApplyActivity {

    @Override
    protected void onResume() {
        super.onResume();
        StreamFactory.getManager(this).getRecorder().onEvent("1_20250_5_10003");
    }
}
