/*
 * Sets up CoverFragment with the cover word "gongzhonghao" and a height of 160.
 */
package com.seldano.covermade.fragment;

public class PublicFriendCoverFragment extends CoverFragment {
    @Override
    public String getCoverWord() {
        return "gongzhonghao";
    }

    @Override
    public int getHeight() {
        return 160;
    }
}
