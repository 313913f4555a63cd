// Stand-in for the chat SDK's io.rong.imlib.model.Group: id, name and portrait of a group.
package io.rong.imlib.model;

import android.net.Uri;

public class Group {
    private String id;
    private String name;
    private Uri portraitUri;

    public Group(String id, String name, Uri portraitUri) {
        this.id = id;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }
}
