/*
 * Holds one list item for a quotation: a fixed item type, an area value, a report flag and an
 * optional QuotationBean tree of three priced tiers. Each tier is a SimpleBean whose detail list
 * holds DetailBeanXXXXX entries. Those hold DetailBeanXXXX entries, which in turn hold
 * DetailBeanXXX leaves, so every path down the tree has four levels of titled entries with integer
 * prices. Every nested class is static and Serializable, with plain fields and paired getters and
 * setters. No method computes, checks or copies a value, so totals such as totalPrice stay exactly
 * as a caller set them.
 */
package com.lorvelia.housekeeper.homemanager.bean;

import java.io.Serializable;
import java.util.List;

public class HomeQuotationProviderBean implements HomeManagerMultiBean {

    /**
     * Public, and the constructor does not set it, so it is false until a caller writes it
     * directly.
     */
    public boolean isReport;
    /**
     * The constructor is the only place here that assigns it. Any int is kept as given, including
     * zero or a negative value.
     */
    public int square;
    /**
     * Null after construction. Callers must assign a QuotationBean before reading tiers through
     * it, or they get a NullPointerException.
     */
    public QuotationBean bean;

    /**
     * Sets only square; isReport keeps its default of false and bean stays null.
     */
    public HomeQuotationProviderBean(int squareArea) {
        this.square = squareArea;
    }

    /**
     * Returns the constant 23 for every instance, whatever the fields hold.
     * MyHomeHouseTypeProviderBean in the same package returns 24 instead.
     */
    @Override
    public int getItemType() {
        return 23;
    }


    /**
     * Static, so it can be built and serialized without any outer HomeQuotationProviderBean
     * instance. The three tiers are independent, and any of them may be null until its setter
     * runs.
     */
    public static class QuotationBean implements Serializable {

        private SimpleBean simple;
        private SimpleBean hardcover;
        private SimpleBean luxury;

        /**
         * Each getter returns the stored tier object itself, not a copy, so changes made through
         * it show up in this bean.
         */
        public SimpleBean getHardcover() {
            return hardcover;
        }

        public SimpleBean getLuxury() {
            return luxury;
        }

        public SimpleBean getSimple() {
            return simple;
        }

        public void setHardcover(SimpleBean hardcover) {
            this.hardcover = hardcover;
        }

        public void setLuxury(SimpleBean luxury) {
            this.luxury = luxury;
        }

        public void setSimple(SimpleBean simple) {
            this.simple = simple;
        }

        /**
         * One tier's summary: four int prices, a title, a total and a list of DetailBeanXXXXX
         * entries. No code ties totalPrice or baseTotalPrice to the other prices, so a caller that
         * needs a sum must read or compute it itself.
         */
        public static class SimpleBean implements Serializable {

            private int auxiliaryPrice;
            private int baseTotalPrice;
            private int manualPrice;
            private int materialPrice;
            private String title;
            private int totalPrice;
            /**
             * Null until setDetail is called. The getter returns this same list, so a caller that
             * edits it also changes this bean.
             */
            private List<DetailBeanXXXXX> detail;

            public int getAuxiliaryPrice() {
                return auxiliaryPrice;
            }

            public int getBaseTotalPrice() {
                return baseTotalPrice;
            }

            public int getManualPrice() {
                return manualPrice;
            }

            public int getMaterialPrice() {
                return materialPrice;
            }

            public String getTitle() {
                return title;
            }

            public int getTotalPrice() {
                return totalPrice;
            }

            public List<DetailBeanXXXXX> getDetail() {
                return detail;
            }

            public void setAuxiliaryPrice(int auxiliaryPrice) {
                this.auxiliaryPrice = auxiliaryPrice;
            }

            public void setBaseTotalPrice(int baseTotalPrice) {
                this.baseTotalPrice = baseTotalPrice;
            }

            public void setManualPrice(int manualPrice) {
                this.manualPrice = manualPrice;
            }

