// Stand-in for pl.droidsonroids.gif.AnimationListener (android-gif-drawable; see GifDrawable): told each time a loop
// of the animation has played, with the loop's index from 0.
package pl.droidsonroids.gif;

public interface AnimationListener
{
    void onAnimationCompleted(int loopNumber);
}
