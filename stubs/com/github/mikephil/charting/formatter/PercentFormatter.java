// Stand-in for MPAndroidChart's percent formatter (see PieChart): the chart stand-in draws no value texts, so it
// only marks that the values are to be read as percentages.
package com.github.mikephil.charting.formatter;

public class PercentFormatter {
}
