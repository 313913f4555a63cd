// Stand-in for com.sd.lib.adapter.select.FSingleSelectManager (com.sd.lib adapter library): the adapter's select
// manager (adapter/h/a_2) keeping one item selected.
package com.sd.lib.adapter.select;

import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.selectmanager.SelectManager;

public class FSingleSelectManager<T> extends com.sd.lib.adapter.h.a_2<T>
{
    public FSingleSelectManager(FRecyclerAdapter<T> adapter)
    {
        super(adapter);
        a(SelectManager.Mode.SINGLE);
    }
}
