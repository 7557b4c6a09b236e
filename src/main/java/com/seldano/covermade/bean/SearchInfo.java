/*
 * A write-only Bmob record whose two setters fill the search key and category before it is saved.
 */
package com.seldano.covermade.bean;

import cn.bmob.v3.BmobObject;

/**
 * A search the user made.
 */
public class SearchInfo extends BmobObject {
    private String searchKey;
    private String category;

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
