package com.lorvelia.steward.calculator;

/** Floor boards: the room in metres, a board in millimetres; whole boards along each side. */
public class FloorDataProcessor extends CalculatorDataProcessor {

    private double roomLength;
    private double roomWidth;
    private double floorLength;
    private double floorWidth;

    public void setRoomLength(double roomLength) {
        this.roomLength = roomLength;
    }

    public void setRoomWidth(double roomWidth) {
        this.roomWidth = roomWidth;
    }

    public void setFloorLength(double floorLength) {
        this.floorLength = floorLength;
    }

    public void setFloorWidth(double floorWidth) {
        this.floorWidth = floorWidth;
    }

    @Override
    public double calculateCount() {
        return piecesAlong(roomLength, floorLength) * piecesAlong(roomWidth, floorWidth);
    }
}
