package com.prinetra.university.common_work.constant;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.SPUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.prinetra.university.common_work.R;

/**
 * 全局常量：服务地址、选项表与少量运行时共享的用户状态。
 * 服务地址是一项设置（系统属性 university.api），默认指向本机的后台；网页与图片都由它提供。
 */
public class Constants {

    public static final String BASE_URL = System.getProperty("university.api", "http://127.0.0.1:8787");
    /**
     * Web pages are served under /h5; callers append their own page path to it.
     */
    public static final String WEB_BASE_URL = BASE_URL + "/h5";
    /**
     * Image paths from the server are relative and are appended to this base with no separator.
     */
    public static final String IMAGE_BASE_URL = BASE_URL + "/img/";
    public static final String IMAGE_HOST = IMAGE_BASE_URL;
    public static final String imageBaseUrl = IMAGE_BASE_URL;
    /**
     * Replaced by the configured imgurl once the home config arrives.
     */
    public static String IMG_BASE_URL = IMAGE_BASE_URL;
    public static final String KEY_IMG_BASE_URL = "KEY_IMG_BASE_URL";
    /**
     * The report's detail_url is appended directly.
     */
    public static final String CPES_URL_PREFIX = WEB_BASE_URL + "/cpes/";

    public static String ZJ_IP;
    public static String ZJ_PORT;

    public static String UID = "";

    public static String getImgUrl(String img) {
        if (img == null) {
            return "";
        }
        return img.startsWith("http") ? img : IMG_BASE_URL + img;
    }

    public static String getWechatAppId() {
        return System.getProperty("university.wechat.appid", "");
    }

    public static String getWxAppId() {
        return getWechatAppId();
    }

    public enum LOGINTYPE {
        PWD, CODE, THIRD;

        public String getLoginMethod() {
            return name();
        }
    }

    /**
     * The login screen stores its mode under "LOGIN_TYPE" in the "keep" store: 1 password,
     * 0 SMS code, 2 to 4 a third-party platform.
     */
    public static LOGINTYPE getLoginTrack() {
        int type = SPUtils.getInstance("keep").getInt("LOGIN_TYPE", 0);
        if (type == 1) {
            return LOGINTYPE.PWD;
        }
        return type == 0 ? LOGINTYPE.CODE : LOGINTYPE.THIRD;
    }

    public enum OriginType {
        ORIGIN_PRO("录取概率"), ORIGIN_MATCH("智能匹配大学"), ORIGIN_FORM("模拟填报"), ORIGIN_UNIV("找大学"),
        ORIGIN_VIP("VIP"), ORIGIN_CAREER_ASSESSMENT("生涯测评");

        private final String title;

        OriginType(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    public enum FunctionType {
        FUNCTION_PRO, FUNCTION_MATCH, FUNCTION_FORM_AUTO, FUNCTION_FORM_SELF
    }

    // 当前用户的共享状态
    public static String userName;
    public static String userHead;
    public static String userPoint;
    public static Bitmap userHeadBitmap;
    public static Bitmap userIcon;
    public static String bindFlag;
    public static String infoFlag;
    public static String imUserId;
    public static String imPassword;
    public static String imAppKey;
    public static com.alibaba.mobileim.YWIMKit imKit;
    public static Object cachedUser;
    public static Object cachedProfile;
    public static Object cachedProvince;
    public static Object cachedCity;
    public static Object cachedSchool;
    public static Object cachedGrade;
    public static Object cachedClass;
    public static Object cachedScore;
    public static Object cachedRank;
    public static Object cachedSubjects;
    public static Object cachedMajors;
    public static Object cachedVolunteers;

    // 图片占位与加载选项
    public static final int DEFAULT_IMAGE = R.drawable.default_img;
    public static final int DEFAULT_UNIV_IMAGE = R.drawable.default_img;
    public static final int DEFAULT_UNIV_LOGO = R.drawable.default_img;
    public static final int defaultUnivLogo = R.drawable.default_img;
    public static final int UNIV_LOGO_PLACEHOLDER = R.drawable.default_img;

    public static final DisplayImageOptions DISPLAY_IMAGE_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.default_img)
            .showImageForEmptyUri(R.drawable.default_img)
            .showImageOnFail(R.drawable.default_img)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();
    public static final DisplayImageOptions LOAD_IMAGE_OPTIONS = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();
    public static final DisplayImageOptions headImageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.user_default_icon)
            .showImageOnFail(R.drawable.user_default_icon)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();
    public static final DisplayImageOptions iconOptions = headImageOptions;

