/*
 * Shows a consent dialog that cannot be cancelled, in which the two bracketed agreement titles in
 * the fixed text are coloured blue and clickable, each opening HtmlActivity with a different
 * "from" extra. Pressing confirm stores a "privacy" flag of true through SharedPreferencesUtil,
 * dismisses the dialog and then calls the optional confirm listener. Pressing the other button
 * shows a toast and finishes the host activity. For the callback to run, the listener must be set
 * before confirm is pressed.
 */
package com.seldano.covermade.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.seldano.covermade.R;
import com.seldano.covermade.activity.HtmlActivity;
import com.seldano.covermade.util.SharedPreferencesUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.orhanobut.dialogplus.ViewHolder;

public class PrivacyDialog {

    private Activity context;
    private String text;
    private OnConfirmClickListener listener;
    /**
     * Span offsets are found with indexOf on privacyText, so these titles must appear there
     * character for character.
     */
    private String user = "<<用户协议>>";
    private String privacy = "<<隐私政策>>";
    private static final String privacyText = "欢迎使用封面制作大师！" +
            "封面制作大师非常重视您的隐私和个人信息保护。在使用封面制作大师前，请认真阅读" +
            "<<用户协议>>和<<隐私政策>>，" +
            "您同意之后方可使用。";
    public PrivacyDialog(Activity context) {
        this.context = context;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void showDialog(){
    final DialogPlus dialog = DialogPlus.newDialog(context)
            .setContentHolder(new ViewHolder(R.layout.dialog_privacy))
            .setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                }
            }).setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setExpanded(false)
            .create();
        dialog.show();
        TextView view = (TextView) dialog.findViewById(R.id.privacy_content);
        SpannableString spannableString = new SpannableString(privacyText);
        UserClickableSpan userClickableSpan = new UserClickableSpan();
        ForegroundColorSpan userColorSpan = new ForegroundColorSpan(Color.parseColor("#0099EE"));
        // For example, privacyText has 49 characters before the user title, and that title is 8
        // characters long, so its spans cover 49 to 57. The privacy title follows "和" and covers
        // 58 to 66.
        spannableString.setSpan(userColorSpan, privacyText.indexOf(user), privacyText.indexOf(user) + user.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // A SpannableString's text cannot change, so the differing inclusive flags on the colour
        // and click spans have no visible effect here.
        spannableString.setSpan(userClickableSpan, privacyText.indexOf(user), privacyText.indexOf(user) + user.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        PrivacyClickableSpan privacyClickableSpan = new PrivacyClickableSpan();
        ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(Color.parseColor("#0099EE"));
        spannableString.setSpan(privacyColorSpan, privacyText.indexOf(privacy), privacyText.indexOf(privacy) + privacy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyClickableSpan, privacyText.indexOf(privacy), privacyText.indexOf(privacy) + privacy.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what passes taps on to the ClickableSpan onClick handlers, so
        // without it the titles would not respond.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        // This colour is painted behind a link while it is pressed.
        view.setHighlightColor(context.getResources().getColor(R.color.colorPrimary));
        view.setText(spannableString);
        View confirm = dialog.findViewById(R.id.privacy_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtil preferencesUtil = new SharedPreferencesUtil(context);
                preferencesUtil.put("privacy",true);
                dialog.dismiss();
                // The listener is optional; when it is null, confirming only saves the flag and
                // dismisses the dialog.
                if (listener != null){
                    listener.confirm();
                }
            }
        });

        View noConfirm = dialog.findViewById(R.id.privacy_not_confirm);
        noConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, R.string.not_confirm_toast, Toast.LENGTH_SHORT).show();
                // Declining ends the host activity and then dismisses the dialog.
                context.finish();
                dialog.dismiss();
            }
        });
    }

    /**
     * This is an inner class so that it can use the outer context to start HtmlActivity.
     */
    private class UserClickableSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            // This overrides the method without calling super, so the default link styling is
            // dropped and the blue comes from the separate ForegroundColorSpan.
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(context, HtmlActivity.class);
            // The value "from_user" tells this link apart from the privacy link's "from_pri".
            intent.putExtra("from","from_user");
            context.startActivity(intent);
        }
    }

    private class PrivacyClickableSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(context, HtmlActivity.class);
            intent.putExtra("from","from_pri");
            context.startActivity(intent);
        }
    }

    public void setConfirmClickListener(OnConfirmClickListener listener){
        this.listener = listener;
    }

    /**
     * The confirm method is called only after the consent flag is saved and the dialog is
     * dismissed.
     */
    public interface OnConfirmClickListener{
        void confirm();
    }
}
