package com.lorvelia.steward.react.data;

/**
 * One button of the pop-up menu that the React Native pages ask for ({@link TRnPopData}): its key, its label and
 * the picture shown when the key has no built-in icon.
 */
public class TRnPop {

    private String name;
    private String text;
    private String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
