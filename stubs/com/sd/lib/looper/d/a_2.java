// Stand-in for the main-thread looper of com.sd.lib.looper (com.sd.lib looper library; the name the code calls):
// see impl/SimpleLooper.
package com.sd.lib.looper.d;

import com.sd.lib.looper.impl.SimpleLooper;

public class a_2 extends SimpleLooper
{
}
