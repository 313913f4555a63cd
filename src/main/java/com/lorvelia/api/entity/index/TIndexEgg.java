package com.lorvelia.api.entity.index;

import java.io.Serializable;

/**
 * An egg (activity entry) of the home page.
 */
public class TIndexEgg implements Serializable {
    private String id;
    private String pic;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
