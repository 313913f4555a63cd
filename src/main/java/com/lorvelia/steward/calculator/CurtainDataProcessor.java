package com.lorvelia.steward.calculator;

/**
 * Curtain cloth in metres: twice the window's width (the folds) in whole cloth widths, each as
 * long as the window is high.
 */
public class CurtainDataProcessor extends CalculatorDataProcessor {

    private double windowHeight;
    private double windowWidth;
    private double clothWidth;

    public void setWindowHeight(double windowHeight) {
        this.windowHeight = windowHeight;
    }

    public void setWindowWidth(double windowWidth) {
        this.windowWidth = windowWidth;
    }

    public void setClothWidth(double clothWidth) {
        this.clothWidth = clothWidth;
    }

    @Override
    public double calculateCount() {
        return Math.ceil(windowWidth * 2 / clothWidth - 1e-9) * windowHeight;
    }
}
