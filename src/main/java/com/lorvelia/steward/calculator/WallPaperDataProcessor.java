package com.lorvelia.steward.calculator;

/** Wallpaper rolls: the room's four walls divided by the area of one roll, rounded up. */
public class WallPaperDataProcessor extends CalculatorDataProcessor {

    private double roomLength;
    private double roomWidth;
    private double roomHeight;
    private double rollArea;

    public void setRoomLength(double roomLength) {
        this.roomLength = roomLength;
    }

    public void setRoomWidth(double roomWidth) {
        this.roomWidth = roomWidth;
    }

    public void setRoomHeight(double roomHeight) {
        this.roomHeight = roomHeight;
    }

    public void setRollArea(double rollArea) {
        this.rollArea = rollArea;
    }

    @Override
    public double calculateCount() {
        return Math.ceil(wallArea(roomLength, roomWidth, roomHeight, 0, 0, 0, 0, 0, 0) / rollArea - 1e-9);
    }
}
