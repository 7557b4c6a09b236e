/*
 * Sets up CoverFragment with an empty cover word and a height of 200.
 */
package com.seldano.covermade.fragment;

public class RecommendCoverFragment extends CoverFragment {

    @Override
    public String getCoverWord() {
        return "";
    }

    @Override
    public int getHeight() {
        return 200;
    }
}
