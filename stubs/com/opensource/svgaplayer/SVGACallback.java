// Stand-in for com.opensource.svgaplayer.SVGACallback (SVGAPlayer, not served; shrunk member names the code calls):
// a() when the animation has finished, b() at the end of each loop.
package com.opensource.svgaplayer;

public interface SVGACallback
{
    void onPause();

    void a();

    void b();

    void onStep(int frame, double percentage);
}
