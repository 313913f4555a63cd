/*
 * Transformer whose inverted offset mirrors x instead of y: it translates by minus the right
 * content edge and the bottom edge, then scales x by −1, so x = 0 lands at the right edge and
 * larger values move left.
 */
package chart.transform;

public class InvertedTransformer extends Transformer {
    public InvertedTransformer(ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
    }

    @Override
    public void prepareMatrixOffset(boolean inverted) {
        offsetMatrix.reset();

        if (!inverted)
            offsetMatrix.postTranslate(viewPortHandler.getOffsetLeft(), viewPortHandler.getChartHeight() - viewPortHandler.getOffsetBottom());
        else {
            offsetMatrix.setTranslate(-(viewPortHandler.getChartWidth() - viewPortHandler.getOffsetRight()), viewPortHandler.getChartHeight() - viewPortHandler.getOffsetBottom());
            offsetMatrix.postScale(-1.0f, 1.0f);
        }
    }
}
