package com.lorvelia.im.ui.plugin;

import com.lorvelia.im.R;
import com.lorvelia.im.ui.search.TSearchDesignerActivity;

/**
 * Picks one of the company's designers and sends it as a card.
 */
public class DesignerPlugin extends ScreenPlugin {
    public DesignerPlugin() {
        super("设计师", R.drawable.im_plugin_designer, TSearchDesignerActivity.class);
    }
}
