// Stand-in for the indicator item position of com.sd.lib indicator (the obfuscated name the code calls): where an
// item stands for an underline to follow; the code only returns none.
package com.sd.lib.indicator.d;

public class a_2
{
}
