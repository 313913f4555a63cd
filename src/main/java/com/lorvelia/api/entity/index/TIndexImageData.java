/*
 * Groups the data for several home page sections into one object: diary, video, knowledge, egg,
 * apply, case, bidding and 3D-design lists, plus a question-and-answer block. Each member has a
 * plain getter and setter, except showCompany, whose integer is turned into a boolean on read. Any
 * list left unset is returned as null, so callers must check before iterating.
 */
package com.lorvelia.api.entity.index;

import com.lorvelia.api.entity.ask.TIndexQnaList;
import com.lorvelia.api.entity.picture.TFullPic;
import com.lorvelia.api.entity.video.TVidInfList;

import java.util.List;

public class TIndexImageData {

    private List<THomeDiaryItem> liveDiaries;
    private List<TVidInfList> learnToDecorate;
    private List<TAVKnowledgeData> decorationKnowledge;
    private List<TIndexEgg> egg;
    private List<TIndexApply> apply;

    private int showCompany;//  1、展现 其他、不展现
    private List<TIndexCaseData> decorationCase;//装修案例
    private List<TBidding> biddingList;// 竞标
    /**
     * threedDesign reuses TFullPic from the picture package, while most other sections have their
     * own item type.
     */
    private List<TFullPic> threedDesign;

    /**
     * qnaList is a single TIndexQnaList object, not a list of items like the other section fields.
     */
    private TIndexQnaList qnaList; //问答


    public List<THomeDiaryItem> getLiveDiaries() {
        return liveDiaries;
    }

    public void setLiveDiaries(List<THomeDiaryItem> liveDiaries) {
        this.liveDiaries = liveDiaries;
    }

    public List<TVidInfList> getLearnToDecorate() {
        return learnToDecorate;
    }

    public void setLearnToDecorate(List<TVidInfList> learnToDecorate) {
        this.learnToDecorate = learnToDecorate;
    }

    public List<TAVKnowledgeData> getDecorationKnowledge() {
        return decorationKnowledge;
    }

    public void setDecorationKnowledge(List<TAVKnowledgeData> decorationKnowledge) {
        this.decorationKnowledge = decorationKnowledge;
    }

    public List<TIndexEgg> getEgg() {
        return egg;
    }

    public void setEgg(List<TIndexEgg> egg) {
        this.egg = egg;
    }

    public List<TIndexApply> getApply() {
        return apply;
    }

    public void setApply(List<TIndexApply> apply) {
        this.apply = apply;
    }

    /**
     * Only the exact value 1 yields true; 0, 2, negative values and the default of an unset field
     * all yield false, e.g. setShowCompany(2) then isShowCompany() returns false.
     */
    public boolean isShowCompany() {
        return showCompany == 1;
    }

    public void setShowCompany(int showCompany) {
        this.showCompany = showCompany;
    }

    public List<TIndexCaseData> getDecorationCase() {
        return decorationCase;
    }

    public void setDecorationCase(List<TIndexCaseData> decorationCase) {
        this.decorationCase = decorationCase;
    }

    public List<TBidding> getBiddingList() {
        return biddingList;
    }

    public void setBiddingList(List<TBidding> biddingList) {
        this.biddingList = biddingList;
    }

    public List<TFullPic> getThreedDesign() {
        return threedDesign;
    }

    public void setThreedDesign(List<TFullPic> threedDesign) {
        this.threedDesign = threedDesign;
    }

    public TIndexQnaList getQnaList() {
        return qnaList;
    }

    public void setQnaList(TIndexQnaList qnaList) {
        this.qnaList = qnaList;
    }

}
