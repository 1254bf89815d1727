package com.prinetra.university;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.userinfo.UserInstance;

/**
 * The testers' page (reached by tapping the grade card nine times with a tester's account): what
 * build this is, which server it talks to, and the push id of this installation.
 */
public class AndroidTestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_android_test);
        TextView info = findViewById(R.id.tv_test_info);
        info.setText(String.format("版本：%s\n服务器：%s\n推送 ID：%s",
                AppUtils.getAppVersionName(), Constants.BASE_URL, UserInstance.getInstance().jpushID));
    }
}
