package com.lorvelia.steward.calculator;

/**
 * Paint in litres: the walls less doors and windows, divided by the area one litre covers (the
 * coverage rate).
 */
public class CoatingDataProcessor extends CalculatorDataProcessor {

    private double roomLength;
    private double roomWidth;
    private double roomHeight;
    private double doorHeight;
    private double doorWidth;
    private int doorCount;
    private double windowHeight;
    private double windowWidth;
    private int windowCount;
    private double coverageRate;

    public void setRoomLength(double roomLength) {
        this.roomLength = roomLength;
    }

    public void setRoomWidth(double roomWidth) {
        this.roomWidth = roomWidth;
    }

    public void setRoomHeight(double roomHeight) {
        this.roomHeight = roomHeight;
    }

    public void setDoorHeight(double doorHeight) {
        this.doorHeight = doorHeight;
    }

    public void setDoorWidth(double doorWidth) {
        this.doorWidth = doorWidth;
    }

    public void setDoorCount(int doorCount) {
        this.doorCount = doorCount;
    }

    public void setWindowHeight(double windowHeight) {
        this.windowHeight = windowHeight;
    }

    public void setWindowWidth(double windowWidth) {
        this.windowWidth = windowWidth;
    }

    public void setWindowCount(int windowCount) {
        this.windowCount = windowCount;
    }

    public void setCoverageRate(double coverageRate) {
        this.coverageRate = coverageRate;
    }

    @Override
    public double calculateCount() {
        return wallArea(roomLength, roomWidth, roomHeight, doorHeight, doorWidth, doorCount,
                windowHeight, windowWidth, windowCount) / coverageRate;
    }
}
