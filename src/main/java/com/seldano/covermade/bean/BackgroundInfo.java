/*
 * A Bmob record read from the server that holds one file reference for the picture.
 */
package com.seldano.covermade.bean;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobFile;

/**
 * A background picture.
 */
public class BackgroundInfo extends BmobObject {
    private BmobFile detailUrl;

    public BmobFile getDetailUrl() {
        return detailUrl;
    }
}
