package com.lorvelia.housekeeper.base.analysis.event;

/**
 * Keys of a page's analytics bundle.
 */
public class AnalysisEvent {

    /** The page name that the page reporter reads. */
    public static final String PAGE_NAME = "page_name";
}
