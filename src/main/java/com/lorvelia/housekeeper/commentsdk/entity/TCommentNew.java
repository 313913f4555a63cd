/*
 * Models a page of comments: total and rows hold the reported count and the first-level
 * CommentListBean entries, and each entry may hold a list of SecondLevelCommentBean replies.
 * CommentListBean extends the BRVAH SectionEntity so one adapter list can mix header rows and item
 * rows. Its three-argument constructor builds a header-style row by copying a subset of a reply's
 * fields through the reply's static accessors, while its one-argument constructor wraps a reply as
 * a section item instead. Apart from those constructors, data moves only through plain getters,
 * setters and public fields, and the only value rule is the default that setIdentificationHead
 * applies to empty input.
 */
package com.lorvelia.housekeeper.commentsdk.entity;

import com.lorvelia.housekeeper.commentsdk.view.comment.entity.CommentHead;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * Top-level holder; it is not a SectionEntity itself, only the rows inside it are.
 */
public class TCommentNew {

    /**
     * Nothing keeps this in step with rows: setTotal and setCommentList are independent, so total
     * may be 57 while rows holds only 10 entries.
     */
    private int total;
    /**
     * Public and without accessors; nothing in this class reads or writes it, so it stays 0 unless
     * a caller assigns it.
     */
    public int index;
    /**
     * Null until setCommentList is called; its accessors use the name commentList rather than
     * rows.
     */
    private List<CommentListBean> rows;

    /**
     * Returns the stored list itself, not a copy, so a caller's add or remove changes this
     * object's rows.
     */
    public List<CommentListBean> getCommentList() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Keeps the caller's reference as is, with no copy and no null check; passing null makes
     * getCommentList return null again.
     */
    public void setCommentList(List<CommentListBean> data) {
        this.rows = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }
    /**
     * One first-level row for a sectioned list; the isHeader flag, header text and wrapped item
     * come from SectionEntity, and the type argument fixes that item as a SecondLevelCommentBean.
     */
    public static class CommentListBean extends SectionEntity<CommentListBean.SecondLevelCommentBean>{

        private int accountId;
        private String authorFlag;
        private int authorIdentity;
        private String authorUid;
        /**
         * Public and set by no constructor or method here, so it is null until a caller assigns
         * it.
         */
        public CommentHead commentHead;
        private int commentPid;
        private String companyId;
        private String content;
        private String createDate;
        private int createTime;
        private String designerId;
        private String firmHeadimgUrl;
        private String headimgurl;
        private int id;
        private String identificationPic;
        private int identificationStatus;
        private int identificationType;
        private String identificationDesc;
        private String identificationHead;
        private int identificationTime;
        private String jobType;
        private String moduleCode;
        private String nickname;
        private int objectId;
        private int praiseNum;
        private boolean praiseStatus;
        private int replyAccountId;
        private int replyUid;
        private String replyUserName;
        private int replyUserType;
        private int socre;
        private int status;
        /**
         * total and subTotal are separate counts; the three-argument constructor copies both
         * straight from the reply, and nothing here derives one from the other or from the size of
         * subComment.
         */
        private int total;
        private int subTotal;
        private int uid;
        private int userType;
        /**
         * showAnim, showDiviDer and isMHeader are public flags that start false; no constructor
         * sets them, and only showDiviDer also has a getter and setter.
         */
        public boolean showAnim;
        public boolean showDiviDer;
        public boolean isMHeader;
        /**
         * Replies under this row, reached through getSecondLevelComment and setSecondLevelComment;
         * none of the three constructors sets it, so it starts null.
         */
        private List<CommentListBean.SecondLevelCommentBean> subComment;

        /**
         * isExpand and subIndex are public, have no accessors and start at false and 0.
         */
        public boolean isExpand;
        public int subIndex;

        /**
         * Header row carrying only section data: every comment field keeps its default, such as id
         * 0 and content null.
         */
        public CommentListBean(boolean isHeader, String header) {
            super(isHeader, header);
        }

