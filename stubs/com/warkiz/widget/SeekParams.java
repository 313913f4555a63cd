// Stand-in for IndicatorSeekBar's progress report (com.github.warkiz, not served).
package com.warkiz.widget;

public class SeekParams {
    public final IndicatorSeekBar seekBar;
    public int progress;
    public boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
