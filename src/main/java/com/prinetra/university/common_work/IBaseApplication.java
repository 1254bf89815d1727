package com.prinetra.university.common_work;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.MemoryCookieStore;
import com.lzy.okgo.model.HttpHeaders;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.prinetra.baselibrary.library_download.HtDownloadInit;
import com.prinetra.university.AppManager;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.util.AppInitializer;

import okhttp3.OkHttpClient;

/**
 * The app-wide setup: utilities, the activity stack, the component bus, the HTTP client and the
 * image loader. The third-party SDKs start here only for a user who agreed to the privacy terms
 * before; otherwise the splash asks first.
 */
public class IBaseApplication extends Application {
    private static IBaseApplication instance;

    /**
     * Set while a screen hands the user to the system picture picker.
     */
    public boolean handleActivityPicture;

    public static IBaseApplication getInstance() {
        return instance;
    }

    /**
     * The picture shown for a user without a head image.
     */
    public static Bitmap getDefaultBitmap() {
        return BitmapFactory.decodeResource(instance.getResources(), R.drawable.user_default_icon);
    }

    /**
     * The components of the program, registered on the bus at start. Each part adds its
     * component here when it comes into the build.
     */
    private static IComponent[] components() {
        return new IComponent[]{
                new com.prinetra.university.component_vip.router.VipComponent(),
                new com.prinetra.university.component_vip.router.ExpertComponent(),
                new com.prinetra.university.component_hp.component.HpComponent(),
                new com.prinetra.university.component_major.component.MajorComponent(),
                new com.prinetra.university.component_search.component.SearchComponent(),
                new com.prinetra.university.component_login.component.LoginComponent(),
                new com.prinetra.university.component_user.component.UserComponent(),
                new com.prinetra.university.component_mine.component.MineComponent(),
                new com.prinetra.university.component_integral.component.IntegralComponent(),
                new com.prinetra.university.component_supersys.component.SupersysComponent(),
                new com.prinetra.university.component_univ.component.UnivComponent(),
                new com.prinetra.university.component_match.component.MatchComponent(),
                new com.prinetra.university.component_paper.component.PaperComponent(),
                new com.prinetra.university.component_form.component.FormComponent(),
                new com.prinetra.university.component_find.component.FindComponent(),
                new com.prinetra.university.component_prob.component.ProbComponent(),
                new com.prinetra.university.component_source.router.SourceComponent(),
                new com.prinetra.university.component_raise.component.RaiseComponent(),
                new com.prinetra.university.component_job.router.JobComponent(),
                new com.prinetra.university.component_job.router.InviteComponent(),
                new com.prinetra.university.component_career.component.CareerComponent(),
                new com.prinetra.university.component_art.component.ArtComponent(),
                new com.prinetra.university.component_children.component.ChildComponent(),
                new com.prinetra.university.component_consult.component.ConsultComponent(),
                new com.prinetra.university.component_control.component.ControlComponent(),
                new com.prinetra.university.component_live.component.LiveComponent(),
                new com.prinetra.university.component_scoretable.component.ScoretableComponent(),
                new com.prinetra.university.component_spring.component.SpringComponent(),
                new com.prinetra.university.ui.bbs.component.BbsComponent(),
                new com.prinetra.university.component_info.component.InfoComponent(),
                new com.prinetra.university.common_work.component.WorkComponent(),
                new com.prinetra.university.component_setting.component.SettingComponent(),
        };
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // blankj Utils; both greenDAO databases open on first use with Utils.getApp().
        HtDownloadInit.init(this);
        registerActivityLifecycleCallbacks(AppManager.getInstance());
        CC.init(this);
        for (IComponent component : components()) {
            CC.registerComponent(component);
        }
        initOkGo();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        AppInitializer.INSTANCE.initIfAgreed(this, this);
    }

    /**
     * The server keeps its session in the PHPSESSID cookie, so the client keeps cookies. A user
     * still logged in from an earlier run is known to the server by the uid and token headers
     * that a login sets.
     */
    private void initOkGo() {
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new CookieJarImpl(new MemoryCookieStore()))
                .build();
        OkGo.getInstance().init(this).setOkHttpClient(client);
        if (UserUtils.isLogIn()) {
            HttpHeaders headers = new HttpHeaders();
            headers.put("uid", UserUtils.getUid());
            headers.put("token", UserUtils.getLoginToken());
            OkGo.getInstance().addCommonHeaders(headers);
        }
    }
}
