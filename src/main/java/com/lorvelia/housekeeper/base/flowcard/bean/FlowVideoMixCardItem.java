/*
 * Video feed card whose content carries ad fields, with an optional inserted recommendation card
 * and a flag that hides the card.
 */
package com.lorvelia.housekeeper.base.flowcard.bean;

public class FlowVideoMixCardItem extends FlowItem {

    private FlowVideoContentBean content;
    public FlowRecommendCardBean insert;
    public int isShow;

    /**
     * The card is hidden only when isShow is exactly 1. Any other value shows it.
     */
    public boolean isListHidden() {
        return isShow == 1;
    }


    public FlowVideoMixCardItem() {

    }


    @Override
    public FlowContentBean getContent() {
        return content;
    }

    public static class FlowVideoContentBean extends FlowContentBean {
        private int adId;
        public String expenseNo;
        public String heat;
        public String adType;

        public int getAdId() {
            return adId;
        }


        public String getExpenseNo() {
            return expenseNo;
        }

        /**
         * If Integer.valueOf(id) throws NumberFormatException, prints the stack trace and returns
         * 0.
         */
        public int getIdInt(){
            int tagId = 0;
            try {
                tagId = Integer.valueOf(id);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return tagId;
        }
    }

}
