/*
 * Visibility settings for one group type: a string map for each member type, parsed by Gson from
 * the uppercase JSON keys into private fields with plain accessors.
 */
package com.lorvelia.im.repository.Permession;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class TShowPermission {
    @SerializedName("OWNER")
    private Map<String, String> owner;
    @SerializedName("EMPLOYEE")
    private Map<String, String> employee;
    /**
     * MATERIAL_SUPPLIER_MEMBER fills supplier, and DECO_COMPANY_MEMBER below fills companyMemer.
     */
    @SerializedName("MATERIAL_SUPPLIER_MEMBER")
    private Map<String, String> supplier;
    @SerializedName("DECO_COMPANY_MEMBER")
    private Map<String, String> companyMemer;

    /**
     * Getters return the stored map itself, so a caller's changes show up in this object; a key
     * missing from the JSON gives null.
     */
    public Map<String, String> getOwner() {
        return owner;
    }

    public Map<String, String> getEmployee() {
        return employee;
    }

    public Map<String, String> getSupplier() {
        return supplier;
    }

    public Map<String, String> getCompanyMemer() {
        return companyMemer;
    }


    public void setOwner(Map<String, String> owner) {
        this.owner = owner;
    }


    public void setEmployee(Map<String, String> employee) {
        this.employee = employee;
    }


    public void setSupplier(Map<String, String> supplier) {
        this.supplier = supplier;
    }


    public void setCompanyMemer(Map<String, String> companyMemer) {
        this.companyMemer = companyMemer;
    }
}
