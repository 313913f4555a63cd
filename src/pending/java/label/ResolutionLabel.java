/*
 * Label for a camera resolution option, such as "1280 x 720", built once from the size's width and
 * height. Every CharSequence method delegates to that string.
 */
package label;

import app.media.CameraSize;

public class ResolutionLabel implements CharSequence {

    private int index;

    private String label;

    private CameraSize resolution;

    public ResolutionLabel(int index, CameraSize resolution) {
        this.index = index;
        this.resolution = resolution;
        label = String.valueOf(resolution.getWidth()) + " x " + String.valueOf
                (resolution.getHeight());
    }

    @Override
    public char charAt(int index) {
        return label.charAt(index);
    }

    @Override
    public int length() {
        return label.length();
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return label.subSequence(start, end);
    }

    @Override
    public String toString() {
        return label;
    }
}
