package com.seldano.covermade.bean;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobFile;

/**
 * A downloadable font with its preview image.
 */
public class FontInfo extends BmobObject {
    /**
     * 0: not downloaded, 1: downloaded, 2: in use; worked out by FontAdapter, not stored.
     */
    public transient int statusType;
    private BmobFile fontUrl;
    private BmobFile imageUrl;

    public BmobFile getFontUrl() {
        return fontUrl;
    }

    public BmobFile getImageUrl() {
        return imageUrl;
    }
}
