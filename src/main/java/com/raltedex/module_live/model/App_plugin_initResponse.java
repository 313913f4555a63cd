/*
 * Response body holding a long diamond count, an int rs_count and a list of PluginModel entries,
 * each read and written through plain getters and setters on top of BaseResponse.
 */
package com.raltedex.module_live.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class App_plugin_initResponse extends BaseResponse {

    private long diamonds;
    private int rs_count;
    private List<PluginModel> list;

    public long getDiamonds() {
        return diamonds;
    }
    /**
     * Returns the stored reference itself, so this is null until a list is set.
     */
    public List<PluginModel> getList() {
        return list;
    }
    public int getRs_count() {
        return rs_count;
    }
    public void setDiamonds(long diamonds) {
        this.diamonds = diamonds;
    }
    public void setList(List<PluginModel> list) {
        this.list = list;
    }
    public void setRs_count(int rs_count) {
        this.rs_count = rs_count;
    }
}
