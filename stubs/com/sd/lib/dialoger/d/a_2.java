// Stand-in for a dialog base of com.sd.lib.dialoger (com.sd.lib dialoger library; the name the code calls): a
// Dialoger that the app's menus extend.
package com.sd.lib.dialoger.d;

import android.app.Activity;

import com.sd.lib.dialoger.Dialoger;

public class a_2 extends Dialoger
{
    public a_2(Activity activity)
    {
        super(activity);
    }
}
