// Stand-in for IndicatorSeekBar's listener (com.github.warkiz, not served): the progress while
// dragged, and the start (a) and end (b) of a drag.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void a(IndicatorSeekBar seekBar);

    void b(IndicatorSeekBar seekBar);
}
