package com.lorvelia.housekeeper.welnovik.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One company's case in a PK comparison (the answer of css/app/case/single/detail): the company and
 * case fields, and the case's content blocks, each with its pictures.
 */
public class TPKCaseSingle implements Serializable {
    private String companyLogo;
    private String houseType;
    private String caseTitle;
    private String householdImg;
    private String companyShortName;
    private String caseType;
    private int companyId;
    private int caseId;
    private String coverImage;
    private String houseTypeAnalysis;
    private int collectionId;
    private boolean specialUser;
    private List<CaseContentDTO> caseContent;

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getCaseTitle() {
        return caseTitle;
    }

    public String getHouseholdImg() {
        return householdImg;
    }

    public String getCompanyShortName() {
        return companyShortName;
    }

    public String getCaseType() {
        return caseType;
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getCaseId() {
        return caseId;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getHouseTypeAnalysis() {
        return houseTypeAnalysis;
    }

    public int getCollectionId() {
        return collectionId;
    }

    public boolean isSpecialUser() {
        return specialUser;
    }

    public List<CaseContentDTO> getCaseContent() {
        return caseContent;
    }

    /** A block of the case: type 1 is a picture banner, the others a text post with pictures. */
    public static class CaseContentDTO implements Serializable {
        private int type;
        private String title;
        private String description;
        private List<CaseImageVOListDTO> caseImageVOList;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public List<CaseImageVOListDTO> getCaseImageVOList() {
            return caseImageVOList;
        }

        public static class CaseImageVOListDTO implements Serializable {
            private String imageUrl;
            private String thumbnailUrl;
            private String imageDescription;
            private String schemeName;
            private int photoId;
            private int imageWidth;
            private int imageHeight;
            /** Whether this picture's show event was reported already (kept on the item, not sent). */
            private transient boolean show;

            public int getImageWidth() {
                return imageWidth;
            }

            public int getImageHeight() {
                return imageHeight;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getThumbnailUrl() {
                return thumbnailUrl;
            }

            public String getImageDescription() {
                return imageDescription;
            }

            public String getSchemeName() {
                return schemeName;
            }

            public int getPhotoId() {
                return photoId;
            }
        }
    }
}
