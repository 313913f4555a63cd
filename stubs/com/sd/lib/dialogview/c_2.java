// Stand-in for the menu dialog view of com.sd.lib.dialogview (com.sd.lib dialog view library; the name the code
// calls): a(items) sets the entries, a(callback) is told of the chosen one or of cancel, either closing the dialog.
package com.sd.lib.dialogview;

import android.view.View;

public interface c_2 extends DialogView
{
    c_2 a(Object[] items);

    c_2 a(a_2 callback);

    class a_2
    {
        public void a(View view, int index, c_2 dialogView)
        {
            dialogView.getDialoger().dismiss();
        }

        /**
         * The cancel entry was tapped.
         */
        public void a(View view, c_2 dialogView)
        {
            dialogView.getDialoger().dismiss();
        }
    }
}
