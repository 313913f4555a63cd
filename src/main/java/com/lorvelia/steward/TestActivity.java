/*
 * A web screen that keeps the base web page but returns false from showWebTitle.
 */
package com.lorvelia.steward;

import com.lorvelia.steward.ui.web.WebBaseActivity;

public class TestActivity extends WebBaseActivity {
    @Override
    public boolean showWebTitle() {
        return false;
    }

}
