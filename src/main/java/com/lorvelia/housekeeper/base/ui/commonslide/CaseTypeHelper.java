/*
 * Maps a case source to a type label, defaulting to des_case for unlisted sources.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

public class CaseTypeHelper {
    public static String getCaseType(int caseSource) {
        return caseSource == 3 ? "3d_case" : (caseSource == 2 ? "case" : (caseSource == 5 ? "tsj_case" : "des_case"));
    }
}
