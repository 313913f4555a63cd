// Stand-in for the confirm dialog view of com.sd.lib.dialogview (com.sd.lib dialog view library; the name the code
// calls): a(callback); the callback's a is the cancel button, b the confirm button, and both close the dialog.
package com.sd.lib.dialogview;

import android.view.View;

public interface b_2 extends DialogView
{
    b_2 a(a_2 callback);

    abstract class a_2
    {
        public void a(View view, b_2 dialogView)
        {
            dialogView.getDialoger().dismiss();
        }

        public void b(View view, b_2 dialogView)
        {
            dialogView.getDialoger().dismiss();
        }
    }
}
