/*
 * Holds a list of order rows, each with body, id, payType, productImg, state and totalAmount as
 * Strings read through getters.
 */
package com.veltebex.mdzy.module.my.order;

import java.util.List;

public class OrderListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String body;
        private String id;
        private String payType;
        private String productImg;
        private String state;
        /**
         * totalAmount and state are text, so callers compare state by string value and parse
         * totalAmount before any sum.
         */
        private String totalAmount;

        public String getBody() {
            return body;
        }

        public String getId() {
            return id;
        }

        public String getPayType() {
            return payType;
        }

        public String getProductImg() {
            return productImg;
        }

        public String getState() {
            return state;
        }

        public String getTotalAmount() {
            return totalAmount;
        }
    }
}
