package com.lorvelia.steward.ui.locale;

import com.lorvelia.steward.ui.web.TWebApplyActivity;

/**
 * Web apply page, which adds only its own page-resume event.
 */
public class TLocaleYuyueActivity extends TWebApplyActivity {

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_5_10003");
    }
}
