// Stand-in for com.sd.lib.adapter.callback.ItemClickListener (com.sd.lib adapter library): the adapter's item click
// callback (f/b_2) under its readable name.
package com.sd.lib.adapter.callback;

public interface ItemClickListener<T> extends com.sd.lib.adapter.f.b_2<T>
{
}
