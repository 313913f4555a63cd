// Stand-in for com.sd.lib.selectmanager.b_2 (com.sd.lib select manager library, obfuscated; the type the code holds
// a view select manager as): a SelectManager; c_2, the one over views, is one.
package com.sd.lib.selectmanager;

public class b_2<T> extends SelectManager<T>
{
}
