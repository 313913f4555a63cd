// Stand-in for MagicIndicator's tab title view under its shrunk name (net.lucode.hackware.magicindicator
// library, not served): a one-line, centred text view that a tab callback fills with its title.
package net.lucode.hackware.magicindicator.g.d.e;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class e_2 extends AppCompatTextView
{
    public e_2(Context context)
    {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }
}
