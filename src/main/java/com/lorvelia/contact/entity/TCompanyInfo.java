/*
 * Adapts a company to TContactItem so that list rows can show it. The item id and parent id are
 * both decoId, the title is "ID:" followed by that id, and the type is always 2.
 */
package com.lorvelia.contact.entity;

public class TCompanyInfo implements TContactItem{
    private int decoId, categoryId;
    private String decoName, logoUrl;

    /**
     * The class has no setters, so these constructor values stay fixed for the life of the object.
     */
    public TCompanyInfo(int decoId, String decoName, String logoUrl, int categoryId) {
        this.decoId = decoId;
        this.decoName = decoName;
        this.logoUrl = logoUrl;
        this.categoryId=categoryId;
    }

    @Override
    public int getCategoryId() {
        return categoryId;
    }

    @Override
    public String getImg() {
        return logoUrl;
    }

    @Override
    public int getItemId() {
        return decoId;
    }

    @Override
    public int getParentId() {
        return decoId;
    }

    @Override
    public String getShowName() {
        return decoName;
    }

    /**
     * For example, decoId 42 gives "ID:42".
     */
    @Override
    public String getTitle() {
        return "ID:"+decoId;
    }

    @Override
    public int getType() {
        return 2;
    }
}
