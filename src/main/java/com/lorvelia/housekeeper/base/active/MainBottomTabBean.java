/*
 * Holds the settings of one bottom tab: title, an optional H5 address and route, an index, two
 * title colours, three image strings with a width, height and an int flag. Every field is read and
 * written through plain getters and setters with no checks. The only logic is isSampleData, which
 * tells whether another tab uses the same three image strings as this one.
 */
package com.lorvelia.housekeeper.base.active;

public class MainBottomTabBean {

    private int id;
    private String title;
    private String h5Url;
    private String route;
    private int index;
    private int imgDynamic;

    private String imgNormal;
    private String imgChecked;
    private String imgAnimation;
    private String titleColorNormal;
    private String titleColorChecked;
    private int imgWidth;
    private int imgHeight;

    public String getH5Url() {
        return h5Url;
    }

    public int getId() {
        return id;
    }

    public String getImgAnimation() {
        return imgAnimation;
    }

    public String getImgChecked() {
        return imgChecked;
    }

    public int getImgDynamic() {
        return imgDynamic;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public String getImgNormal() {
        return imgNormal;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public int getIndex() {
        return index;
    }

    public String getRoute() {
        return route;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleColorChecked() {
        return titleColorChecked;
    }

    public String getTitleColorNormal() {
        return titleColorNormal;
    }

    /**
     * Joins the normal, checked and animation image strings of each bean and compares the two
     * joined results. A null argument gives false. Java writes a null field as "null" in the join,
     * so two beans with all three fields null match. Only the joined text counts, so images ("ab",
     * "c", "") match ("a", "bc", ""). Title, colours, size, index and route play no part in the
     * result.
     */
    public boolean isSampleData(MainBottomTabBean mainBottomTabBean) {

        return mainBottomTabBean != null && (mainBottomTabBean.getImgNormal() + mainBottomTabBean.getImgChecked() + mainBottomTabBean.getImgAnimation()).equals(getImgNormal() + getImgChecked() + getImgAnimation());
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgAnimation(String imgAnimation) {
        this.imgAnimation = imgAnimation;
    }

    public void setImgChecked(String imgChecked) {
        this.imgChecked = imgChecked;
    }

    public void setImgDynamic(int imgDynamic) {
        this.imgDynamic = imgDynamic;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgNormal(String imgNormal) {
        this.imgNormal = imgNormal;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRoute(String route) {
        this.route = route;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColorChecked(String titleColorChecked) {
        this.titleColorChecked = titleColorChecked;
    }

    public void setTitleColorNormal(String titleColorNormal) {
        this.titleColorNormal = titleColorNormal;
    }


}
