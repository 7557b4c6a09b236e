/*
 * A bottom dialog that edits a plain string and hands the result back. On confirm, non-blank text
 * goes to the optional finish listener. When the host is a DiyTextSpecialActivity and the root
 * view is an STextView, the text is also written straight into that view. The preset text and
 * colour are pushed into the edit box at up to three points: when the view is bound, in a Runnable
 * posted once the view is attached, and in show() when an earlier bind has already created the
 * edit box.
 */
package com.seldano.covermade.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.core.view.STextView;
import com.seldano.covermade.R;
import com.seldano.covermade.activity.DiyTextSpecialActivity;

public class InputTextDialog extends BaseBottomDialog {

    private EditText mEditText;
    private boolean isMainTitle = false;
    private View rootView;
    private Activity context;
    /**
     * Text to pre-fill; it is set by the caller before show(), and a null value leaves the box
     * untouched.
     */
    private String content;
    /**
     * 0 means no preset colour.
     */
    private int textColor = 0 ;
    public void setContext(Activity context) {
        this.context = context;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_input_text;
    }

    public interface onFinishListener{
        void onFinish(String content);
    }

    private onFinishListener finishListener ;

    public void setFinishListener(onFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    @Override
    public void bindView(View v) {
        initEditText(v);
        v.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        v.findViewById(R.id.dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input shows a toast and keeps the dialog open.
                if (mEditText != null && !TextUtils.isEmpty(mEditText.getText().toString())) {
                    String content = mEditText.getText().toString();
                    if (finishListener!=null){
                        finishListener.onFinish(content);
                    }
                    // Both type checks must pass, so a root view that is not an STextView, or any
                    // other host, is updated only through the listener.
                    if (context instanceof DiyTextSpecialActivity){
                        if(rootView instanceof STextView){
                            STextView textView = (STextView) rootView;
                            textView.setText(content);
                        }
                    }
                    dismiss();
                } else {
                    Toast.makeText(getActivity(), R.string.please_input_content, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initEditText(View v) {
        Log.d("InputTextDialog", "initEditText content="+content);
        mEditText = v.findViewById(R.id.edit_text);
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.setSelectAllOnFocus(true);
        mEditText.requestFocus();
        mEditText.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mEditText, 0);
                // Runs after the view is attached and writes the text again, this time including
                // an empty string, then selects it all so that typing replaces it.
                if (content != null){
                    mEditText.setText(content);
                }
                if (!TextUtils.isEmpty(content)) {
                    mEditText.setSelection(0,content.length());
                }
            }
        });
        // The whole preset is selected, not just the cursor placed at its end, so the first key
        // press replaces it.
        if (!TextUtils.isEmpty(content)) {
            mEditText.setText(content);
            mEditText.setSelection(0,content.length());
        }else{
            mEditText.setHint(R.string.input_hint_text);
        }

        if (textColor != 0){
            mEditText.setTextColor(textColor);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setContent(String content) {
        Log.d("InputTextDialog" ,String.valueOf(content));
        this.content = content;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setRootView(View view) {
        rootView = view;
    }


    @Override
    public void show(FragmentManager manager) {
        // On a first show the view is not yet bound and mEditText is null, so this block runs only
        // when the dialog is shown again after an earlier bind, refreshing it with the latest
        // content and colour.
        super.show(manager);
        if (mEditText != null){
            if(!TextUtils.isEmpty(content)){
                Log.d("InputTextDialog show" ,content);
                mEditText.setText(content);
                mEditText.setSelection(0,content.length());
            }else{
                mEditText.setHint(R.string.input_hint_text);
            }

            if (textColor != 0){
                mEditText.setTextColor(textColor);
            }
        }
    }

    @Override
    public float getDimAmount() {
        return 0.9f;
    }
}
