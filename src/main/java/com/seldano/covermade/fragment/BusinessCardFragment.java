/*
 * Reuses CoverFragment's paged grid, filtering category "mingpian" and passing height 260.
 */
package com.seldano.covermade.fragment;

public class BusinessCardFragment extends CoverFragment {

    @Override
    public int getHeight() {
        return 260;
    }

    @Override
    public String getCoverWord(){
        return "mingpian";
    }
}
