// Stand-in for the EditText span handler of com.sd.lib.span (the name the code calls): bound to the EditText whose
// text it puts spans into.
package com.sd.lib.span.g;

import android.widget.EditText;

public class a_2
{
    private final EditText mEditText;

    public a_2(EditText editText)
    {
        mEditText = editText;
    }
}
