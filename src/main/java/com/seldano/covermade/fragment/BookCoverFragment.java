/*
 * Reuses CoverFragment's paged grid, filtering category "shuji" and passing height 260.
 */
package com.seldano.covermade.fragment;

public class BookCoverFragment extends CoverFragment {

    @Override
    public int getHeight() {
        return 260;
    }

    @Override
    public String getCoverWord(){
        return "shuji";
    }
}
