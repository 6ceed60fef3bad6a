/*
 * Maps a product-list reply into one ListBean per product, each holding the product name, detail,
 * image, id and two amounts, all kept as strings.
 */
package com.veltebex.mdzy.module.vip;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class ProductListBean {
    /**
     * Stays null when the reply has no list key, and is empty when the server sends []; the getter
     * returns this same list, so a caller's changes show up here.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String detail;
        private String id;
        private String img;
        private String originalAmount;
        private String productName;
        private String totalAmount;

        public String getDetail() {
            return detail;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        /**
         * Both amounts stay text, so any arithmetic or ordering on prices has to parse them first.
         */
        public String getOriginalAmount() {
            return originalAmount;
        }

        public String getProductName() {
            return productName;
        }

        public String getTotalAmount() {
            return totalAmount;
        }
    }
}
