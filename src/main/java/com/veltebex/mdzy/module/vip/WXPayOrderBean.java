/*
 * Maps a payment-order reply whose data object carries a trade number together with an app id,
 * partner id, prepay id, nonce string, timestamp and sign, each kept as text.
 */
package com.veltebex.mdzy.module.vip;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class WXPayOrderBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Values are held exactly as received, with nothing converted or checked here; timeStamp stays
     * a string, and any key missing from the reply leaves its getter returning null.
     */
    public static class DataBean {
        private String outTradeNo;
        private String appId;
        private String nonceStr;
        private String partnerId;
        private String prepayId;
        private String sign;
        private String timeStamp;

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getAppId() {
            return appId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getSign() {
            return sign;
        }

        public String getTimeStamp() {
            return timeStamp;
        }
    }
}
