// Stand-in for com.sd.lib.dialogview.DialogView (com.sd.lib dialog view library): a view shown inside its own Dialoger.
package com.sd.lib.dialogview;

import com.sd.lib.dialoger.Dialoger;

public interface DialogView
{
    Dialoger getDialoger();

    void setMessage(String message);
}
