/*
 * Returns the given height divided by the source width-to-height ratio, with that ratio clamped to
 * the min and max; a zero source dimension returns the height unchanged.
 */
package flowcard;

public class SizeCalculator {


    public static int computeScaledSize(int srcWidth, int srcHeight, float maxRatio, float minRatio, int height) {
        if (srcHeight == 0 || srcWidth == 0) {
            return height;
        }
        if (minRatio < 0.0001f) {
            minRatio = 0.0001f;
        }
        if (maxRatio > 10000f) {
            maxRatio = 10000f;
        }
        float width;
        // Example: height 300, min 1, max 3; source 100x200 (ratio 0.5) is clamped to 1 and gives
        // 300, while 200x100 (ratio 2) is in range and gives 150.
        if (srcHeight * minRatio > srcWidth) {
            //不满足最低比例，按最低比例计算
            width = 1.0f * height / minRatio;
        } else if (srcHeight * maxRatio < srcWidth) {
            //不满足最大比例，按最大比例计算
            width = 1.0f * height / maxRatio;
        } else {
            //满足最大比例以及最小比例，采用原始比例
            return (int) (height * 1.0 * srcHeight / srcWidth);
        }
        return (int) width;
    }
}
