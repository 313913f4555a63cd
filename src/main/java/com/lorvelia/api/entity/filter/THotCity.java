/*
 * Holds three private strings, index, name and provincename, with no getters or setters.
 */
package com.lorvelia.api.entity.filter;

public class THotCity {
    private String index;
    private String name;
    private String provincename;
}
