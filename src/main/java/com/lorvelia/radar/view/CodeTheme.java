package com.lorvelia.radar.view;

/**
 * A highlight.js style for HighlightCodeView: its stylesheet name and background colour.
 */
public enum CodeTheme {
    GITHUB("github", "#F8F8F8");

    private final String name;
    private final String backgroundColor;

    CodeTheme(String name, String backgroundColor) {
        this.name = name;
        this.backgroundColor = backgroundColor;
    }

    public String getName() {
        return name;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }
}
