// Stand-in for the dialog interface of com.sd.lib.dialoger (com.sd.lib dialoger library; the name the code calls):
// a(cancelable), b(cancel on touch outside); c_2 hears that it closed.
package com.sd.lib.dialoger;

public interface b_2
{
    void a(boolean cancelable);

    void b(boolean cancelOnTouchOutside);

    void show();

    void dismiss();

    /**
     * Told when the dialog closes.
     */
    interface c_2
    {
        void a(b_2 dialoger);
    }

    /**
     * Told when the user cancels the dialog (back key, touch outside).
     */
    interface d_2
    {
        void a(b_2 dialoger);
    }
}
