package com.lorvelia.api.entity.cases;

import java.io.Serializable;

/**
 * One material of a case as its rows show it: the item's name, brand, spec and model, and its picture.
 */
public class TMaterial implements Serializable {
    private int id;
    private String item_name;
    private String brand_name;
    private String format;
    private String model;
    private CoverImg cover_img;

    public int getId() {
        return id;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getFormat() {
        return format;
    }

    public String getModel() {
        return model;
    }

    public CoverImg getCover_img() {
        return cover_img;
    }

    /** The material's picture: its id is the picture's address. */
    public static class CoverImg implements Serializable {
        private String id;

        public String getId() {
            return id;
        }
    }
}
