/*
 * A Bmob record for a cover template. Category and isVisible have no accessors here, so they exist
 * only as stored fields.
 */
package com.seldano.covermade.bean;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobFile;

/**
 * A template of a category, listed while isVisible.
 */
public class CoverInfo extends BmobObject {
    private String title;
    private int useNumber;
    /**
     * Bmob file references: one for the preview, one for the zip the template comes in.
     */
    private BmobFile tempUrl;
    private BmobFile cardZipUrl;
    private boolean isVip;
    private String category;
    private boolean isVisible;

    public String getTitle() {
        return title;
    }

    public int getUseNumber() {
        return useNumber;
    }

    public BmobFile getTempUrl() {
        return tempUrl;
    }

    public BmobFile getCardZipUrl() {
        return cardZipUrl;
    }

    public boolean isVip() {
        return isVip;
    }

    /**
     * The VIP flag is the only value a setter can change on the client.
     */
    public void setVip(boolean Vip) {
        this.isVip = Vip;
    }
}
