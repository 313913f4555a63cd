// Stand-in for com.sd.lib.progress.seek.SeekLayout (com.sd.lib progress library): a seek control over a range; a(min)
// sets the range's low end, setMax its high end.
package com.sd.lib.progress.seek;

public interface SeekLayout
{
    int getProgress();

    int getMax();

    void setMax(int max);

    void setProgress(int progress);

    void a(int min);

    /**
     * Told of each progress change, fromUser when a touch made it.
     */
    interface a_2
    {
        void a(SeekLayout view, int progress, boolean fromUser);
    }

    /**
     * Told when a touch starts tracking, a(view), and when it ends, a(view, cancelled).
     */
    interface b_2
    {
        void a(SeekLayout view);

        void a(SeekLayout view, boolean cancelled);
    }

    interface OnProgressChangeCallback
    {
        void onProgressChanged(SeekLayout view, int progress, boolean fromUser);
    }
}
