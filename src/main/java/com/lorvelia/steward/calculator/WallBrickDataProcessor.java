package com.lorvelia.steward.calculator;

/** Wall tiles: the walls less doors and windows, divided by one tile's area, rounded up. */
public class WallBrickDataProcessor extends CalculatorDataProcessor {

    private double roomLength;
    private double roomWidth;
    private double roomHeight;
    private double doorHeight;
    private double doorWidth;
    private int doorCount;
    private double windowHeight;
    private double windowWidth;
    private int windowCount;
    private double wallBrickLength;
    private double wallBrickWidth;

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

    public void setWallBrickLength(double wallBrickLength) {
        this.wallBrickLength = wallBrickLength;
    }

    public void setWallBrickWidth(double wallBrickWidth) {
        this.wallBrickWidth = wallBrickWidth;
    }

    @Override
    public double calculateCount() {
        double area = wallArea(roomLength, roomWidth, roomHeight, doorHeight, doorWidth, doorCount,
                windowHeight, windowWidth, windowCount);
        return Math.ceil(area / (wallBrickLength / 1000 * wallBrickWidth / 1000) - 1e-9);
    }
}
