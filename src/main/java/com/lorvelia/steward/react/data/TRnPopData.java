/*
 * Holds the two lists of TRnPop entries that TRnPopHelper turns into buttons, one for the main row
 * and one for the second row of the bottom panel.
 */
package com.lorvelia.steward.react.data;

import java.util.List;

public class TRnPopData {

    private List<TRnPop> mainButtons;
    private List<TRnPop> secondButtons;

    public List<TRnPop> getMainButtons() {
        return mainButtons;
    }

    public void setMainButtons(List<TRnPop> mainButtons) {
        this.mainButtons = mainButtons;
    }

    public List<TRnPop> getSecondButtons() {
        return secondButtons;
    }

    public void setSecondButtons(List<TRnPop> secondButtons) {
        this.secondButtons = secondButtons;
    }
}
