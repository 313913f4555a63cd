// Stand-in for com.sd.lib.blocker.d_2 (com.sd.lib blocker library, obfuscated; the name the code calls): b(duration)
// is true for a call that comes within the duration of the last one let through (DurationBlocker.block).
package com.sd.lib.blocker;

public class d_2 extends DurationBlocker
{
    public boolean b(long duration)
    {
        return block(duration);
    }
}
