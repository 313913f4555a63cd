package com.lorvelia.steward.calculator;

/**
 * The arithmetic of one calculator: the count from the entered sizes, and the price of that
 * count.
 */
public abstract class CalculatorDataProcessor {

    public abstract double calculateCount();

    public double calculatePrice(double unitPrice) {
        return Math.rint(calculateCount()) * unitPrice;
    }

    /** Whole pieces needed to cover a length: 3.2 m with 0.8 m pieces is 4, 3.3 m is 5. */
    static double piecesAlong(double lengthMetre, double pieceMillimetre) {
        return Math.ceil(lengthMetre * 1000 / pieceMillimetre - 1e-9);
    }

    /** The walls of a room less its doors and windows, in square metres. */
    static double wallArea(double length, double width, double height,
                           double doorHeight, double doorWidth, int doorCount,
                           double windowHeight, double windowWidth, int windowCount) {
        double area = (length + width) * 2 * height
                - doorHeight * doorWidth * doorCount
                - windowHeight * windowWidth * windowCount;
        return Math.max(area, 0);
    }
}
