// Stand-in for MPAndroidChart's pie data set (see PieChart): the entries, their colours and the three display
// switches the app sets (S0, T0, a1), which this stand-in keeps but does not draw (it draws no value texts or icons).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private final boolean[] switches = new boolean[3];

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public void S0(boolean enabled) {
        switches[0] = enabled;
    }

    public void T0(boolean enabled) {
        switches[1] = enabled;
    }

    public void a1(boolean enabled) {
        switches[2] = enabled;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors == null ? new ArrayList<>() : colors;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }
}
