package com.lorvelia.steward.ui.index.museum;

import com.lorvelia.api.entity.location.TMuseumMore;

import java.util.List;

/**
 * The halls last fetched, kept for the "more cities" list so that it needs no second request.
 */
public class MuseumDataHolder {
    private static final MuseumDataHolder INSTANCE = new MuseumDataHolder();

    private List<TMuseumMore> museums;

    public static MuseumDataHolder getInstance() {
        return INSTANCE;
    }

    public List<TMuseumMore> getMuseums() {
        return museums;
    }

    public void setMuseums(List<TMuseumMore> museums) {
        this.museums = museums;
    }
}
