package com.seldano.covermade.bean;

import cn.bmob.v3.BmobUser;

/**
 * An account; vip is set once pro is bought.
 */
public class User extends BmobUser {
    private boolean vip;

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
