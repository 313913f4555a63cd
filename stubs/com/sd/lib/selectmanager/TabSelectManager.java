// Stand-in for com.sd.lib.selectmanager.TabSelectManager (com.sd.lib select manager library): the view select
// manager (see c_2) for a row of tabs.
package com.sd.lib.selectmanager;

import android.view.View;

public class TabSelectManager<T extends View> extends c_2<T>
{
}
