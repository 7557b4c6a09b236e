package com.seldano.covermade.bean;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobFile;

/**
 * A texture picture for effect text.
 */
public class WenLiInfo extends BmobObject {
    private BmobFile thumbUrl;

    public BmobFile getThumbUrl() {
        return thumbUrl;
    }
}
