// Stand-in for the pickerview library's centre-line decoration (org.jaaksi.pickerview, not served), under
// the shrunk name the first commit calls it by: c(color), d(line width in dp).
package org.jaaksi.pickerview.widget;

import android.content.Context;

public class a_2 {
    int color = 0xFFC7C7C7;
    float lineWidth = 1f;

    public a_2(Context context) {
    }

    public a_2 c(int color) {
        this.color = color;
        return this;
    }

    public a_2 d(float lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }
}
