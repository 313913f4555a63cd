/*
 * Holds an image-upload reply on top of BaseResponse: a path, the server's full path and a
 * UserModel. Each field has a plain getter and setter and stays null until it is set.
 */
package com.raltedex.live.module.uploadimg.model;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.model.BaseResponse;

public class App_uploadImageResponse extends BaseResponse {

    private String path;
    private String server_full_path; //服务器完整路径
    private UserModel user_info;

    public String getPath() {
        return path;
    }

    public String getServer_full_path() {
        return server_full_path;
    }

    public UserModel getUser_info() {
        return user_info;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setServer_full_path(String server_full_path) {
        this.server_full_path = server_full_path;
    }

    public void setUser_info(UserModel user_info) {
        this.user_info = user_info;
    }
}
