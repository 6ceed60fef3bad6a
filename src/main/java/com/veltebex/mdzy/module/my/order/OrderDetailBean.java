/*
 * Wraps one order record whose DataBean holds seven Strings, among them body, cardNumber,
 * outTradeNo and password. Each is read through a getter, and none has a setter.
 */
package com.veltebex.mdzy.module.my.order;

public class OrderDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String body;
        private String cardNumber;
        private String createTime;
        private String isJihuo;
        /**
         * originalAmount is text, so any arithmetic on it needs parsing first, and a null value
         * makes that parse throw.
         */
        private String originalAmount;
        private String outTradeNo;
        private String password;

        public String getBody() {
            return body;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getIsJihuo() {
            return isJihuo;
        }

        public String getOriginalAmount() {
            return originalAmount;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getPassword() {
            return password;
        }
    }
}
