/*
 * Holds three text values, design ideas, designer introduction and awards, in one shared instance,
 * so a value set by any caller is read back by every caller of getInstance.
 */
package com.lorvelia.housekeeper.newucenter.bean;

public class OwnInfoDateHelper {
    private String designIdeas;
    private String designerIntroduction;
    private String awards;
    private static OwnInfoDateHelper sInstance;

    /**
     * Creates the instance on the first call and returns that same object on each later call.
     */
    public static OwnInfoDateHelper getInstance() {
        if (sInstance == null) {
            sInstance = new OwnInfoDateHelper();
        }
        return sInstance;
    }

    public String getAwards() {
        return awards;
    }

    public String getDesignIdeas() {
        return designIdeas;
    }

    public String getDesignerIntroduction() {
        return designerIntroduction;
    }

    public void setAwards(String awards) {
        this.awards = awards;
    }

    public void setDesignIdeas(String designIdeas) {
        this.designIdeas = designIdeas;
    }

    public void setDesignerIntroduction(String designerIntroduction) {
        this.designerIntroduction = designerIntroduction;
    }
}
