/*
 * Bundles entrance groups, two company lists, one contracted company, a designer list and a
 * clearance info block, each modelled by a nested type. The nested item types QualityEquity,
 * ServiceableDesignerDTOExtend, ServiceableCompDTOExtend and EntrancesDTOX implement
 * HomeManagerMultiBean, return a number from getItemType and each keeps its own isReport flag,
 * which starts false. The two Extend getters wrap a company or designer list in a new object on
 * every call, so the item type and report flag live on that returned wrapper rather than on this
 * object. EntrancesDTOX can trim its entrance list to four items when asked for the collapsed
 * view.
 */
package com.lorvelia.housekeeper.homemanager.bean;

import com.lorvelia.housekeeper.company.decoration.entity.ComLabel;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;

import java.util.List;

public class PagerBean {
    /**
     * Each element is one entrance group that holds its own inner list of EntrancesDTO items, so
     * there are two levels of lists here.
     */
    private List<EntrancesDTOX> entrances;
    private MineClearanceInfo mineClearanceInfo;
    private List<TCompanyList> selectedComp;
    private List<TCompanyList> serviceableComp;
    /**
     * A single company, held apart from the two company lists above.
     */
    private TCompanyList signContractComp;
    /**
     * Read as a raw list by getServiceableDesigner and wrapped by getServiceableDesignerDTOExtend;
     * both hand out this same list reference.
     */
    private List<ServiceableDesignerDTO> serviceableDesigner;

    /**
     * Returns the stored list itself, so changes made through the returned list change this object
     * too.
     */
    public List<EntrancesDTOX> getEntrances() {
        return entrances;
    }

    public MineClearanceInfo getMineClearanceInfo() {
        return mineClearanceInfo;
    }

    public List<TCompanyList> getSelectedComp() {
        return selectedComp;
    }

    public List<TCompanyList> getServiceableComp() {
        return serviceableComp;
    }

    /**
     * Builds a fresh wrapper around the list passed in rather than the serviceableComp field, so
     * the caller picks both the list and the item type. The wrapper keeps that same list
     * reference, and its report flag starts false on every call, so a flag set on an earlier
     * wrapper is not seen on a new one.
     */
    public ServiceableCompDTOExtend getServiceableCompDTOExtend(List<TCompanyList> serviceableComp, int type) {
        return new ServiceableCompDTOExtend(serviceableComp, type);
    }

    public List<ServiceableDesignerDTO> getServiceableDesigner() {
        return serviceableDesigner;
    }

    /**
     * Wraps the current serviceableDesigner field in a new object of item type 7; because each
     * call makes a new wrapper, report state must be kept on the returned object. If the field is
     * still null, the wrapper holds null.
     */
    public ServiceableDesignerDTOExtend getServiceableDesignerDTOExtend() {
        return new ServiceableDesignerDTOExtend(serviceableDesigner);
    }

    public TCompanyList getSignContractComp() {
        return signContractComp;
    }

    /**
     * Stores the given reference, not a copy, so later edits to the caller's list are visible
     * here.
     */
    public void setEntrances(List<EntrancesDTOX> entrances) {
        this.entrances = entrances;
    }

    public void setServiceableDesigner(List<ServiceableDesignerDTO> serviceableDesigner) {
        this.serviceableDesigner = serviceableDesigner;
    }

    /**
     * Describes a button image with its size and a router string, and reports the fixed item type
     * 33.
     */
    public static class QualityEquity implements HomeManagerMultiBean {
        private String buttonImgUrl;
        private String router;
        /**
         * Height and width are plain ints that stay 0 until set; no unit is fixed by this class.
         */
        private int buttonImgHeight;
        private int buttonImgWidth;

        /**
         * 是否已经上报
         */
        private boolean isReport;

        public String getButtonImgUrl() {
            return buttonImgUrl;
        }

        public String getRouter() {
            return router;
        }

        public int getButtonImgHeight() {
            return buttonImgHeight;
        }

        public int getButtonImgWidth() {
            return buttonImgWidth;
        }

        public boolean isReport() {
            return isReport;
        }

        public void setButtonImgUrl(String buttonImgUrl) {
            this.buttonImgUrl = buttonImgUrl;
        }

        public void setRouter(String router) {
            this.router = router;
        }

        public void setButtonImgHeight(int buttonImgHeight) {
            this.buttonImgHeight = buttonImgHeight;
        }

        public void setButtonImgWidth(int buttonImgWidth) {
            this.buttonImgWidth = buttonImgWidth;
        }

        /**
         * The field keeps its is prefix while the setter drops it, matching the isReport getter.
         */
        public void setReport(boolean report) {
            isReport = report;
        }

        @Override
        public int getItemType() {
            // A fixed value; only ServiceableCompDTOExtend among these types takes its item type
            // from outside.
            return 33;
        }
    }

