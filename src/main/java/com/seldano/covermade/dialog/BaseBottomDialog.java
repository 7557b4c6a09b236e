/*
 * Shows a subclass's layout as a full-width dialog pinned to the bottom of the screen. onCreate
 * picks the style. onCreateView inflates getLayoutRes() and hands the view to bindView. onStart
 * then resizes and places the window, once the dialog exists.
 */
package com.seldano.covermade.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.seldano.covermade.R;

/**
 * A dialog at the bottom of the screen, full width, showing getLayoutRes() bound by bindView.
 */
public abstract class BaseBottomDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before DialogFragment builds the dialog, which happens after onCreate, or the
        // style is not applied.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment adds the view to the dialog itself.
        View v = inflater.inflate(getLayoutRes(), container, false);
        bindView(v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // By onStart the dialog and its window exist, so the window's attributes can be read and
        // changed.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public abstract int getLayoutRes();

    public abstract void bindView(View v);

    public float getDimAmount() {
        // Subclasses may override this. 0.2 lightly dims what lies behind the dialog; 0 would not
        // dim it, and 1 would dim it fully.
        return 0.2f;
    }

    public void show(FragmentManager fragmentManager) {
        // The fragment tag is the subclass's simple class name, so each subclass gets its own tag.
        show(fragmentManager, getClass().getSimpleName());
    }
}
