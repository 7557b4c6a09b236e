/*
 * A read-only Bmob record: there are getters for its title and file reference but no setters, so
 * both values come only from the server.
 */
package com.seldano.covermade.bean;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobFile;

/**
 * An element picture with its title.
 */
public class LabelInfo extends BmobObject {
    private String title;
    private BmobFile url;

    public String getTitle() {
        return title;
    }

    public BmobFile getUrl() {
        return url;
    }
}
