/*
 * Maps an order reply whose single data object carries a card number, a password, a creation time,
 * an id and a trade number, all read as text.
 */
package com.veltebex.mdzy.module.vip;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class OrderInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Static nested, so Gson can build it without an OrderInfo instance; if the reply has no data
     * key, getData returns null and callers must check before reading any of these fields.
     */
    public static class DataBean {
        private String cardNumber;
        private String createTime;
        private String id;
        private String outTradeNo;
        private String password;

        public String getCardNumber() {
            return cardNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getPassword() {
            return password;
        }
    }
}
