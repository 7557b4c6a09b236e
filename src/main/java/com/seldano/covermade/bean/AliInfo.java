package com.seldano.covermade.bean;

import cn.bmob.v3.BmobObject;

/**
 * Payment settings (record iMuDAAAM): key is the payment app id, ace the PKCS#8 private key in
 * base64 (empty for an older RSA key), price the amount in yuan.
 */
public class AliInfo extends BmobObject {
    private String key;
    private String ace;
    private String price;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getAce() {
        return ace;
    }

    public void setAce(String ace) {
        this.ace = ace;
    }

    public String getPrice() {
        return price;
    }
}
