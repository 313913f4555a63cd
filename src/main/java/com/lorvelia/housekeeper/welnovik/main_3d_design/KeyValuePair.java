package com.lorvelia.housekeeper.welnovik.main_3d_design;

public class KeyValuePair {
    private String name;
    private String value;

    public KeyValuePair(String name){
        this.name = name;
    }
    public KeyValuePair(String name, String value){
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return value;
    }

    public String getValue() {
        return name;
    }


}
