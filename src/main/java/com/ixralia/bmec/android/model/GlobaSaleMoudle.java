/*
 * Models a floor-based page response: data holds a list of entries, each tagged with an int
 * itemType and carrying slots for eight home floors and a goods floor. Each entry implements the
 * adapter library's MultiItemEntity, so a multi-type list adapter can call getItemType to pick a
 * layout and then read the matching floor getter. Image floors hold image, type and data Strings
 * per slot, while home8 and goods hold product ids, names, images and prices, all as Strings.
 * Nothing assigns a field here, so unset references read null and itemType reads 0.
 */
package com.ixralia.bmec.android.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 楼层首页：datas 中每一项按 itemType 取对应楼层
 */
public class GlobaSaleMoudle extends SYSModel {
    /**
     * Null until set from outside, so check it before calling getDatas.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * If this list is handed to a list adapter, its order becomes the row order; the list may
         * be null or empty.
         */
        private List<DatasBean> datas;

        /**
         * Returns the stored list itself, not a copy, so changes made through it are seen by every
         * later reader of this model.
         */
        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean implements MultiItemEntity {
            /**
             * Reads 0 when never set; no value is checked here, so an itemType the adapter has no
             * layout for reaches it unchanged.
             */
            private int itemType;
            /**
             * One slot per floor kind; nothing here links itemType to which slot is filled, so
             * even the slot matching itemType can be null.
             */
            private Home1Bean home1;
            private Home2Bean home2;
            private Home3Bean home3;
            private Home4Bean home4;
            private Home5Bean home5;
            private Home6Bean home6;
            private Home7Bean home7;
            private Home8Bean home8;
            private GoodsBean goods;

            /**
             * Meets MultiItemEntity by returning the stored tag unchanged; for example, itemType 3
             * makes the adapter use the layout it registered for 3.
             */
            @Override
            public int getItemType() {
                return itemType;
            }

            public Home1Bean getHome1() {
                return home1;
            }

            public Home2Bean getHome2() {
                return home2;
            }

            public Home3Bean getHome3() {
                return home3;
            }

            public Home4Bean getHome4() {
                return home4;
            }

            public Home5Bean getHome5() {
                return home5;
            }

            public Home6Bean getHome6() {
                return home6;
            }

            public Home7Bean getHome7() {
                return home7;
            }

            public Home8Bean getHome8() {
                return home8;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            /**
             * A single-image floor: one image with a type String and a data String, and reading
             * that pair is left to the caller.
             */
            public static class Home1Bean {
                private String image;
                private String type;
                /**
                 * type and data are stored side by side, with no check that they agree.
                 */
                private String data;

                public String getImage() {
                    return image;
                }

                public String getType() {
                    return type;
                }

                public String getData() {
                    return data;
                }
            }

            /**
             * Three image slots (square, rectangle1 and rectangle2), each an image, type and data
             * triple kept as flat fields, so a slot is read through the three getters that share
             * its prefix.
             */
            public static class Home2Bean {
                private String square_image;
                private String square_type;
                private String square_data;
                private String rectangle1_image;
                private String rectangle1_type;
                private String rectangle1_data;
                private String rectangle2_image;
                private String rectangle2_type;
                private String rectangle2_data;

                public String getSquare_image() {
                    return square_image;
                }

                public String getSquare_type() {
                    return square_type;
                }

                public String getSquare_data() {
                    return square_data;
                }

                public String getRectangle1_image() {
                    return rectangle1_image;
                }

                public String getRectangle1_type() {
                    return rectangle1_type;
                }

                public String getRectangle1_data() {
                    return rectangle1_data;
                }

                public String getRectangle2_image() {
                    return rectangle2_image;
                }

                public String getRectangle2_type() {
                    return rectangle2_type;
                }

                public String getRectangle2_data() {
                    return rectangle2_data;
                }
            }

            /**
             * The same nine fields as Home2Bean but a separate class, so code written for one does
             * not accept the other without copying fields.
             */
            public static class Home4Bean {
                private String square_image;
                private String square_type;
                private String square_data;
                private String rectangle1_image;
                private String rectangle1_type;
                private String rectangle1_data;
                private String rectangle2_image;
                private String rectangle2_type;
                private String rectangle2_data;

                public String getSquare_image() {
                    return square_image;
                }

                public String getSquare_type() {
                    return square_type;
                }

                public String getSquare_data() {
                    return square_data;
                }

                public String getRectangle1_image() {
                    return rectangle1_image;
                }

                public String getRectangle1_type() {
                    return rectangle1_type;
                }

                public String getRectangle1_data() {
                    return rectangle1_data;
                }

                public String getRectangle2_image() {
                    return rectangle2_image;
                }

                public String getRectangle2_type() {
                    return rectangle2_type;
                }

                public String getRectangle2_data() {
                    return rectangle2_data;
                }
            }

            /**
             * A list floor; item may be null or empty, and each element is its own image, type and
             * data triple.
             */
            public static class Home3Bean {
                private List<ItemBeanXXX> item;

                public List<ItemBeanXXX> getItem() {
                    return item;
                }

                /**
                 * The same shape as Home1Bean but its own type, so the compiler keeps this floor's
                 * items from being mixed with another floor's.
                 */
                public static class ItemBeanXXX {
                    private String image;
                    private String type;
                    private String data;

                    public String getImage() {
                        return image;
                    }

                    public String getType() {
                        return type;
                    }

                    public String getData() {
                        return data;
                    }
                }
            }

            /**
             * Another list floor of image, type and data items; its element class is separate from
             * the other floors' classes even though the fields match.
             */
            public static class Home5Bean {
                private List<ItemBeanXXXX> item;

                public List<ItemBeanXXXX> getItem() {
                    return item;
                }

                public static class ItemBeanXXXX {
                    private String image;
                    private String type;
                    private String data;

                    public String getImage() {
                        return image;
                    }

                    public String getType() {
                        return type;
                    }

                    public String getData() {
                        return data;
                    }
                }
            }

            /**
             * A list floor like Home5Bean; item is null when unset, so check it before iterating.
             */
            public static class Home6Bean {
                private List<ItemBeanXXXXX> item;

                public List<ItemBeanXXXXX> getItem() {
                    return item;
                }

                public static class ItemBeanXXXXX {
                    private String image;
                    private String type;
                    private String data;

                    public String getImage() {
                        return image;
                    }

                    public String getType() {
                        return type;
                    }

                    public String getData() {
                        return data;
                    }
                }
            }

            public static class Home7Bean {
                private List<ItemBeanX> item;

                public List<ItemBeanX> getItem() {
                    return item;
                }

                public static class ItemBeanX {
                    private String image;
                    private String type;
                    private String data;

                    public String getImage() {
                        return image;
                    }

                    public String getType() {
                        return type;
                    }

                    public String getData() {
                        return data;
                    }
                }
            }

            /**
             * A goods floor: each item carries an id, name, image and price instead of an image,
             * type and data triple.
             */
            public static class Home8Bean {
                private List<ItemBeanXXXXXX> item;

                public List<ItemBeanXXXXXX> getItem() {
                    return item;
                }

                public static class ItemBeanXXXXXX {
                    /**
                     * A String, so compare ids with equals; == compares references and can be
                     * false for equal text.
                     */
                    private String goods_id;
                    private String goods_name;
                    private String goods_image;
                    /**
                     * The price stays a String, so arithmetic needs parsing, and string order
                     * differs from numeric order, for example "9.9" sorts after "19.9".
                     */
                    private String promotion_price;

                    public String getGoods_id() {
                        return goods_id;
                    }

                    public String getGoods_name() {
                        return goods_name;
                    }

                    public String getGoods_image() {
                        return goods_image;
                    }

                    public String getPromotion_price() {
                        return promotion_price;
                    }
                }
            }

            /**
             * A product floor with the same four fields as Home8Bean's items but under its own
             * class; both name the price field promotion_price.
             */
            public static class GoodsBean {
                private List<ItemBeanXX> item;

                public List<ItemBeanXX> getItem() {
                    return item;
                }

                public static class ItemBeanXX {
                    private String goods_id;
                    private String goods_name;
                    private String goods_image;
                    /**
                     * Double.parseDouble throws NumberFormatException on non-numeric text such as
                     * "¥9.9" and NullPointerException when the field is null.
                     */
                    private String promotion_price;

                    public String getGoods_id() {
                        return goods_id;
                    }

                    public String getGoods_name() {
                        return goods_name;
                    }

                    public String getGoods_image() {
                        return goods_image;
                    }

                    public String getPromotion_price() {
                        return promotion_price;
                    }
                }
            }
        }
    }
}
