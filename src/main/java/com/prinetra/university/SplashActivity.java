package com.prinetra.university;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prinetra.university.common_work.bean.AllConfigBean;
import com.prinetra.university.common_work.ui.activity.AdActivity;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.util.AppInitializer;

/**
 * The launcher. It asks for the privacy agreement (the SDKs start only after it), loads the
 * server configuration, then opens the splash ad with the extras it was started with.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitializer.INSTANCE.initApp(getApplication(), this, new Runnable() {
            @Override
            public void run() {
                loadConfig();
            }
        }, 0L);
    }

    private void loadConfig() {
        if (isFinishing()) {
            return;
        }
        // The ad screen reads the saved configuration, and goes straight on without one.
        UserInstance.getInstance().getConfigByWork(getSupportFragmentManager(), this, new UserInstance.MsgCaller<AllConfigBean>() {
            @Override
            public void data(AllConfigBean msg) {
                openAd();
            }

            @Override
            public void error(String msg, Object obj) {
                openAd();
            }
        });
    }

    private void openAd() {
        Intent intent = new Intent(this, AdActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }
}
