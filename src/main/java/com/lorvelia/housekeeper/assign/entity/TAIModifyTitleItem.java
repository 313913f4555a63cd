/*
 * Title entry for the modify-info list, holding a house name, a structure string, an image, the
 * community name and the building area, with view type 0 so it stays apart from the option rows of
 * type 1.
 */
package com.lorvelia.housekeeper.assign.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class TAIModifyTitleItem implements Serializable, MultiItemEntity {
    private String name;
    private String structure;
    private String image;
    private String community_name;
    /**
     * building_area is kept as a string, unlike the int area fields elsewhere in this package.
     */
    private String building_area;
    private long id;

    /**
     * The second argument is stored as structure; id is not set here and stays 0 until setId is
     * called.
     */
    public TAIModifyTitleItem(String name, String jsonStructure, String image, String community_name, String building_area) {
        this.name = name;
        this.structure = jsonStructure;
        this.image = image;
        this.community_name = community_name;
        this.building_area = building_area;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public String getStructure() {
        return structure;
    }

    public String getImage() {
        return image;
    }

    public long getId() {
        return id;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public String getBuilding_area() {
        return building_area;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public void setBuilding_area(String building_area) {
        this.building_area = building_area;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setId(long id) {
        this.id = id;
    }
}
