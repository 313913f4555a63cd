/*
 * Holds one pie-chart segment: its start and sweep in whole degrees, the category id, an int color
 * and a display name.
 */
package app.tally;

public class PieSlice {
    private int startAngle;
    private int sweepAngle;
    private int categoryId;
    private int color;
    /**
     * Label kept until setName replaces it; PieSliceBuilder sets it from each category's name.
     */
    private String name = "总支出";

    public int getSweepAngle() {
        return sweepAngle;
    }

    public int getCategoryId() {
        return this.categoryId;
    }

    public int getColor() {
        return this.color;
    }

    public int getStartAngle() {
        return this.startAngle;
    }


    public void setSweepAngle(int sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
    }

    public void setName(String name) {
        this.name = name;
    }

}