        /**
         * Marks the row as a header through super and copies 16 fields of t into it, but does not
         * hand t itself to SectionEntity, so the wrapped item stays unset. Fields not copied, such
         * as accountId, commentPid, objectId and identificationHead, keep 0 or null. Example: a
         * reply with id 12, praiseNum 3 and praiseStatus true gives a row whose getId,
         * getPraiseNum and isPraiseStatus return 12, 3 and true.
         */
        public CommentListBean(boolean isHeader, String header, SecondLevelCommentBean t) {
            super(isHeader, header);
            // A null t throws NullPointerException here, because the static accessor reads a field
            // of t without a check; super has already run by then.
            this.id = SecondLevelCommentBean.getId2(t);
            this.total = SecondLevelCommentBean.getTotal2(t);
            this.subTotal = SecondLevelCommentBean.getSubTotal2(t);
            this.replyUserName = SecondLevelCommentBean.getReplyUserName2(t);
            this.replyUid = SecondLevelCommentBean.getReplyUid2(t);
            this.authorFlag = SecondLevelCommentBean.getAuthorFlag2(t);
            this.headimgurl = SecondLevelCommentBean.getHeadimgurl2(t);
            this.identificationStatus = SecondLevelCommentBean.getIdentificationStatus2(t);
            this.identificationPic = SecondLevelCommentBean.getIdentificationPic2(t);
            this.identificationType = SecondLevelCommentBean.getIdentificationType2(t);
            this.createDate = SecondLevelCommentBean.getCreateDate2(t);
            this.praiseNum = SecondLevelCommentBean.getPraiseNum2(t);
            this.praiseStatus = SecondLevelCommentBean.isPraiseStatus2(t);
            this.nickname = SecondLevelCommentBean.getNickname2(t);//昵称
            this.content = SecondLevelCommentBean.getContent2(t);
            this.uid = SecondLevelCommentBean.getUid2(t);
        }

        /**
         * Item row: super stores t as the section item and none of this row's own fields are set,
         * so getId, getContent and the rest return 0, null or false; the comment data has to be
         * read from the wrapped reply.
         */
        public CommentListBean(SecondLevelCommentBean t) {
            super(t);
        }

        public int getAccountId() {
            return accountId;
        }

        public String getAuthorFlag() {
            return authorFlag;
        }

        public int getAuthorIdentity() {
            return authorIdentity;
        }

        public String getAuthorUid() {
            return authorUid;
        }

