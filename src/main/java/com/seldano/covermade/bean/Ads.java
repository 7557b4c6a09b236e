package com.seldano.covermade.bean;

import cn.bmob.v3.BmobObject;

/**
 * The remote ad switch (record 88515b459f).
 */
public class Ads extends BmobObject {
    private boolean isVisible;

    public boolean isVisible() {
        return isVisible;
    }
}
