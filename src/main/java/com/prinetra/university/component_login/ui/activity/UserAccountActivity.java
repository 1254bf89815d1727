package com.prinetra.university.component_login.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.bean.EventBusEvent.SetPwdSuccessEvent;
import com.prinetra.university.common_work.adapter.MenuListAdapter;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.bean.ToDo;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.mj.mjStrategy.factory.MjStrategyFactory;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.prinetra.university.component_login.R;
import com.prinetra.university.component_login.R2;
import com.prinetra.university.component_login.mvp.view.UserAccountView;
import com.prinetra.university.component_login.ui.present.LoginPresent2;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.EventTracker;
import com.prinetra.university.util.LoginUtils;

import java.util.Vector;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserAccountActivity extends MyMvpActivity<UserAccountView, LoginPresent2> implements UserAccountView {
    @BindView(R2.id.menu_list)
    ListView mList;
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;

    private MenuListAdapter adapter;
    /**
     * Shared by initData, the click handler, onActivityResult and onEventCall; positions matter
     * because onActivityResult writes to index 1.
     */
    private Vector<ToDo> todoList;

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_account;
    }

    @Override
    protected void initData() {
        todoList = new Vector<>();
        LogUtils.d("===登录密码====>>>" + UserInstance.getInstance().getLoginBean().getIssetpwd());
        // Only the exact value "0" gives the set row, which opens ThirdLoginSetPwdActivity in the
        // primary colour. Null, "1" or any other value falls to the else branch and gives a modify
        // row that opens UserPwdActivity.
        if (UserInstance.getInstance().getLoginBean().getIssetpwd() != null && "0".equals(UserInstance.getInstance().getLoginBean().getIssetpwd())) {
            ToDo td = new ToDo();
            td.setTitle(getString(R.string.user_account_pwd));
            td.setMore("设置");
            td.setMore_color(getResources().getColor(R.color.colorPrimary));
            td.setCls(ThirdLoginSetPwdActivity.class);
            todoList.add(td);
        } else {
            ToDo td = new ToDo();
            td.setTitle(getString(R.string.user_account_pwd));
            td.setMore(getString(R.string.modify));
            td.setCls(UserPwdActivity.class);
            todoList.add(td);
        }

        ToDo td = new ToDo();
        td.setTitle(getString(R.string.user_change_phone));
        // The phone row shows the current number as its trailing text.
        td.setMore(LoginUtils.getInstance().getPhone(this));
        td.setCls(UserPhoneActivity.class);
        todoList.add(td);

        // The agreement and privacy rows get no class, and the click listener recognises them by
        // these exact titles, so the strings here and in initListener must stay identical.
        ToDo td1 = new ToDo();
        td1.setTitle("用户协议");
        todoList.add(td1);

        ToDo td2 = new ToDo();
        td2.setTitle("隐私政策");
        todoList.add(td2);

        ToDo td3 = new ToDo();
        td3.setTitle(getString(R.string.user_account_logout));
        td3.setMore(getString(R.string.user_account_logout_tip));
        td3.setCls(UserDeleteActivity.class);
        todoList.add(td3);

        adapter = new MenuListAdapter(this, todoList);
        mList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final ToDo toDo = (ToDo) parent.getItemAtPosition(position);
                if (toDo.getCls() != null) {
                    final Intent intent = new Intent(UserAccountActivity.this, toDo.getCls());
                    // The phone row is tracked but not opened straight away: the confirm dialog
                    // shows the current number, and only its action starts UserPhoneActivity with
                    // type 5 and request code 1010, which onActivityResult waits for.
                    if (toDo.getTitle().equals(getString(R.string.user_change_phone))) {
                        EventTracker.trackEvent(activity,"1DC21_qW6GzDMGwl","我的--设置--账号与安全--修改手机号码");
                        intent.putExtra("type", 5);
                        DialogUtils.showConfirmDialog(UserAccountActivity.this, null, "修改已经绑定的手机号码?\n" + LoginUtils.getInstance().getPhone(activity), new ConfirmAction() {
                            @Override
                            public boolean action() {
                                UserAccountActivity.this.startActivityForResult(intent, 1010);
                                return true;
                            }
                        });
                    } else {
                        // Every other row with a class goes straight to its Activity. The deletion
                        // row gets its own tracking event, and any remaining row, here the
                        // password row, is tracked as the password entry.
                        if (toDo.getTitle().equals(getString(R.string.user_account_logout))) {
                            EventTracker.trackEvent(activity,"1DC21_eBUyvGGtoA","我的--设置--账号与安全--注销账号");
                        }else{
                            EventTracker.trackEvent(activity,"1DC21_kmJTMOFtPy","我的--设置--账号与安全--登录密码");
                        }

                        UserAccountActivity.this.startActivity(intent);
                    }
                } else {
                    if (toDo.getTitle().equals("用户协议")) {
                        // Both web rows build the address from Constants.WEB_BASE_URL plus the URL
                        // returned by strategy 2 of MjStrategyFactory.
                        WebRawBrowserActivity.goHere(UserAccountActivity.this.activity, Constants.WEB_BASE_URL+ MjStrategyFactory.getInstance().get(2).getAgreementUrl(), null, true);
                    } else if (toDo.getTitle().equals("隐私政策")) {
                        WebRawBrowserActivity.goHere(UserAccountActivity.this.activity, Constants.WEB_BASE_URL+ MjStrategyFactory.getInstance().get(2).getSecretUrl(), null, true);
                    } else {
                        // A row with neither a class nor one of the two web titles only shows the
                        // wait tip.
                        DialogUtils.showTipDialog(UserAccountActivity.this, R.string.user_wait);
                    }
                }
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.user_account);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the phone-change request refreshes the row; a cancelled
        // one leaves the old number shown.
        if (requestCode == 1010 && resultCode == RESULT_OK) {
            try {
                // the phone row always follows the password row
                todoList.get(1).setMore(LoginUtils.getInstance().getPhone(this));
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                // A failure while reading the phone or updating the list is shown as a toast
                // instead of propagating.
                toast(e.getMessage());
            }
        }
    }


    @OnClick(R2.id.tvBack)
    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public LoginPresent2 initPresenter() {
        return new LoginPresent2();
    }


    /**
     * EventBus注册了事件的方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(SetPwdSuccessEvent event) {
        LogUtils.d( "==设置密码成功");
        // The cached login bean is marked with issetpwd "1" and stored back, so a later initData
        // builds the modify row instead of the set row.
        LoginBean loginBean = UserInstance.getInstance().getLoginBean();
        loginBean.setIssetpwd("1");
        UserInstance.getInstance().setLoginBean(loginBean);
        // The password row is found by title rather than by index and switched to modify, grey
        // text and UserPwdActivity; the loop stops at the first match.
        for (int i = 0; i < todoList.size(); i++) {
            ToDo td = todoList.get(i);
            if (td.getTitle().equals(getString(R.string.user_account_pwd))) {
                td.setTitle(getString(R.string.user_account_pwd));
                td.setTitle2("");
                td.setMore(getString(R.string.modify));
                td.setMore_color(getResources().getColor(R.color.color_999999));
                td.setCls(UserPwdActivity.class);
                break;
            }
        }
       // The same list object is passed back through setTodos, since its rows were changed in
       // place.
       adapter.setTodos(todoList);
    }

}