    /**
     * Holds two report items, a list of stage entries and a QualityEquity; unlike the nested item
     * types it reports no item type of its own.
     */
    public static class MineClearanceInfo {
        private CompanyReportItem decorationReport;
        private CompanyReportItem mineClearanceReport;
        private List<FindCompanyBean> mineClearanceStages;
        private QualityEquity qualityEquity;

        public CompanyReportItem getDecorationReport() {
            return decorationReport;
        }

        public CompanyReportItem getMineClearanceReport() {
            return mineClearanceReport;
        }

        public List<FindCompanyBean> getMineClearanceStages() {
            return mineClearanceStages;
        }

        public QualityEquity getQualityEquity() {
            return qualityEquity;
        }

        public void setDecorationReport(CompanyReportItem decorationReport) {
            this.decorationReport = decorationReport;
        }

        public void setMineClearanceReport(CompanyReportItem mineClearanceReport) {
            this.mineClearanceReport = mineClearanceReport;
        }

        public void setQualityEquity(QualityEquity qualityEquity) {
            this.qualityEquity = qualityEquity;
        }
    }

    /**
     * Wraps a designer list as a single item of type 7, keeping the list reference it is given
     * rather than copying it.
     */
    public static class ServiceableDesignerDTOExtend implements HomeManagerMultiBean {
        private List<ServiceableDesignerDTO> list;

        /**
         * Stores the list as given; null is accepted and later returned unchanged by getList.
         */
        public ServiceableDesignerDTOExtend(List<ServiceableDesignerDTO> list) {
            this.list = list;
        }

        @Override
        public int getItemType() {
            return 7;
        }

        public List<ServiceableDesignerDTO> getList() {
            return list;
        }

        /**
         * This flag belongs to the wrapper and is separate from the flags on each
         * ServiceableDesignerDTO in the list.
         */
        public boolean isReport() {
            return isReport;
        }

        /**
         * 是否已经上报
         */
        private boolean isReport;

        public void setReport(boolean report) {
            isReport = report;
        }
    }

    /**
     * Wraps a company list as one item whose type is chosen by the caller, so the same class can
     * stand for different item types.
     */
    public static class ServiceableCompDTOExtend implements HomeManagerMultiBean {
        private List<TCompanyList> list;
        private int type;

        /**
         * No check is made on type; whatever number is passed becomes the result of getItemType.
         */
        public ServiceableCompDTOExtend(List<TCompanyList> list, int type) {
            this.list = list;
            this.type = type;
        }

        @Override
        public int getItemType() {
            // Returns the constructor's value, e.g. new ServiceableCompDTOExtend(list,
            // 5).getItemType() gives 5.
            return type;
        }

        public List<TCompanyList> getList() {
            return list;
        }

        public boolean isReport() {
            return isReport;
        }

        /**
         * 是否已经上报
         */
        private boolean isReport;

        /**
         * Named setIsReport, unlike setReport on the other nested types, so code that flags this
         * type must call it by this name.
         */
        public void setIsReport(boolean report) {
            isReport = report;
        }
    }

    /**
     * One named entrance group with a number and a style, reported as item type 2, whose entrances
     * can be trimmed to four for a collapsed view.
     */
    public static class EntrancesDTOX implements HomeManagerMultiBean {
        private int groupNum;
        private int style;
        private String groupName;
        /**
         * Starts true and is read through isShowMore, but getData takes its own showMore argument,
         * which shadows this field, so the field only affects trimming when a caller passes it in.
         */
        private boolean showMore = true;
        private List<EntrancesDTO> entrances;

        public boolean isReport() {
            return isReport;
        }

        public void setReport(boolean report) {
            isReport = report;
        }

        /**
         * 是否已经上报
         */
        private boolean isReport = false;


        // When collapsed, only the first four entrances are returned
        public List<EntrancesDTO> getData(boolean showMore) {
            // A false argument trims only lists longer than four; a null list, or one with four or
            // fewer items, falls through and is returned whole.
            if (!showMore) {
                if (entrances != null && entrances.size() > 4) {
                    // subList gives a view backed by entrances, not a copy, so changes to
                    // entrances show through it and a structural change to entrances makes the
                    // view unusable. With six entrances, getData(false) gives indices 0 to 3 and
                    // getData(true) gives all six; with three, both give all three.
                    return entrances.subList(0, 4);
                }
            }
            return entrances;
        }

        /**
         * Uses the same limit of four as getData, so it is true exactly when getData(false)
         * returns fewer items than getEntrances; a null list gives false.
         */
        public boolean hasMoreData() {
            return entrances != null && entrances.size() > 4;
        }

        /**
         * Always the full list, whatever the collapse state, unlike getData(false).
         */
        public List<EntrancesDTO> getEntrances() {
            return entrances;
        }

        public int getGroupNum() {
            return groupNum;
        }

