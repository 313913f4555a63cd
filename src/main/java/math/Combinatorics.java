/*
 * Counts integer arrangements using plain int binomial coefficients. countValid walks the
 * positions in order and sums coefficients for each candidate value below a position's bound.
 */
package math;

public final class Combinatorics {

    /**
     * Computes num choose den by multiplying num downward to just above the larger of den and
     * num-den. It divides by 1, 2 and so on as it goes, so each partial product stays whole. For
     * example, binomial(5, 2) gives 5, then 20 / 2 = 10. The result is exact only while the
     * products fit in an int.
     */
    private static int binomial(int num, int den) {
        int totalDen = num - den;
        if (totalDen <= den) {
            int temp = den;
            den = totalDen;
            totalDen = temp;
        }
        int i = 1;
        int prod = 1;
        for (; num > totalDen; --num) {
            prod *= num;
            if (i <= den) {
                prod /= i;
                i += 1;
            }
        }
        while (i <= den) {
            prod /= i;
            i += 1;
        }
        return prod;
    }

    // 累加每个位置取值小于其上限时的组合数
    public static int countValid(int[] upperBounds, int lowerBound, boolean uniqueLast) {
        // total starts as the sum of all bounds. After each position it shrinks by the final j,
        // which equals that position's bound when the bound is above 1. The loop stops before the
        // last position.
        int numVariables = upperBounds.length;

        int total = 0;
        for (int bound : upperBounds) {
            total += bound;
        }

        int i = 0;
        int res = 0;
        int mask = 0;
        while (true) {
            int last = numVariables - 1;
            if (i >= last) {
                return res;
            }
            int bit = 1 << i;
            mask |= bit;
            int j = 1;
            while (j < upperBounds[i]) {
                int k = total - j;
                int left = numVariables - i;
                int shift = left - 2;
                int itemCount = binomial(k - 1, shift);
                if (uniqueLast && mask == 0) {
                    int others = left - 1;
                    if (k - others >= others) {
                        itemCount -= binomial(k - left, shift);
                    }
                }
                if (left - 1 > 1) {
                    int over = 0;
                    for (int l = k - shift; l > lowerBound; l--) {
                        over += binomial(k - l - 1, left - 3);
                    }
                    itemCount -= over * (last - i);
                } else if (k > lowerBound) {
                    itemCount--;
                }
                res += itemCount;
                j++;
                mask &= ~bit;
            }
            //一个节点选择完成
            total -= j;
            i++;
        }
    }
}
