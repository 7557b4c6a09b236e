/*
 * A Bmob record with write-only title and from fields, which the setters fill before it is saved.
 */
package com.seldano.covermade.bean;

import cn.bmob.v3.BmobObject;

/**
 * A feedback text sent from AdviceActivity.
 */
public class AdviceInfo extends BmobObject {
    private String title;
    private String from;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
