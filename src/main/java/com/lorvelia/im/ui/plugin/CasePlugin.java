package com.lorvelia.im.ui.plugin;

import com.lorvelia.im.R;
import com.lorvelia.im.ui.search.TSearchCaseActivity;

/**
 * Picks one of the company's cases and sends it as a card.
 */
public class CasePlugin extends ScreenPlugin {
    public CasePlugin() {
        super("案例", R.drawable.im_plugin_case, TSearchCaseActivity.class);
    }
}
