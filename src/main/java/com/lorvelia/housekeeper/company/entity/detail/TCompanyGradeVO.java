/*
 * Plain data for a company grade badge. hasShow starts false, and gradeType is a boxed Byte, so it
 * may be null.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import java.io.Serializable;

public class TCompanyGradeVO implements Serializable {

    public boolean hasShow = false;

    public String gradeText;
    public String iconUrl;
    public String linkUrl;
    public Byte gradeType;
    public String backgroundColor;
    public String textColor;


}
