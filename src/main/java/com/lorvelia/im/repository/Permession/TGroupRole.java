/*
 * Gson target for the group_roles section: for each group type, a map of string keys to string
 * values, filled from the snake_case JSON key given in each @SerializedName. A group type missing
 * from the JSON leaves its field null.
 */
package com.lorvelia.im.repository.Permession;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class TGroupRole {
    @SerializedName("service_group")
    public Map<String, String> service_group;

    @SerializedName("normal_group")
    public Map<String, String> normalGroup;
    @SerializedName("owner_service_group")
    public Map<String, String> ownerServiceGroup;
    @SerializedName("project_group")
    public Map<String, String> projectGroup;
    @SerializedName("company_group")
    public Map<String, String> companyGroup;
    @SerializedName("supplier_group")
    public Map<String, String> supplierGroup;
    @SerializedName("supplier_city_group")
    public Map<String, String> supplierCityGroup;
    @SerializedName("decorate_housekeeper_group")
    public Map<String, String> decorateHousekeeperGroup;
    /**
     * The blank line does not matter; this annotation still binds the city_group key to cityGroup.
     */
    @SerializedName("city_group")

    public Map<String, String> cityGroup;
    @SerializedName("specialist_group")
    public Map<String, String> expertGroup;
    @SerializedName("topic_group")
    public Map<String, String> topicGroup;


}
