package com.veltebex.mdzy.ali;

import java.util.Map;

/**
 * The result map that the Alipay SDK's payV2 hands back, read by its keys "resultStatus"
 * ("9000" = paid) and "result".
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
