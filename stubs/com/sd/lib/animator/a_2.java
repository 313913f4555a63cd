// Stand-in for com.sd.lib.animator.a_2 (the com.sd animator library, obfuscated, not served): something that
// plays and can be stopped.
package com.sd.lib.animator;

public interface a_2
{
    void start();

    void cancel();
}