    // 考区：编号即下标，1-4 为直辖市
    public static final String[][] PROVINCES = {
            {"1", "北京"}, {"2", "天津"}, {"3", "上海"}, {"4", "重庆"}, {"5", "河北"}, {"6", "山西"},
            {"7", "内蒙古"}, {"8", "辽宁"}, {"9", "吉林"}, {"10", "黑龙江"}, {"11", "江苏"}, {"12", "浙江"},
            {"13", "安徽"}, {"14", "福建"}, {"15", "广东"}, {"16", "江西"}, {"17", "山东"}, {"18", "河南"},
            {"19", "湖北"}, {"20", "湖南"}, {"21", "广西"}, {"22", "海南"}, {"23", "四川"}, {"24", "贵州"},
            {"25", "云南"}, {"26", "西藏"}, {"27", "陕西"}, {"28", "甘肃"}, {"29", "青海"}, {"30", "宁夏"},
            {"31", "新疆"}};
    /**
     * Indexed by the kq number: row 0 is the unset kq, row n is province n.
     */
    public static final String[][] KQ_LIST = withFirst(new String[]{"0", "全国"}, PROVINCES);
    public static final String[][] KQ_ARRAY = KQ_LIST;
    public static final String[][] AREAS = PROVINCES;
    public static final String[][] AREA_PAIRS = PROVINCES;
    public static final String[][] CATEGORIES = PROVINCES;
    public static final String[][] PROVINCE_KEY = PROVINCES;

    // 院校筛选
    public static final String[][] SCHOOL_LOCATION = PROVINCES;
    public static final String[][] UNIV_LOCATION = SCHOOL_LOCATION;
    public static final String[][] KEY_UNIV_LOCATION = SCHOOL_LOCATION;
    public static final String[][] UNIV_LOCATION_KEY = SCHOOL_LOCATION;
    public static final String[][] SCHOOL_TAG = {{"1", "985"}, {"2", "211"}, {"3", "双一流"}, {"4", "强基计划"}};
    public static final String[][] UNIV_TAG = SCHOOL_TAG;
    public static final String[][] KEY_UNIV_TAG = SCHOOL_TAG;
    public static final String[][] UNIV_TAG_KEY = SCHOOL_TAG;
    public static final String[][] COLLEGE_MARKS = SCHOOL_TAG;
    public static final String[][] SCHOOL_NATURE = {{"1", "公办"}, {"2", "民办"}, {"3", "中外合作办学"}};
    public static final String[][] UNIV_NATURE = SCHOOL_NATURE;
    public static final String[][] KEY_UNIV_NATURE = SCHOOL_NATURE;
    public static final String[][] UNIV_NATURE_KEY = SCHOOL_NATURE;
    public static final String[][] SCHOOL_TYPE = {{"1", "综合"}, {"2", "理工"}, {"3", "师范"}, {"4", "财经"},
            {"5", "医药"}, {"6", "农林"}, {"7", "政法"}, {"8", "语言"}, {"9", "艺术"}, {"10", "体育"},
            {"11", "民族"}, {"12", "军事"}};
    public static final String[][] UNIV_TYPE = SCHOOL_TYPE;
    public static final String[][] KEY_UNIV_TYPE = SCHOOL_TYPE;
    public static final String[][] UNIV_TYPE_KEY = SCHOOL_TYPE;
    public static final String[][] SCHOOL_TYPES = SCHOOL_TYPE;
    public static final String[][] SCHOOL_CATEGORIES = withFirst(new String[]{"0", "全部"}, SCHOOL_TYPE);
    public static final String[][] SCHOOL_LEVELS = {{"1", "本科"}, {"2", "专科"}};
    public static final String[][] SCORE_RANGE = {{"10", "±10分"}, {"20", "±20分"}, {"30", "±30分"}, {"50", "±50分"}};
    public static final String[][] SPRING_LOCATIONS = PROVINCES;
    public static final String[][] SPRING_SCHOOL_TYPES = SCHOOL_TYPE;
    /**
     * Request parameter and the filter id whose chosen values go into it.
     */
    public static final String[][] SCH_TYPE_PARAMS = {{"is985", "1"}, {"is211", "2"}, {"syl", "3"},
            {"qjjh", "4"}, {"gb", "5"}, {"mb", "6"}, {"hz", "7"}};
    public static final String[] COLLEGE_REGIONS = {"不限", "省内", "省外"};
    public static final String[] COLLEGE_NATURES = {"不限", "公办", "民办"};

    // 批次：1 本科批，2 专科批
    public static final String[] BATCH_IDS = {"1", "2"};
    public static final String[] PICIS = BATCH_IDS;
    public static final String[] PICI_TYPES = BATCH_IDS;
    public static final String[][] BZS_NEW = {{"0", "全部"}, {"1", "本科"}, {"2", "专科"}};
    public static final String[][] GRADE_TYPES = BZS_NEW;
    public static final String[][] CWB_TYPES = {{"1", "冲"}, {"2", "稳"}, {"3", "保"}, {"4", "危"}};
    public static final String[][] SENIOR_TYPES = {{"1", "专业优先"}, {"2", "院校优先"}, {"3", "地区优先"}};
    public static final String[][] yb = {{"1", "标准样式"}, {"2", "简洁样式"}, {"3", "详细样式"}};
    public static final String[][] xb = {{"1", "高风险"}, {"2", "中风险"}, {"3", "低风险"}};

