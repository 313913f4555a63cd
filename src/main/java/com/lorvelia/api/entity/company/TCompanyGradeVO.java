/*
 * Holds a grade badge's text, colors, icon and link, plus a hasShow flag starting false.
 */
package com.lorvelia.api.entity.company;

import java.io.Serializable;

public class TCompanyGradeVO implements Serializable {

    public String backgroundColor;
    public String gradeText;
    public Byte gradeType;
    public String iconUrl;
    public String linkUrl;
    public String textColor;

    public boolean hasShow = false;
}