        @Override
        public int getItemType() {
            // Fixed type 2 for every entrance group, whatever its style value.
            return 2;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getStyle() {
            return style;
        }

        public boolean isShowMore() {
            return showMore;
        }

        public void setEntrances(List<EntrancesDTO> entrances) {
            this.entrances = entrances;
        }

        public void setGroupNum(int groupNum) {
            this.groupNum = groupNum;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setShowMore(boolean showMore) {
            this.showMore = showMore;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        /**
         * One entrance inside a group: target, title, image, size, position and several int status
         * fields, plus its own report flag. Its groupName and groupNum are separate from the
         * enclosing group's fields of the same name, and this code does not keep the two in step.
         */
        public static class EntrancesDTO {
            private int id;
            private int targetType;
            private String targetUrl;
            private String title;
            private String imgUrl;
            private int position;
            private String uniqueTag;
            private int origin;
            private String groupName;
            private String groupIds;
            private String reportType;
            private int groupNum;
            private int width;
            private int height;
            private int addWechatStatus;
            private int clueStatus;
            private int userGroup;

            /**
             * 是否已经上报
             */
            private boolean isReport;
            /**
             * A boolean login flag; TargetUrlConfigDTO carries a separate int needLogin, and
             * nothing here links the two values.
             */
            private boolean needLogin;
            /**
             * Null until set; getTargetUrlConfig returns it as is, so callers have to handle null.
             */
            private TargetUrlConfigDTO targetUrlConfig;

            public int getAddWechatStatus() {
                return addWechatStatus;
            }

            public int getClueStatus() {
                return clueStatus;
            }

            public String getGroupIds() {
                return groupIds;
            }

            public int getId() {
                return id;
            }

            public int getTargetType() {
                return targetType;
            }

            public String getTargetUrl() {
                return targetUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getPosition() {
                return position;
            }

            public String getUniqueTag() {
                return uniqueTag;
            }

            public int getOrigin() {
                return origin;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getReportType() {
                return reportType;
            }

            public int getGroupNum() {
                return groupNum;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public boolean isReport() {
                return isReport;
            }

            public boolean isNeedLogin() {
                return needLogin;
            }

            public TargetUrlConfigDTO getTargetUrlConfig() {
                return targetUrlConfig;
            }

            public int getUserGroup() {
                return userGroup;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }

            public void setTargetUrl(String targetUrl) {
                this.targetUrl = targetUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public void setReport(boolean report) {
                isReport = report;
            }

            public void setNeedLogin(boolean needLogin) {
                this.needLogin = needLogin;
            }

            public void setGroupNum(int groupNum) {
                this.groupNum = groupNum;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setUniqueTag(String uniqueTag) {
                this.uniqueTag = uniqueTag;
            }

            public void setReportType(String reportType) {
                this.reportType = reportType;
            }

            public void setOrigin(int origin) {
                this.origin = origin;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public void setGroupIds(String groupIds) {
                this.groupIds = groupIds;
            }

            public void setAddWechatStatus(int addWechatStatus) {
                this.addWechatStatus = addWechatStatus;
            }

            public void setClueStatus(int clueStatus) {
                this.clueStatus = clueStatus;
            }

            public void setUserGroup(int userGroup) {
                this.userGroup = userGroup;
            }

            public void setTargetUrlConfig(TargetUrlConfigDTO targetUrlConfig) {
                this.targetUrlConfig = targetUrlConfig;
            }

            /**
             * Holds needLogin and fullScreen as ints rather than booleans, so readers compare
             * numbers; nothing in this class limits them to any range.
             */
            public static class TargetUrlConfigDTO {
                /**
                 * needLogin : 1
                 * fullScreen : 0
                 */

                private int needLogin;
                private int fullScreen;

                public int getNeedLogin() {
                    return needLogin;
                }

                public int getFullScreen() {
                    return fullScreen;
                }

                public void setNeedLogin(int needLogin) {
                    this.needLogin = needLogin;
                }

                public void setFullScreen(int fullScreen) {
                    this.fullScreen = fullScreen;
                }
            }
        }
    }

    /**
     * One designer entry with author, cases, style labels, text labels and service info, plus a
     * report flag separate from the one on ServiceableDesignerDTOExtend.
     */
    public static class ServiceableDesignerDTO {
        private AuthorDTO author;
        private List<CaseInfoDTO> caseInfo;
        private List<ComLabel> goodStyle;
        private List<String> labelInfo;
        private ServiceInfoDTO serviceInfo;

        public AuthorDTO getAuthor() {
            return author;
        }

        public List<CaseInfoDTO> getCaseInfo() {
            return caseInfo;
        }

        public List<ComLabel> getGoodStyle() {
            return goodStyle;
        }

        public List<String> getLabelInfo() {
            return labelInfo;
        }

        public ServiceInfoDTO getServiceInfo() {
            return serviceInfo;
        }

        public boolean isReport() {
            return isReport;
        }

        /**
         * 是否已经上报
         */
        private boolean isReport;

        public void setReport(boolean report) {
            isReport = report;
        }

        public void setAuthor(AuthorDTO author) {
            this.author = author;
        }

        public void setCaseInfo(List<CaseInfoDTO> caseInfo) {
            this.caseInfo = caseInfo;
        }

        public void setLabelInfo(List<String> labelInfo) {
            this.labelInfo = labelInfo;
        }

        public void setServiceInfo(ServiceInfoDTO serviceInfo) {
            this.serviceInfo = serviceInfo;
        }

        /**
         * Author identity fields; id, uid and accountId are three separate ints, and this class
         * does not relate them to each other.
         */
        public static class AuthorDTO {
            private int accountId;
            private int authorIdentity;
            private int id;
            private String identificationPic;
            private int identificationStatus;
            private int identificationType;
            private String imgUrl;
            private String nickName;
            private int subCategory;
            private int uid;
            private String userName;

            public int getAccountId() {
                return accountId;
            }

            public int getAuthorIdentity() {
                return authorIdentity;
            }

            public int getId() {
                return id;
            }

            public String getIdentificationPic() {
                return identificationPic;
            }

            public int getIdentificationStatus() {
                return identificationStatus;
            }

            public int getIdentificationType() {
                return identificationType;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getNickName() {
                return nickName;
            }

            public int getSubCategory() {
                return subCategory;
            }

            public int getUid() {
                return uid;
            }

            public String getUserName() {
                return userName;
            }

            public void setAccountId(int accountId) {
                this.accountId = accountId;
            }

            public void setAuthorIdentity(int authorIdentity) {
                this.authorIdentity = authorIdentity;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIdentificationPic(String identificationPic) {
                this.identificationPic = identificationPic;
            }

            public void setIdentificationStatus(int identificationStatus) {
                this.identificationStatus = identificationStatus;
            }

            public void setIdentificationType(int identificationType) {
                this.identificationType = identificationType;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setSubCategory(int subCategory) {
                this.subCategory = subCategory;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * One design case; area, budget and style are Strings that keep whatever text was set,
         * while width and height are ints. imgUrl, thumb, thumbnailUrl and webpThumb are four
         * separate image strings, and nothing here picks one over another.
         */
        public static class CaseInfoDTO {
            private String area;
            private String budget;
            private int caseId;
            private String cityName;
            private int height;
            private String houseType;
            private String imgUrl;
            private String style;
            private String targetUrl;
            private String thumb;
            private String thumbnailUrl;
            private String title;
            private String webpThumb;
            private int width;

            public String getArea() {
                return area;
            }

            public String getBudget() {
                return budget;
            }

            public int getCaseId() {
                return caseId;
            }

            public String getCityName() {
                return cityName;
            }

            public int getHeight() {
                return height;
            }

            public String getHouseType() {
                return houseType;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getStyle() {
                return style;
            }

            public String getTargetUrl() {
                return targetUrl;
            }

            public String getThumb() {
                return thumb;
            }

            public String getThumbnailUrl() {
                return thumbnailUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getWebpThumb() {
                return webpThumb;
            }

            public int getWidth() {
                return width;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public void setBudget(String budget) {
                this.budget = budget;
            }

            public void setCaseId(int caseId) {
                this.caseId = caseId;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setHouseType(String houseType) {
                this.houseType = houseType;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setStyle(String style) {
                this.style = style;
            }

            public void setTargetUrl(String targetUrl) {
                this.targetUrl = targetUrl;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setThumbnailUrl(String thumbnailUrl) {
                this.thumbnailUrl = thumbnailUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setWebpThumb(String webpThumb) {
                this.webpThumb = webpThumb;
            }

            public void setWidth(int width) {
                this.width = width;
            }
        }

        /**
         * Service text fields; price, area and range are all Strings, so no parsing or range check
         * happens here.
         */
        public static class ServiceInfoDTO {
            private String serviceArea;
            private String serviceIntroduce;
            private String servicePrice;
            private String serviceRange;

            public String getServiceArea() {
                return serviceArea;
            }

            public String getServiceIntroduce() {
                return serviceIntroduce;
            }

            public String getServicePrice() {
                return servicePrice;
            }

            public String getServiceRange() {
                return serviceRange;
            }

            public void setServiceArea(String serviceArea) {
                this.serviceArea = serviceArea;
            }

            public void setServiceIntroduce(String serviceIntroduce) {
                this.serviceIntroduce = serviceIntroduce;
            }

            public void setServicePrice(String servicePrice) {
                this.servicePrice = servicePrice;
            }

            public void setServiceRange(String serviceRange) {
                this.serviceRange = serviceRange;
            }
        }
    }
}