            public void setMaterialPrice(int materialPrice) {
                this.materialPrice = materialPrice;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTotalPrice(int totalPrice) {
                this.totalPrice = totalPrice;
            }

            /**
             * Stores the given reference unchanged, so a null or empty list is kept as it is.
             */
            public void setDetail(List<DetailBeanXXXXX> detail) {
                this.detail = detail;
            }

            /**
             * Second level. It has the same price fields as SimpleBean except baseTotalPrice, adds
             * spaceCount, and holds its own list of DetailBeanXXXX.
             */
            public static class DetailBeanXXXXX implements Serializable {

                private int auxiliaryPrice;
                private int manualPrice;
                private int materialPrice;
                /**
                 * A plain int with no range check. It reads zero when never set, just like every
                 * other int field in this tree.
                 */
                private int spaceCount;
                private String title;
                private int totalPrice;
                /**
                 * Null until setDetail runs, and shared by reference with whoever passed it in.
                 */
                private List<DetailBeanXXXX> detail;

                public int getAuxiliaryPrice() {
                    return auxiliaryPrice;
                }

                public int getManualPrice() {
                    return manualPrice;
                }

                public int getMaterialPrice() {
                    return materialPrice;
                }

                public int getSpaceCount() {
                    return spaceCount;
                }

                public String getTitle() {
                    return title;
                }

                public int getTotalPrice() {
                    return totalPrice;
                }

                public List<DetailBeanXXXX> getDetail() {
                    return detail;
                }

                public void setAuxiliaryPrice(int auxiliaryPrice) {
                    this.auxiliaryPrice = auxiliaryPrice;
                }

                public void setManualPrice(int manualPrice) {
                    this.manualPrice = manualPrice;
                }

                public void setMaterialPrice(int materialPrice) {
                    this.materialPrice = materialPrice;
                }

                public void setSpaceCount(int spaceCount) {
                    this.spaceCount = spaceCount;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setTotalPrice(int totalPrice) {
                    this.totalPrice = totalPrice;
                }

                public void setDetail(List<DetailBeanXXXX> detail) {
                    this.detail = detail;
                }

                /**
                 * Third level, carrying only a title, a totalPrice and a list of DetailBeanXXX. It
                 * has no separate auxiliary, manual or material price fields.
                 */
                public static class DetailBeanXXXX implements Serializable {

                    private String title;
                    private int totalPrice;
                    /**
                     * Null until set. Callers walking the tree must check it at every level,
                     * because no level here defaults its list to empty.
                     */
                    private List<DetailBeanXXX> detail;

                    public String getTitle() {
                        return title;
                    }

                    public int getTotalPrice() {
                        return totalPrice;
                    }

                    public List<DetailBeanXXX> getDetail() {
                        return detail;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setTotalPrice(int totalPrice) {
                        this.totalPrice = totalPrice;
                    }

                    public void setDetail(List<DetailBeanXXX> detail) {
                        this.detail = detail;
                    }

                    /**
                     * Leaf level, with no further list. Int prices and counts sit beside String
                     * fields such as the unit price texts, quantityText and tips, and no method
                     * keeps a text in step with its number.
                     */
                    public static class DetailBeanXXX implements Serializable {

                        private int auxiliaryPrice;
                        private String key;
                        private int manualPrice;
                        private String manualUnitPriceText;
                        private int materialPrice;
                        private String materialUnitPriceText;
                        /**
                         * selected and mutualGroup are plain ints. No method here reads them
                         * together or limits their values, so any grouping rule lives outside
                         * these classes.
                         */
                        private int mutualGroup;
                        private int quantity;
                        private String quantityText;
                        private int selected;
                        private int spaceCount;
                        private String title;
                        private int totalPrice;
                        private String tips;

                        public int getAuxiliaryPrice() {
                            return auxiliaryPrice;
                        }

                        public String getKey() {
                            return key;
                        }

                        public int getManualPrice() {
                            return manualPrice;
                        }

                        public String getManualUnitPriceText() {
                            return manualUnitPriceText;
                        }

                        public int getMaterialPrice() {
                            return materialPrice;
                        }

                        public String getMaterialUnitPriceText() {
                            return materialUnitPriceText;
                        }

                        public int getMutualGroup() {
                            return mutualGroup;
                        }

                        public int getQuantity() {
                            return quantity;
                        }

                        public String getQuantityText() {
                            return quantityText;
                        }

                        public int getSelected() {
                            return selected;
                        }

                        public int getSpaceCount() {
                            return spaceCount;
                        }

                        public String getTitle() {
                            return title;
                        }

                        public int getTotalPrice() {
                            return totalPrice;
                        }

                        public void setAuxiliaryPrice(int auxiliaryPrice) {
                            this.auxiliaryPrice = auxiliaryPrice;
                        }

                        public void setKey(String key) {
                            this.key = key;
                        }

                        public void setManualPrice(int manualPrice) {
                            this.manualPrice = manualPrice;
                        }

                        public void setManualUnitPriceText(String manualUnitPriceText) {
                            this.manualUnitPriceText = manualUnitPriceText;
                        }

                        public void setMaterialPrice(int materialPrice) {
                            this.materialPrice = materialPrice;
                        }

                        public void setMaterialUnitPriceText(String materialUnitPriceText) {
                            this.materialUnitPriceText = materialUnitPriceText;
                        }

                        public void setMutualGroup(int mutualGroup) {
                            this.mutualGroup = mutualGroup;
                        }

                        /**
                         * Stores the int only and leaves quantityText unchanged, so both must be
                         * set whenever either changes.
                         */
                        public void setQuantity(int quantity) {
                            this.quantity = quantity;
                        }

                        public void setQuantityText(String quantityText) {
                            this.quantityText = quantityText;
                        }

                        public void setSelected(int selected) {
                            this.selected = selected;
                        }

                        public void setSpaceCount(int spaceCount) {
                            this.spaceCount = spaceCount;
                        }

                        public void setTitle(String title) {
                            this.title = title;
                        }

                        /**
                         * Changing this does not update the parent DetailBeanXXXX or any higher
                         * totalPrice. Each level keeps its own figure.
                         */
                        public void setTotalPrice(int totalPrice) {
                            this.totalPrice = totalPrice;
                        }

                        /**
                         * Follows the same plain get/set pattern and stays null until setTips is
                         * called.
                         */
                        public String getTips() {
                            return tips;
                        }

                        public void setTips(String tips) {
                            this.tips = tips;
                        }
                    }
                }
            }

        }
    }


}