        public int getCommentPid() {
            return commentPid;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getCreateTime() {
            return createTime;
        }

        public String getDesignerId() {
            return designerId;
        }

        public String getFirmHeadimgUrl() {
            return firmHeadimgUrl;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getId() {
            return id;
        }

        public String getIdentificationDesc() {
            return identificationDesc;
        }

        public String getIdentificationHead() {
            return identificationHead;
        }

        public String getIdentificationPic() {
            return identificationPic;
        }

        public int getIdentificationStatus() {
            return identificationStatus;
        }

        public int getIdentificationTime() {
            return identificationTime;
        }

        public int getIdentificationType() {
            return identificationType;
        }

        public String getJobType() {
            return jobType;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public String getNickname() {
            return nickname;
        }

        public int getObjectId() {
            return objectId;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public int getReplyAccountId() {
            return replyAccountId;
        }

        public int getReplyUid() {
            return replyUid;
        }

        public String getReplyUserName() {
            return replyUserName;
        }

        public int getReplyUserType() {
            return replyUserType;
        }

        /**
         * Returns the stored reply list itself, not a copy, or null if none was set.
         */
        public List<SecondLevelCommentBean> getSecondLevelComment() {
            return subComment;
        }

        public int getSocre() {
            return socre;
        }

        public int getStatus() {
            return status;
        }

        public int getSubTotal() {
            return subTotal;
        }

        public int getTotal() {
            return total;
        }

        public int getUid() {
            return uid;
        }

        public int getUserType() {
            return userType;
        }

        public boolean isPraiseStatus() {
            return praiseStatus;
        }

        /**
         * Accessor pair for the public showDiviDer field; writing the field directly has the same
         * effect.
         */
        public boolean isShowDiviDer() {
            return showDiviDer;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public void setAuthorFlag(String authorFlag) {
            this.authorFlag = authorFlag;
        }

        public void setAuthorIdentity(int authorIdentity) {
            this.authorIdentity = authorIdentity;
        }

        public void setAuthorUid(String authorUid) {
            this.authorUid = authorUid;
        }

        public void setCommentPid(int commentPid) {
            this.commentPid = commentPid;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setDesignerId(String designerId) {
            this.designerId = designerId;
        }

        public void setFirmHeadimgUrl(String firmHeadimgUrl) {
            this.firmHeadimgUrl = firmHeadimgUrl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdentificationDesc(String identificationDesc) {
            this.identificationDesc = identificationDesc;
        }

        /**
         * TextUtils.isEmpty is true for both null and the empty string, so either is replaced by
         * "www". For example, setIdentificationHead(null) makes getIdentificationHead return
         * "www", while "abc" is kept as given. Only this setter applies the default; the
         * constructors never touch the field, so it stays null until the setter runs.
         */
        public void setIdentificationHead(String identificationHead) {
            if (TextUtils.isEmpty(identificationHead)) {
                this.identificationHead = "www";
            } else {
                this.identificationHead = identificationHead;
            }
        }

        public void setIdentificationPic(String identificationPic) {
            this.identificationPic = identificationPic;
        }

        public void setIdentificationStatus(int identificationStatus) {
            this.identificationStatus = identificationStatus;
        }

        public void setIdentificationTime(int identificationTime) {
            this.identificationTime = identificationTime;
        }

        public void setIdentificationType(int identificationType) {
            this.identificationType = identificationType;
        }

        public void setJobType(String jobType) {
            this.jobType = jobType;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setObjectId(int objectId) {
            this.objectId = objectId;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        public void setPraiseStatus(boolean praiseStatus) {
            this.praiseStatus = praiseStatus;
        }

        public void setReplyAccountId(int replyAccountId) {
            this.replyAccountId = replyAccountId;
        }

        public void setReplyUid(int replyUid) {
            this.replyUid = replyUid;
        }

        public void setReplyUserName(String replyUserName) {
            this.replyUserName = replyUserName;
        }

        public void setReplyUserType(int replyUserType) {
            this.replyUserType = replyUserType;
        }

        /**
         * Stores the caller's list reference without copying it.
         */
        public void setSecondLevelComment(List<SecondLevelCommentBean> subComment) {
            this.subComment = subComment;
        }

        public void setShowDiviDer(boolean showDiviDer) {
            this.showDiviDer = showDiviDer;
        }

        public void setSocre(int socre) {
            this.socre = socre;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSubTotal(int subTotal) {
            this.subTotal = subTotal;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        /**
         * Reply data for one comment row; unlike its outer class it is a plain class, so it
         * travels inside a CommentListBean rather than being a section row itself.
         */
        public static class SecondLevelCommentBean{

            public boolean showDiviDer;
            private int id;
            private int uid;
            private int replyUid;
            private int subTotal;
            private String nickname;
            private String replyUserName;
            private String authorFlag;
            private String headimgurl;
            private int identificationStatus;
            private String identificationPic;
            private int identificationType;
            private String createDate;
            private int praiseNum;
            private boolean praiseStatus;
            private int total;
            private int accountId;
            /**
             * allCommentNum and replyAuthorIdentity exist only on the reply type, so neither
             * reaches a row built with the three-argument constructor.
             */
            private int allCommentNum;
            private int authorIdentity;
            private String authorUid;
            private int commentPid;
            private String companyId;
            private String content;

            private String designerId;
            private String firmHeadimgUrl;


            private int createTime;

            private String jobType;
            private String moduleCode;
            private int objectId;
            private int replyAccountId;
            private int replyAuthorIdentity;

            private int replyUserType;
            private int socre;
            private int status;
            /**
             * Typed Object here, while the outer row holds a typed List; the getter and setter
             * pass the value through unchanged.
             */
            private Object subComment;
            private int userType;
            //二级数据的的父级 的id
            public int parentId;
            /**
             * showAnim, isLoadMore, isShowReplyUserName, loadComplete, subIndex and
             * showLoadMoreFirstPage are public and start false or 0; subIndex and
             * isShowReplyUserName also have accessors that read and write these same fields.
             */
            public boolean showAnim;
            public boolean isLoadMore;
            public boolean isShowReplyUserName;
            public boolean loadComplete;
            public int subIndex;
            public boolean showLoadMoreFirstPage;
            /**
             * Null until assigned, either directly or through setVideoAuthorInfo.
             */
            public VideoAuthorInfo videoAuthorInfo;

            /**
             * The static accessors from here down to getContent2 read private fields straight from
             * the given bean for CommentListBean's three-argument constructor. They are
             * package-private, apply no default or check, and throw NullPointerException on a null
             * bean.
             */
            static int getId2(SecondLevelCommentBean bean) {
                return bean.id;
            }
            static int getUid2(SecondLevelCommentBean bean) {
                return bean.uid;
            }
            static int getReplyUid2(SecondLevelCommentBean bean) {
                return bean.replyUid;
            }

            static int getSubTotal2(SecondLevelCommentBean bean) {
                return bean.subTotal;
            }

            static String getReplyUserName2(SecondLevelCommentBean bean) {
                return bean.replyUserName;
            }

            static String getAuthorFlag2(SecondLevelCommentBean bean) {
                return bean.authorFlag;
            }

            static String getHeadimgurl2(SecondLevelCommentBean bean) {
                return bean.headimgurl;
            }

            static int getIdentificationStatus2(SecondLevelCommentBean bean) {
                return bean.identificationStatus;
            }

            static String getIdentificationPic2(SecondLevelCommentBean bean) {
                return bean.identificationPic;
            }

            static int getIdentificationType2(SecondLevelCommentBean bean) {
                return bean.identificationType;
            }

            static String getCreateDate2(SecondLevelCommentBean bean) {
                return bean.createDate;
            }

            static int getPraiseNum2(SecondLevelCommentBean bean) {
                return bean.praiseNum;
            }

            static boolean isPraiseStatus2(SecondLevelCommentBean bean) {
                return bean.praiseStatus;
            }

            static int getTotal2(SecondLevelCommentBean bean) {
                return bean.total;
            }

            static String getNickname2(SecondLevelCommentBean bean) {
                return bean.nickname;
            }

            static String getContent2(SecondLevelCommentBean bean) {
                return bean.content;
            }


            public int getAccountId() {
                return accountId;
            }

            public int getAllCommentNum() {
                return allCommentNum;
            }

            public String getAuthorFlag() {
                return authorFlag;
            }

            public int getAuthorIdentity() {
                return authorIdentity;
            }

            /**
             * Declared to return Object although the field is a String, so callers must cast or
             * call toString to use it as text.
             */
            public Object getAuthorUid() {
                return authorUid;
            }

            public int getCommentPid() {
                return commentPid;
            }

            public String getCompanyId() {
                return companyId;
            }

            public String getContent() {
                return content;
            }

            public String getCreateDate() {
                return createDate;
            }

            public int getCreateTime() {
                return createTime;
            }

            public String getDesignerId() {
                return designerId;
            }

            public String getFirmHeadimgUrl() {
                return firmHeadimgUrl;
            }

            public String getHeadimgurl() {
                return headimgurl;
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

            public String getJobType() {
                return jobType;
            }

            public String getModuleCode() {
                return moduleCode;
            }

            public String getNickname() {
                return nickname;
            }

            public int getObjectId() {
                return objectId;
            }

            public int getPraiseNum() {
                return praiseNum;
            }

            public int getReplyAccountId() {
                return replyAccountId;
            }

            public int getReplyAuthorIdentity() {
                return replyAuthorIdentity;
            }

            public int getReplyUid() {
                return replyUid;
            }

            public String getReplyUserName() {
                return replyUserName;
            }

            public int getReplyUserType() {
                return replyUserType;
            }

            public int getSocre() {
                return socre;
            }

            public int getStatus() {
                return status;
            }

            public Object getSubComment() {
                return subComment;
            }

            /**
             * Returns the same value as the public subIndex field.
             */
            public int getSubIndex() {
                return subIndex;
            }

            public int getSubTotal() {
                return subTotal;
            }

            public int getTotal() {
                return total;
            }

            public int getUid() {
                return uid;
            }

            public int getUserType() {
                return userType;
            }

            public VideoAuthorInfo getVideoAuthorInfo() {
                return videoAuthorInfo;
            }

            public boolean isPraiseStatus() {
                return praiseStatus;
            }

            public boolean isShowDiviDer() {
                return showDiviDer;
            }

            /**
             * Reads the public isShowReplyUserName field, which setShowReplyUserName writes.
             */
            public boolean isShowReplyUserName() {
                return isShowReplyUserName;
            }

            public void setAccountId(int accountId) {
                this.accountId = accountId;
            }

            public void setAllCommentNum(int allCommentNum) {
                this.allCommentNum = allCommentNum;
            }

            public void setAuthorFlag(String authorFlag) {
                this.authorFlag = authorFlag;
            }

            public void setAuthorIdentity(int authorIdentity) {
                this.authorIdentity = authorIdentity;
            }

            public void setAuthorUid(String authorUid) {
                this.authorUid = authorUid;
            }

            public void setCommentPid(int commentPid) {
                this.commentPid = commentPid;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setCreateTime(int createTime) {
                this.createTime = createTime;
            }

            public void setDesignerId(String designerId) {
                this.designerId = designerId;
            }

            public void setFirmHeadimgUrl(String firmHeadimgUrl) {
                this.firmHeadimgUrl = firmHeadimgUrl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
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

            public void setJobType(String jobType) {
                this.jobType = jobType;
            }

            public void setModuleCode(String moduleCode) {
                this.moduleCode = moduleCode;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setObjectId(int objectId) {
                this.objectId = objectId;
            }

            public void setPraiseNum(int praiseNum) {
                this.praiseNum = praiseNum;
            }

            public void setPraiseStatus(boolean praiseStatus) {
                this.praiseStatus = praiseStatus;
            }

            public void setReplyAccountId(int replyAccountId) {
                this.replyAccountId = replyAccountId;
            }

            public void setReplyAuthorIdentity(int replyAuthorIdentity) {
                this.replyAuthorIdentity = replyAuthorIdentity;
            }

            public void setReplyUid(int replyUid) {
                this.replyUid = replyUid;
            }

            public void setReplyUserName(String replyUserName) {
                this.replyUserName = replyUserName;
            }

            public void setReplyUserType(int replyUserType) {
                this.replyUserType = replyUserType;
            }

            public void setShowDiviDer(boolean showDiviDer) {
                this.showDiviDer = showDiviDer;
            }

            public void setShowReplyUserName(boolean isShowReplyUserName) {
                this.isShowReplyUserName = isShowReplyUserName;
            }

            public void setSocre(int socre) {
                this.socre = socre;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSubComment(Object subComment) {
                this.subComment = subComment;
            }

            public void setSubIndex(int subIndex) {
                this.subIndex = subIndex;
            }

            public void setSubTotal(int subTotal) {
                this.subTotal = subTotal;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            /**
             * Stores the reference as given.
             */
            public void setVideoAuthorInfo(VideoAuthorInfo videoAuthorInfo) {
                this.videoAuthorInfo = videoAuthorInfo;
            }
        }
    }

}
