/*
 * Holds a name and value pair of strings that cannot be changed after construction; the
 * one-argument constructor leaves the name null.
 */
package com.lorvelia.housekeeper.welnovik.main_3d_design;

public class KeyValuePair {
    private String name;
    private String value;

    public KeyValuePair(String value){
        this.value = value;
    }
    public KeyValuePair(String name, String value){
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }


}
