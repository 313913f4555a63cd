// Stand-in for com.sd.lib.adapter.Adapter (com.sd.lib adapter library): an adapter over a data holder; its
// NotifyDataChangeMode says whether a change of the held data refreshes the list by itself (None: the caller does).
package com.sd.lib.adapter;

public interface Adapter
{
    enum NotifyDataChangeMode
    {
        DataSetChanged, None
    }

    void setNotifyDataChangeMode(NotifyDataChangeMode mode);
}
