// Stand-in for Alibaba GaiaX's template root view (com.alibaba.gaiax, not served): a frame that
// keeps the data bound to it.
package com.alibaba.gaiax.render.view.basic;

import android.content.Context;
import android.widget.FrameLayout;

import com.alibaba.gaiax.GXTemplateEngine;

public class GXView extends FrameLayout {
    private GXTemplateEngine.GXTemplateData templateData;

    public GXView(Context context) {
        super(context);
    }

    public GXTemplateEngine.GXTemplateData getTemplateData() {
        return templateData;
    }

    public void setTemplateData(GXTemplateEngine.GXTemplateData templateData) {
        this.templateData = templateData;
    }
}
