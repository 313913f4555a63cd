package com.lorvelia.steward.calculator;

/** Floor tiles: the room in metres, a tile in millimetres; whole tiles along each side. */
public class FloorTileDataProcessor extends CalculatorDataProcessor {

    private double roomLength;
    private double roomWidth;
    private double floorTileLength;
    private double floorTileWidth;

    public void setRoomLength(double roomLength) {
        this.roomLength = roomLength;
    }

    public void setRoomWidth(double roomWidth) {
        this.roomWidth = roomWidth;
    }

    public void setFloorTileLength(double floorTileLength) {
        this.floorTileLength = floorTileLength;
    }

    public void setFloorTileWidth(double floorTileWidth) {
        this.floorTileWidth = floorTileWidth;
    }

    @Override
    public double calculateCount() {
        return piecesAlong(roomLength, floorTileLength) * piecesAlong(roomWidth, floorTileWidth);
    }
}
