// Stand-in for the empty strategy of com.sd.lib.statelayout (com.sd.lib state layout library): whether the content
// has nothing to show.
package com.sd.lib.statelayout.empty;

public interface EmptyStrategy
{
    boolean isEmpty();
}
