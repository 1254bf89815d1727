package com.prinetra.university.common_work.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.prinetra.university.common_work.net.NetTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app and the server meet by the constant's name: each ApiUrls constant is its lower-case
 * name under the base URL, and the server answers every endpoint that the shared layer's jobs
 * call.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiUrlsTest {

    /**
     * The endpoints of the shared layer's jobs: configuration and splash ad, the logins, codes
     * and captcha, the profile and province, logout, the message badge, grades and years, home
     * info, collect, share, the operate gate, SSO token, device reports and the Q&A board.
     */
    private static final String[] JOB_ENDPOINTS = {
            "ALL_CONFIG", "AD", "CONFIG_MAP", "PROVINCE_LIST",
            "PHONE_PWD_LOGIN_URL", "PHONE_SMS_LOGIN_URL", "THIRD_PARTY_LOGIN_URL", "HJY_GX_LOGIN_URL", "HJY_SD_LOGIN_URL",
            "PHONE_CODE", "PHONE_CODE_CUCC", "CODE_IMAGE", "CODE_IMAGE_ALT", "SLIDE_CAPTCHA_CHECK", "PHONE_VERIFY_URL",
            "USER_PROFILE", "USER_PROFILE_BY_ID", "USER_INFO_UPDATE", "NICKNAME_UPDATE", "HEAD_UPLOAD", "USER_AREA_UPDATE",
            "KQ_SUBMIT", "KQ_SYNC", "USER_KQ_UPDATE", "KQ_CHANGE", "SCORE_SUBMIT", "GRADE_INFO", "BASE_INFO",
            "YEAR_INFO", "KQ_YEAR", "HOME_PAGE", "LOGOUT", "MSG_COUNT",
            "COLLECT_ADD", "COLLECT_CANCEL", "COLLECT_LIST", "SHARE_DATA", "SHARE_DONE",
            "VIP_OPERATE_CATEGORIES", "SSO_TOKEN", "DEVICE_REPORT", "SEND_JPUSH_ID_URL",
            "BBS_LIST", "BBS_DETAIL", "BBS_SUBMIT",
    };

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
    }


    @Test
    public void eachConstantIsItsLowerCaseNameUnderTheBaseUrl() throws Exception {
        int checked = 0;
        for (Field field : ApiUrls.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                assertEquals(field.getName(), Constants.BASE_URL + "/" + field.getName().toLowerCase(), field.get(null));
                checked++;
            }
        }
        assertTrue(checked > 100);
    }

    @Test
    public void theServerAnswersEachEndpointOfTheJobs() throws Exception {
        OkHttpClient client = new OkHttpClient();
        List<String> missing = new ArrayList<>();
        for (String name : JOB_ENDPOINTS) {
            String url = (String) ApiUrls.class.getField(name).get(null);
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                String body = response.body().string();
                boolean json = body.startsWith("{");
                if (!json || !"404".equals(JsonParser.parseString(body).getAsJsonObject().get("code").getAsString())) {
                    continue;
                }
            }
            missing.add(name);
        }
        assertEquals(new ArrayList<String>(), missing);
    }
}
