/*
 * Settings screen, registered with ARouter at /user/SettingsActivity, offering back, about-us,
 * feedback and logout actions. Logout goes through a confirm dialog and then
 * SettingsPresenter.logout. On success the activity clears the HTTP cookies, posts an ItemTag(7)
 * carrying the returned user on the default EventBus and closes itself; on failure it shows a
 * toast. Views are looked up by id through a cache that is built lazily.
 */
package com.dorvino.user.settings;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvino.common.ItemTag;
import com.dorvino.common.base.BaseActivity;
import com.dorvino.common.base.Presenter;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.dialog.ConfirmDialog;
import com.dorvino.common.dialog.LoadingDialog;
import com.dorvino.common.utils.ArouterNavigator;
import com.dorvino.common.utils.OkGoHelper;
import com.dorvino.common.utils.StatusBarUtils;
import com.dorvino.common.utils.ToastUtils;
import com.dorvino.user.R;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

@Route(path = "/user/SettingsActivity")
public final class SettingsActivity extends BaseActivity implements SettingsContract.SettingsView {
    public SettingsActivity(){
    }

    private LoadingDialog loadingDialog;
    private ConfirmDialog logoutDialog;

    /**
     * Builds a new ConfirmDialog on each call and replaces the stored reference; only confirming
     * it calls the presenter's logout.
     */
    private final void showLogoutDialog() {
        logoutDialog = new ConfirmDialog(this, getResources().getString(R.string.user_confirm_logout_account), new ConfirmDialog.ConfirmListener() {
            @Override
            public final void onConfirm() {
                // getPresenter casts mPresenter, which setPresenter fills with a
                // SettingsPresenter.
                getPresenter(SettingsActivity.this).logout();
            }
        });
    }

    @Override
    protected int getLayoutView() {
        return R.layout.user_activity_settings;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtils.fitStatusBar(this, (ConstraintLayout)this.getView(R.id.toolbarCL));
        ((ImageButton)this.getView(R.id.backIB)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SettingsActivity.this.onBackPressed();
            }
        });
        ((TextView)this.getView(R.id.aboutUsTV)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {

                Bundle bundle = new Bundle();
                bundle.putString("title", getResources().getString(R.string.user_about_us));
                bundle.putString("url", "https://about.example:8090/aboutUs.html");

                // The web route receives its page title and address under the "title" and "url"
                // bundle keys.
                ArouterNavigator.navigate(SettingsActivity.this, "/web/CommonWebActivity", bundle);
            }
        });
        ((TextView)this.getView(R.id.logoutTV)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Clicking here sends no request; logout runs only after the dialog is confirmed.
                SettingsActivity.logout(SettingsActivity.this);
            }
        });
        ((ImageView)this.getView(R.id.feedbackIV)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ArouterNavigator.navigate(SettingsActivity.this, "/user/FeedbackActivity");
            }
        });
    }

    @Override
    public Presenter setPresenter() {
        // The class is final, so createPresenter cannot be overridden and this always returns a
        // SettingsPresenter.
        return createPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    public static final void logout(SettingsActivity activity) {
        activity.showLogoutDialog();
    }

    @Override
    public void onLogoutError(String msg) {
        // TextUtils.isEmpty is also true for null, so a null or empty message falls back to the
        // localized user_logout_fail text.
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showLong(this, getResources().getString(R.string.user_logout_fail));
        } else {
            ToastUtils.showLong(this, msg);
        }
    }

    @Override
    public void onLogoutSuccess(UserInfo userInfo) {
        // Cookies are cleared first, so later requests go out without the cookies stored before
        // logout. Then EventBus subscribers receive the returned user and the screen closes.
        OkGoHelper.getInstance().clearCookie();
        ItemTag tag = new ItemTag(7);
        tag.setData(userInfo);
        EventBus.getDefault().post(tag);
        this.onBackPressed();
    }

    protected SettingsPresenter createPresenter() {
        return new SettingsPresenter(this, this);
    }

    @Override
    public void showLoading() {
        // Each call creates a new dialog and overwrites the reference, so hideLoading dismisses
        // only the most recent one.
        this.loadingDialog = new LoadingDialog(this);
        LoadingDialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.show();
        }

    }

    @Override
    public void hideLoading() {
        // Before the first showLoading the field is null, so this does nothing.
        LoadingDialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    /**
     * Throws ClassCastException if mPresenter holds a presenter of another type.
     */
    public static final SettingsPresenter getPresenter(SettingsActivity activity) {
        return (SettingsPresenter) activity.mPresenter;
    }

    /**
     * Maps a view id, boxed as Integer, to its View; it is created on the first lookup.
     */
    private HashMap viewCache;

    public View getView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // If findViewById returned null, the cache stores null, so each later call repeats the
        // lookup instead of reusing a miss.
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

}
