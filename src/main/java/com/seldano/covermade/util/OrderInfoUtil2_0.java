package com.seldano.covermade.util;

import android.util.Base64;

import com.seldano.covermade.bean.AliInfo;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds and signs the order string of an app payment (version 2.0 of the payment API).
 */
public class OrderInfoUtil2_0 {

    /** The order's parameters; rsa2 chooses the sign type RSA2 (SHA256withRSA) over RSA (SHA1withRSA). */
    public static Map<String, String> buildOrderParamMap(String appId, boolean rsa2, AliInfo info) {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", appId);
        params.put("biz_content", "{\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\",\"total_amount\":\""
                + info.getPrice() + "\",\"subject\":\"专业版\",\"out_trade_no\":\"" + System.currentTimeMillis() + "\"}");
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        params.put("sign_type", rsa2 ? "RSA2" : "RSA");
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        params.put("version", "1.0");
        return params;
    }

    /** key=value pairs, values URL-encoded, in key order, joined by "&". */
    public static String buildOrderParam(Map<String, String> map) {
        return join(map, true);
    }

    /** "sign=" and the URL-encoded base64 signature of the raw key=value pairs in key order; null
     * when rsaKey is no PKCS#8 private key. */
    public static String getSign(Map<String, String> map, String rsaKey, boolean rsa2) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(rsaKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance(rsa2 ? "SHA256withRSA" : "SHA1withRSA");
            signature.initSign(key);
            signature.update(join(map, false).getBytes(StandardCharsets.UTF_8));
            return "sign=" + encode(Base64.encodeToString(signature.sign(), Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String join(Map<String, String> map, boolean encoded) {
        List<String> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys);
        StringBuilder builder = new StringBuilder();
        for (String key : keys) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(key).append('=').append(encoded ? encode(map.get(key)) : map.get(key));
        }
        return builder.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
