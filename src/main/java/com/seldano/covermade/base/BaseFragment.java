/*
 * Gives subclasses one hook after inflation. The layout from getResId is inflated without
 * attaching it to the container, and the view goes to onRealViewLoaded before it is returned.
 */
package com.seldano.covermade.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Inflates getResId() and hands the view to onRealViewLoaded.
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getResId(), container, false);
        onRealViewLoaded(view);
        return view;
    }

    public abstract int getResId();

    /**
     * Empty by default; it runs inside onCreateView, before the view is returned.
     */
    protected void onRealViewLoaded(View view) {
    }
}
