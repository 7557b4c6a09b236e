package com.seldano.covermade.fragment;

public class FriendCoverFragment extends CoverFragment {

    @Override
    public int getHeight() {
        return 260;
    }

    @Override
    public String getCoverWord(){
        return "pengyouquan";
    }
}
