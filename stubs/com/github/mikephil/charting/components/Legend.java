// Stand-in for MPAndroidChart's chart legend (see PieChart): only whether it is shown; the stand-in draws none.
package com.github.mikephil.charting.components;

public class Legend extends Description {
}
