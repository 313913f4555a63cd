// Stand-in for MagicIndicator's title position (com.github.hackware1993, not served by any registry here), written
// from the project's calls: where one tab title stands in the row, and where its text stands.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left;
    public int right;
    public int textLeft;
    public int textRight;
}