    // 科目：编号与成绩字段同名；物理、历史在前（1+2 的首选），技术在后（7 选 3 才有）
    public static final String[][] SUBJECTS = {{"wuli", "物理"}, {"ls", "历史"}, {"hx", "化学"},
            {"sw", "生物"}, {"zz", "政治"}, {"dl", "地理"}, {"js", "技术"}};
    public static final String[][] XGK_SUBJECTS = SUBJECTS;
    public static final String[][] xgkSubjects = SUBJECTS;
    public static final String[][] DEFAULT_SUBJECTS = {{"wuli", "物理"}, {"hx", "化学"}, {"sw", "生物"}};
    public static final String[][] SUBJECT_TYPES = {{"wuli", "物理"}, {"ls", "历史"}};
    public static final String[][] MAIN_SUBJECTS = {{"chinese", "语文"}, {"math", "数学"}, {"english", "英语"}};
    public static final String[][] WLS = {{"1", "物理类"}, {"2", "历史类"}};
    public static final String[][] WL_TYPES = WLS;
    public static final String[][] WL_OPTIONS = WLS;
    // CommonUtils.getBatchName 的名称：调用处都传 wl（成绩卡、首页、招生计划的科类）
    public static final String[][] BATCHES = WLS;
    public static final String[][] DEFAULT_BATCHES = WLS;
    // 年级（hGrade）：3 高三，高考在当年
    public static final String[][] TYPE_NAMES = {{"1", "高一"}, {"2", "高二"}, {"3", "高三"}};
    public static final String[][] OPTION_NAMES = {{"0", "否"}, {"1", "是"}};

    // 个人资料选项
    public static final String[][] GENDER_OPTIONS = {{"1", "男"}, {"2", "女"}};
    public static final String[][] COLOR_BLINDNESS_OPTIONS = {{"1", "是"}, {"2", "否"}};
    public static final String[][] COLOR_WEAKNESS_OPTIONS = {{"1", "是"}, {"0", "否"}};
    public static final String[] NATIONS = {"汉族", "蒙古族", "回族", "藏族", "维吾尔族", "苗族", "彝族", "壮族",
            "布依族", "朝鲜族", "满族", "侗族", "瑶族", "白族", "土家族", "哈尼族", "哈萨克族", "傣族", "黎族",
            "傈僳族", "佤族", "畲族", "高山族", "拉祜族", "水族", "东乡族", "纳西族", "景颇族", "柯尔克孜族",
            "土族", "达斡尔族", "仫佬族", "羌族", "布朗族", "撒拉族", "毛南族", "仡佬族", "锡伯族", "阿昌族",
            "普米族", "塔吉克族", "怒族", "乌孜别克族", "俄罗斯族", "鄂温克族", "德昂族", "保安族", "裕固族",
            "京族", "塔塔尔族", "独龙族", "鄂伦春族", "赫哲族", "门巴族", "珞巴族", "基诺族"};

    // 表情：一页 24 个
    public static final String[][] EMOJI_PAIRS = {
            {"[微笑]", "\uD83D\uDE42"}, {"[大笑]", "\uD83D\uDE04"}, {"[眨眼]", "\uD83D\uDE09"}, {"[害羞]", "\uD83D\uDE0A"},
            {"[喜欢]", "\uD83D\uDE0D"}, {"[得意]", "\uD83D\uDE0E"}, {"[思考]", "\uD83E\uDD14"}, {"[无语]", "\uD83D\uDE10"},
            {"[尴尬]", "\uD83D\uDE05"}, {"[流泪]", "\uD83D\uDE22"}, {"[大哭]", "\uD83D\uDE2D"}, {"[生气]", "\uD83D\uDE20"},
            {"[惊讶]", "\uD83D\uDE2E"}, {"[困]", "\uD83D\uDE34"}, {"[加油]", "\uD83D\uDCAA"}, {"[赞]", "\uD83D\uDC4D"},
            {"[鼓掌]", "\uD83D\uDC4F"}, {"[握手]", "\uD83E\uDD1D"}, {"[爱心]", "\u2764"}, {"[玫瑰]", "\uD83C\uDF39"},
            {"[礼物]", "\uD83C\uDF81"}, {"[庆祝]", "\uD83C\uDF89"}, {"[书]", "\uD83D\uDCD6"}, {"[OK]", "\uD83D\uDC4C"}};
    public static final String[][] FACE_EMOJIS = EMOJI_PAIRS;
    public static final String[] EMOJI_CODES = column(EMOJI_PAIRS, 1);

    private static String[][] withFirst(String[] first, String[][] rows) {
        String[][] result = new String[rows.length + 1][];
        result[0] = first;
        System.arraycopy(rows, 0, result, 1, rows.length);
        return result;
    }

    private static String[] column(String[][] rows, int index) {
        String[] result = new String[rows.length];
        for (int i = 0; i < rows.length; i++) {
            result[i] = rows[i][index];
        }
        return result;
    }
}
