/*
 * Builds the personal-centre screen: it shows whether a user is signed in and their VIP status,
 * and routes taps on the menu rows to other screens. updateUser reads the current User and sets
 * the login text and the pro label. It runs when the views are bound, on every onResume, and right
 * after either logout row signs the user out, so the labels follow the session. Clicks are wired
 * once in initClick, which onRealViewLoaded calls after the three view fields are found.
 */
package com.seldano.covermade.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.seldano.covermade.R;
import com.seldano.covermade.activity.AdviceActivity;
import com.seldano.covermade.activity.GoumaiActivity;
import com.seldano.covermade.activity.HtmlActivity;
import com.seldano.covermade.activity.LoginActivity;
import com.seldano.covermade.activity.MainActivity;
import com.seldano.covermade.base.BaseFragment;
import com.seldano.covermade.bean.User;

public class PersonFragment extends BaseFragment {

    /**
     * The three view fields stay null until onRealViewLoaded binds them; updateUser relies on
     * proLabelView for that check.
     */
    TextView proLabelView;
    TextView loginStatusView;
    ImageView pushToggle;

    /**
     * Tracks only the push icon's on/off image. It is not saved anywhere, so every new instance of
     * this fragment starts with it off.
     */
    private boolean isToggle = false;

    @Override
    public int getResId() {
        return R.layout.fragment_person;
    }

    @Override
    protected void onRealViewLoaded(View rootView) {
        super.onRealViewLoaded(rootView);
        // The window belongs to the host activity, so the status bar colour and light icons stay
        // in place after this fragment is hidden.
        Window window = requireActivity().getWindow();
        window.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        // dark status bar icons on the light background
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        proLabelView = rootView.findViewById(R.id.pro_label);
        loginStatusView = rootView.findViewById(R.id.login_or_register);
        pushToggle = rootView.findViewById(R.id.push_toggle);

        // This must follow the findViewById calls above, or the null check in updateUser would
        // skip the refresh.
        updateUser();

        initClick(rootView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here lets the labels catch up after returning from LoginActivity or
        // GoumaiActivity, where the session or VIP flag may have changed.
        updateUser();
        Log.d("PersonFragment", "onResume");
    }

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Does nothing before the views exist. A signed-in user gets the logged-in text and a visible
     * label reading pro or normal, depending on isVip. Otherwise the login prompt returns and the
     * label is hidden.
     */
    void updateUser() {
        if(proLabelView != null) {
            User user = User.getCurrentUser(User.class);
            if(user != null) {
                boolean isPro = user.isVip();
                loginStatusView.setText(R.string.has_login);
                loginStatusView.setClickable(false);
                proLabelView.setVisibility(View.VISIBLE);
                if(isPro) {
                    proLabelView.setClickable(false);
                    proLabelView.setText(R.string.pro);
                } else {
                    proLabelView.setClickable(true);
                    proLabelView.setText(R.string.normal);
                }
            } else {
                loginStatusView.setClickable(true);
                loginStatusView.setText(R.string.login_or_register);
                // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift
                // between states.
                proLabelView.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void initClick(View rootView) {
        rootView.findViewById(R.id.zhuxiao).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // With no current user, this only shows a toast. Otherwise it logs out and calls
                // updateUser at once, because onResume will not run while the screen stays open.
                User bmobUser = User.getCurrentUser(User.class);
                if(bmobUser == null) {
                    Toast.makeText(getActivity(),R.string.zhuxiao_no_login,Toast.LENGTH_SHORT).show();
                } else {
                    User.logOut();
                    updateUser();
                    Toast.makeText(getActivity(),R.string.has_zhuxiao,Toast.LENGTH_SHORT).show();
                }
            }
        });

        rootView.findViewById(R.id.pro_label).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Opens GoumaiActivity from the pro label. The label is hidden when no one is
                // signed in.
                startActivity(new Intent(getActivity(), GoumaiActivity.class));
            }
        });

        rootView.findViewById(R.id.my_push).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Each tap flips isToggle and swaps the icon between open and closed. No other
                // state changes.
                if (!isToggle) {
                    pushToggle.setImageResource(R.mipmap.icon_open);
                    isToggle = true;
                } else {
                    pushToggle.setImageResource(R.mipmap.icon_close);
                    isToggle = false;
                }
            }
        });
        // Casts the host to MainActivity and asks its navigationController to select index 2. This
        // works only while the fragment sits in MainActivity.
        rootView.findViewById(R.id.my_bc).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).navigationController.setSelect(2);
            }
        });

        rootView.findViewById(R.id.login_or_register).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            }
        });

        rootView.findViewById(R.id.my_advice).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AdviceActivity.class);
                startActivity(intent);
            }
        });
        rootView.findViewById(R.id.my_comment).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                try {
                    // Builds a market details link from this app's package name. If no installed
                    // app handles it, startActivity throws, the catch drops the error, and the tap
                    // does nothing.
                    Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(goToMarket);
                } catch (Exception e) {
                }
            }
        });
        rootView.findViewById(R.id.my_guide).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                // The "from" extra tells HtmlActivity which of the three entries opened it: help,
                // pri or user.
                intent.putExtra("from","from_help");
                startActivity(intent);
            }
        });
        rootView.findViewById(R.id.my_pri).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                intent.putExtra("from","from_pri");
                startActivity(intent);
            }
        });
        rootView.findViewById(R.id.my_user).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                intent.putExtra("from","from_user");
                startActivity(intent);
            }
        });
        rootView.findViewById(R.id.login_out).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                User bmobUser = User.getCurrentUser(User.class);
                // Same flow as the zhuxiao row, but with different toast texts. The return only
                // ends the click early when no one is signed in.
                if(bmobUser == null) {
                    Toast.makeText(getActivity(),R.string.go_to_login,Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    User.logOut();
                    updateUser();
                    Toast.makeText(getActivity(),R.string.unregister_success,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
