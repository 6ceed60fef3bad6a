package com.veltebex.mdzy.server;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend, billing (job J5-J7): VIP products, orders and the order queries. A billing
 * stand-in answers unpaid: orders are created unpaid and no payment ever completes here (the
 * WeChat / Alipay requests it answers are not signed by anyone and pay nothing). VIP card
 * activation is a licence check and always refuses (1015). Only test code may mark an order paid
 * (Store.Order.state = "1" with a card number and password).
 */
public class BillingApi implements Area {

    static final String CARD_REFUSED = "1015";
    static final String ALREADY_MEMBER = "1029";
    static final String PAYMENT_FAILED = "1201";

    @Override
    public void register(Router r) {
        r.get("edu/api/productList/:source", this::productList);
        r.get("edu/MobileWxPayOrder/:token/:productId", req -> payOrder(req, "wx"));
        r.get("edu/MobileZfbPayOrder/:token/:productId", req -> payOrder(req, "zfb"));
        r.get("edu/vip/loadOrder/:token/:orderNum", this::loadOrder);
        r.get("edu/userInfo/orderDetails/:token/:orderId", this::orderDetails);
        r.get("edu/userInfo/orderList/:token/:page/:size", this::orderList);
        r.post("edu/activateCard", req -> Reply.fail(CARD_REFUSED, "卡号或密码错误"));
    }

    Reply productList(Request req) {
        List<Object> list = new ArrayList<>();
        for (JsonObject p : Seed.objects(req.store.seed.array("products"))) {
            Map<String, Object> item = Reply.obj("id", Seed.text(p, "id"), "productName", Seed.text(p, "productName"),
                    "img", Seed.text(p, "img"), "originalAmount", Seed.text(p, "originalAmount"),
                    "totalAmount", Seed.text(p, "totalAmount"));
            // detail is a JSON text inside the item ({province, services, people})
            item.put("detail", Reply.GSON.toJson(p.getAsJsonObject("detail")));
            list.add(item);
        }
        return Reply.listOrNoData(list);
    }

    private static JsonObject product(Request req) {
        String id = req.param("productId");
        for (JsonObject p : Seed.objects(req.store.seed.array("products"))) {
            if (Seed.text(p, "id").equals(id)) return p;
        }
        return null;
    }

    /** Creates an unpaid order and answers the request the pay SDK would be started with. */
    Reply payOrder(Request req, String payType) {
        Store.Account a = req.user();
        JsonObject product = product(req);
        if (product == null) return Reply.fail(Reply.BAD_PARAMETER, "商品不存在");
        if ("1".equals(a.isMember)) return Reply.fail(ALREADY_MEMBER, "已经是会员");
        Store.Order o = req.store.newOrder(a, product, payType);
        if (payType.equals("wx")) {
            String nonce = sign(o.outTradeNo + "nonce").substring(0, 32);
            String timeStamp = String.valueOf(req.store.clock.millis() / 1000);
            String prepayId = "wx" + sign(o.outTradeNo).substring(0, 30);
            return Reply.ok("下单成功", Reply.obj("outTradeNo", o.outTradeNo, "appId", "stand-in-app-id",
                    "partnerId", "stand-in-partner", "prepayId", prepayId, "nonceStr", nonce,
                    "timeStamp", timeStamp, "sign", sign(prepayId + nonce + timeStamp)));
        }
        // An Alipay order string. The app cuts the order number out of it: from the first "md" to
        // 9 characters before "22product_code", so the biz_content JSON comes first, with
        // spaces (form-encoded "+") around its comma: ...mdNNN%22+%2C+%22product_code...
        String biz = "{\"out_trade_no\":\"" + o.outTradeNo + "\" , \"product_code\":\"QUICK_MSECURITY_PAY\","
                + "\"total_amount\":\"" + o.totalAmount + "\",\"subject\":\"" + o.body + "\"}";
        String order = "biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&app_id=stand-in-app-id&charset=utf-8&format=json&sign_type=RSA2&version=1.0";
        return Reply.ok("下单成功", order + "&sign=" + sign(order));
    }

    private static String sign(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
                    .digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The payment result the app polls for. The app asks again at once for any body without
     * 成功, so an unpaid (or unknown) order is answered "查询成功" with the code 1201, which the
     * app shows as a failed payment.
     */
    Reply loadOrder(Request req) {
        Store.Account a = req.user();
        Store.Order o = req.store.order(a, req.param("orderNum"));
        if (o == null) return Reply.fail(PAYMENT_FAILED, "查询成功，订单不存在");
        if (!"1".equals(o.state)) return Reply.fail(PAYMENT_FAILED, "查询成功，订单未支付");
        return Reply.ok("支付成功", Reply.obj("cardNumber", o.cardNumber, "id", o.id, "password", o.password,
                "outTradeNo", o.outTradeNo, "createTime", o.createTime));
    }

    Reply orderDetails(Request req) {
        Store.Account a = req.user();
        Store.Order o = req.store.order(a, req.param("orderId"));
        if (o == null) return Reply.fail(Reply.NO_DATA, "订单不存在");
        return Reply.ok(Reply.obj("body", o.body, "cardNumber", o.cardNumber == null ? "" : o.cardNumber,
                "password", o.password == null ? "" : o.password, "outTradeNo", o.outTradeNo,
                "createTime", o.createTime, "originalAmount", o.originalAmount, "isJihuo", o.isJihuo,
                "state", o.state, "payType", o.payType));
    }

    Reply orderList(Request req) {
        Store.Account a = req.user();
        List<Object> list = new ArrayList<>();
        for (Store.Order o : req.store.orders(a)) {
            list.add(Reply.obj("id", String.valueOf(o.id), "state", o.state, "productImg", o.productImg,
                    "body", o.body, "totalAmount", o.totalAmount, "payType", o.payType));
        }
        return Reply.pageOrNoData(list, req.intParam("page", 1), req.intParam("size", 10));
    }
}
