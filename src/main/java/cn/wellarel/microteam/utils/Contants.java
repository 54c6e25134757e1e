/*
 * Holds the app's shared constants as static fields of one class, so every other class reads the
 * same server paths, storage and extra keys, broadcast names, request and handler codes, result
 * codes and OkHttp media types. Only the two MediaType fields are built at runtime, when the class
 * first loads. Every other final String or int made only from literals is a compile-time constant
 * that the Java compiler copies into the classes that use it, so changing a value here means
 * recompiling those classes too. The class keeps no instance state and has no methods.
 */
package cn.wellarel.microteam.utils;

import okhttp3.MediaType;

/**
 * Only static members are declared, so the class is used by name and never needs an instance.
 */
public class Contants {

    //以下的数据适用于 正式环境
    public static final boolean IsDebugFlag = false;
    /**
     * Host, plain port and TLS port are kept apart so that all three base paths below are built
     * from one host value; changing the host here moves every path together.
     */
    public static final String ServerHostIP = "app-server.example";
    public static final String ServerpORT = "80";
    public static final String ServerpORTSSL = "443";
    /**
     * TestUriPath and UriPath concatenate to the same text: the http scheme, the host, a colon,
     * port 80 and the /app path, so switching between them changes nothing while both are built
     * this way.
     */
    public static final String TestUriPath = "http://" + ServerHostIP + ":" + ServerpORT + "/app";
    public static final String UriPath = "http://" + ServerHostIP + ":" + ServerpORT + "/app";
    /**
     * Uses the https scheme with ServerpORTSSL (443), giving the same host and /app path as
     * UriPath but over TLS; no trailing slash is added, so a route appended to any of these paths
     * must start with one.
     */
    public static final String UriPartSSL = "https://"+ServerHostIP + ":" + ServerpORTSSL + "/app";
    //以上的数据适用于 正式环境
    public static final String ProjectName = "wellarel";
    public static final String PersonHead = "PersonHead";
    public static final String ISGPSTXTV = "gpstxtv";
    /**
     * CITY_NAME and cityName at the bottom hold the same text, and CITY_CODE equals TEAM_CITYCODE,
     * so wherever two of these serve as keys in one map, bundle or preference store they address
     * the same entry.
     */
    public static final String CITY_NAME = "cityName";
    public static final String CITY_CODE = "cityCode";
    public static final String CURRENT_CITY = "currentCity";
    public static final String CURRENT_CITYCODE = "currentCityCode";
    public static final String FIND_TEAM = "findTeam";
    public static final String FOLLOW_TEAM = "followTeam";
    public static final String USER_LOGIN = "userlogin";
    public static final String REGISTER = "register";
    public static final String LOGIN = "login";
    public static final String PERSONINFO = "PERSONINFO";
    public static final String AMY_GROUND = "aMyGround";
    public static final String FAVOR_GROUND = "favourGround";
    public static final String FOOTBALLMATCH = "footballMatch";
    /**
     * The three FRAGMENT_ values are spelled fragemt, so readers and writers must use these
     * constants rather than retyped text for the keys to match.
     */
    public static final String FRAGMENT_INFO = "fragemtInfo";
    public static final String FRAGMENT_GROUND = "fragemtGround";
    public static final String FRAGMENT_ORG = "fragemtOrg";
    public static final String BOOT_PAGER = "bootPager";
    public static final String APP_CURR_LANGUAGE = "app_curr_language";
    public static final String WHERE = "where";
    public static final String CHATTYPE = "CHATTYPE";
    public static final String HANDDATA = "HANDDATA";
    public static final String HANDDATATEAMMATCHINGBEAN = "HANDDATATEAMMATCHINGBEAN";
    /**
     * Unlike the plain keys around it, this value has the form of an intent action name.
     */
    public static final String TEAMMATCHINGBEAN = "android.intent.action.TEAMMATCHINGBEAN";
    public static final String TEAMANDPERSONSYNC = "TEAMANDPERSONSYNC";
    public static final String MESSAGEREFRESH = "MESSAGEREFRESH";
    public static final String TEAMREVIEWMESSAGEAANDFREFRESH = "TEAMREVIEWMESSAGEAANDFREFRESH";
    public static final String TEAMREVIEWMESSAGEREFRESH = "TEAMREVIEWMESSAGEREFRESH";
    public static final String KEY_CREATE_TEAM = "keycreateteam";
    public static final String GROUND_TYPE_FOOT = "footballGrounds";
    public static final String GROUND_TYPE_BASKET = "basketballGrounds";
    /**
     * The arrays are final only as references: their elements can still be overwritten, and every
     * user shares the single instance, so callers must treat them as read-only. Position matters
     * wherever a code is picked by index; for example, arraySizeCode[2] is elevenManMode.
     */
    public static final String[] arraySizeCode = {"fiveManMode", "eightManMode", "elevenManMode", "moreManMode"};
    public static final String[] arrayfMaterialCode = {"artificialGrass", "trueGrass", "otherGround"};
    /**
     * Both material arrays end with otherGround at index 2, so that code alone does not tell a
     * football ground from a basketball one.
     */
    public static final String[] arraybMaterialCode = {"woodGround", "concreteGround", "otherGround"};
    public static final String[] teamCodes = {"organizationTeam", "professionTeam", "networkTeam",
            "friendTeam", "hometownTeam", "comradeTeam", "schoolmateTeam", "collegeTeam",
            "highSchoolTeam", "middleSchoolTeam", "primarySchoolTeam", "otherTeam"};
    public static final int[] matchSystemCodes = {1, 2, 3};
    public static final int groupstyle = 3;
    public static final String HEADIMG_URL = "images";
    public static final String host_badgeUrl = "hosturl";
    public static final String footballTeams = "footballTeams";
    public static final String basketballTeams = "basketballTeams";
    public static final String TEAM_ID = "teamsId";
    public static final String TEAM_TYPE = "teamsType";
    public static final String TEAM_NAME = "teamsName";
    public static final String TEAM_GROUPID = "imGroupid";
    public static final String TEAM_PROVINCECODE = "provinceCode";
    public static final String TEAM_COUNTRYCODE = "countryCode";
    public static final String TEAM_COUNTYCODE = "countyCode";
    public static final String TEAM_CITYCODE = "cityCode";
    public static final String TEAM_USERROLE = "userRole";
    public static final String MAPLATITUDE = "latitude";
    public static final String MAPLONGITUDE = "longitude";
    /**
     * Result codes are kept as four-digit strings, so they must be compared with equals, not ==.
     * As strings they also keep their leading zeros, which is why RES_CODE_SUCCESS stays 0000
     * instead of collapsing to the int 0.
     */
    public static final String ERROR_LOGIN_USER_NULL = "1402";
    public static final String ERROR_LOGIN_PASSWORD = "1404";
    public static final String ERROR_LOGIN_BIND_PHONE = "1406";
    public static final String ERROR_AUTO_LOGIN_USER_NULL = "1502";
    public static final String ERROR_AUTO_LOGIN_TOKEN = "1501";
    public static final String RES_CODE_BLE_BINDING = "1183";
    public static String DES_PWD = "DES_PWD";
    public static final String RES_CODE_SUCCESS = "0000";
    public static final String RES_MAIL_CODE_SAME = "1304";
    public static final String RES_MAIL_CODE_FORMAT = "1303";
    public static final String RES_PHONE_CODE_VER_ERROR = "1205";
    public static final String RES_PHONE_CODE_SAME = "1204";
    /**
     * The USER_ROLE_ and TEAM_USER_ROLE_ values are distinct text, so a general role such as coach
     * never equals the team role teamCoach; a comparison must use the constant from the matching
     * set.
     */
    public static final String USER_ROLE_STUDENT = "student";
    public static final String USER_ROLE_COACH = "coach";
    public static final String USER_ROLE_CREATOR = "creator";
    public static final String USER_ROLE_TOURIST = "tourist";
    public static final String USER_ROLE_FOLLOWERS = "followers";
    public static final String USER_ROLE_FANS = "fans";
    public static final String USER_ROLE_WORKER = "worker";
    public static final String TEAM_USER_ROLE_OWNER = "teamOwner";
    public static final String TEAM_USER_ROLE_LEADER = "teamLeader";
    public static final String TEAM_USER_ROLE_COACH = "teamCoach";
    public static final String TEAM_USER_ROLE_MANANGER = "teamManage";
    public static final String TEAM_USER_ROLE_PLAYER = "teamPlayer";
    public static final String TEAM_USER_ROLE_CHEER = "cheerTeam";
    public static final String TEAM_USER_ROLE_FANS = "teamFans";
    public static final String CONTEXTATTENTION = "attention";
    public static final String CONTEXTATTRIBUTE = "attribute";
    public static final String CONTEXTOBJECT = "object";
    public static final String CONTEXTJOIN = "join";
    public static final String CONTEXTOBJECT1 = "object1";
    public static final String CONTEXTOBJECT2 = "object2";
    public static final String CONTEXTOBJECT3 = "object3";
    public static final String CONTEXTOBJECT4 = "object4";
    public static final String CONTEXTOBJECT5 = "object5";
    public static final String CONTEXTATTENTION04 = "attention04";
    public static final String CONTEXTATTRIBUTE01 = "attribute01";
    public static final String CONTEXTATTRIBUTE02 = "attribute02";
    public static final String CONTEXTATTRIBUTE03 = "attribute03";
    public static final String BIND_FOOT_LEFT = "leftFoot";
    public static final String BIND_FOOT_RIGHT = "rightFoot";
    public static final String HistoryDeviceAddr = "HistoryDeviceAddr";
    public static final String HistoryDeviceName = "HistoryDeviceName";
    public static final String HistoryDeviceAddr01 = "HistoryDeviceAddr01";
    public static final String HistoryDeviceName01 = "HistoryDeviceName01";


    //修改密码特殊错误
    public static final String ERROR_OLD_PASSWORD = "1607";

    /**
     * Each BROADCAST_TYPE_ value equals its own field name.
     */
    public static final String BROADCAST_TYPE_BIND = "BROADCAST_TYPE_BIND";
    public static final String BROADCAST_TYPE_DNF = "BROADCAST_TYPE_DNF";
    public static final String BROADCAST_TYPE_SYCN_DATA = "BROADCAST_TYPE_SYCN_DATA";
    public static final String BROADCAST_TYPE_START_DEVICE_ALL = "BROADCAST_TYPE_START_DEVICE_ALL";
    public static final String BROADCAST_TYPE_GET_DEVICE_BATTERY = "BROADCAST_TYPE_GET_DEVICE_BATTERY";
    public static final String BROADCAST_TYPE_UPDATE_DEVICE_NAME = "BROADCAST_TYPE_UPDATE_DEVICE_NAME";

    public static final String BROADCAST_TYPE_SYCN_DATA_MESSAGE = "BROADCAST_TYPE_SYCN_DATA_MESSAGE";
    public static final String BROADCAST_TYPE_DNF_MESSAGE = "BROADCAST_TYPE_DNF_MESSAGE";
    public static final String BROADCAST_TYPE_START_DEVICE = "BROADCAST_TYPE_START_DEVICE";

    public final static String BROADCASTViolenceAndArea = "ViolenceAndArea";
    /******捕获子控件******/
    public static final int HANDLER_MESSAGE_FINISH_ACTIVITY = -1;

    /**
     * The profile field codes run from 0 to 8, with -1 above them for finishing, and all are
     * distinct, so one Handler switch can tell them apart.
     */
    public static final int HANDLER_MESSAGE_AGE = 0;
    public static final int HANDLER_MESSAGE_SEX = 1;
    public static final int HANDLER_MESSAGE_HEIGHT = 2;
    public static final int HANDLER_MESSAGE_WEIGTH = 3;
    public static final int HANDLER_MESSAGE_CHEST = 4;
    public static final int HANDLER_MESSAGE_WAIST = 5;
    public static final int HANDLER_MESSAGE_HIP = 6;
    public static final int HANDLER_MESSAGE_POSINTEAM = 7;
    public static final int HANDLER_MESSAGE_FOOT = 8;

    /**
     * This sync group reuses 0, 1 and 2 from the profile codes above; for example,
     * HANDLER_MESSAGE_SYNC_COMPLETE and HANDLER_MESSAGE_HEIGHT are both 2. The two groups
     * therefore must not be delivered to the same Handler.
     */
    public static final int HANDLER_MESSAGE_SYNC_COMPLETE = 2;  //同步完成
    public static final int HANDLER_MESSAGE_JUMP_SCAN = 0;  //跳转到蓝牙扫描界面
    public static final int HANDLER_MESSAGE_SCAN_DEVICE = 10;  //扫描到设备
    public static final int HANDLER_MESSAGE_UPDATE_NAME = 1;  //更新设备名称


    /**
     * The values 100 and 101 here also appear as RES_POST_JSONARRAY, REQUEST_EDIT_CODE and
     * PHOTOZOOM_violence, so message and request codes are told apart only by the channel that
     * carries them.
     */
    public static final int HANDLER_MESSAGE_MUTI = 100;  //多人查看云台数据

    public static final int HANDLER_MESSAGE_PROMOTION = 101;  //云台数据推广
    public static final int HANDLER_MESSAGE_MATCHNUM = 102;  //比赛数据中某人数据
    /**
     * Request and result codes are paired by hundreds: each REQUEST value ends in 1 and its RESULT
     * partner is one higher, as with 301 and 302. REQUEST_SELECT_CODE and REQUEST_DELETE_CODE have
     * no RESULT partner here, and REQUEST_EDIT_CODE pairs with RESULT_EDIT_CODE further down.
     */
    public static final int REQUEST_SELECT_CODE = 201;  //添加跑动距离
    public static final int REQUEST_DELETE_CODE = 202;
    public static final int REQUEST_EDIT_CODE = 101;  //编辑跑动距离
    public static final int REQUEST_CHOOSE_COACH_CODE = 301;
    public static final int RESULT_CHOOSE_COACH_CODE = 302;
    public static final int REQUEST_CHOOSE_CLASS_CODE = 401;
    public static final int RESULT_CHOOSE_CLASS_CODE = 402;
    public static final int REQUEST_QUEST_MESSAGE_CODE = 501;
    public static final int RESULT_QUEST_MESSAGE_CODE = 502;
    public static final int REQUEST_REPLY_CODE = 601;
    public static final int RESULT_REPLY_CODE = 602;

    public static final int REQUEST_COURSE_GRADE_CODE = 701;
    public static final int RESULT_COURSE_GRADE_CODE = 702;


    public static final int RESULT_EDIT_CODE = 102;  //编辑跑动距离

    /**
     * The PIC types 16 to 18 and the photograph, album and result codes for each picture form
     * three parallel sets. Pic3Photograph is 301, the same as REQUEST_CHOOSE_COACH_CODE, so a
     * screen that handles both must dispatch on more than the code.
     */
    public static final int PIC1_TYPE = 16;
    public static final int PIC2_TYPE = 17;
    public static final int PIC3_TYPE = 18;
    public static final int Pic1Photograph = 1;
    public static final int Pic2Photograph = 2;  //图片拍照
    public static final int Pic3Photograph = 301;
    public static final int Pic1Album = 10;
    public static final int Pic2Album = 20;
    public static final int Pic3Album = 30;
    public static final int Pic1Result = 100;
    public static final int Pic2Result = 200;  //图片拍照
    public static final int Pic3Result = 300;

    /**
     * The RES_ operation codes are small ints from 1 to 11, plus 100; 9 is not used.
     */
    public static final int RES_GET_DATA_OBJ = 1;  //普通GET
    public static final int RES_GET_DATA_LISTOBJ = 2;  //普通GET
    public static final int RES_PUT_DATA_OBJ = 3;  //普通PUT
    public static final int RES_POST_DATA_OBJ = 4;  //参数POST
    public static final int RES_POST_DATA_PIC = 5;  //参数POST
    public static final int RES_POST_DATA_MULTIPIC = 6;  //参数POST + PIC
    public static final int RES_POST_DEL_MULTIPIC = 7;  //参数POST + PIC
    public static final int RES_POST_CANCEL_ENROLL = 8;  //取消报名比赛
    public static final int RES_DELETE_DATA_OBJ = 10;  //普通DELETE
    public static final int RES_DELETE_DATA_MULTI = 11;  //多资源 DELETE
    public static final int RES_POST_JSONARRAY = 100;  //多资源 POST
    /**
     * The GET_ codes step by 16 from 48 to 112, which keeps them clear of the RES_ values and of
     * RESPONSE_PCC.
     */
    public static final int GET_MAP_LL = 48;  //获取定位信息
    public static final int GET_PCC = 64;  //获取省市区
    public static final int GET_MAP_ADD = 80;  //获取经纬度结构中的定位信息
    public static final int GET_GROUND = 96;  //获取场地
    public static final int GET_TEAM = 112;  //获取球队
    public static final int RESPONSE_PCC = 1000;  //返回获取省市区


/***************关于拍照相关 开始********************/

    public static final int PHOTOHRAPHPENNANT = 1;
    /**
     * Each picture target uses a triple of photograph, zoom and result codes counting up from 1:
     * pennant 1 to 3, badge 4 to 6, head 7 to 9, then 10 to 12. The History set adds a fourth
     * code, 16, which equals PIC1_TYPE.
     */
    public static final int PHOTOZOOMPENNANT = 2;
    public static final int RESULTPENNANT = 3;

    public static final int PHOTOHRAPHBADGE = 4;
    public static final int PHOTOZOOMBADGE = 5;
    public static final int RESULTBADGE = 6;


    public static final int PHOTOHRAPHHEAD = 7;
    public static final int PHOTOZOOMHEAD = 8;
    public static final int RESULTHEAD = 9;

    public static final int PHOTOHRAPHWEIXIN = 10;
    public static final int PHOTOZOOMWEIXIN = 11;
    public static final int RESULTWEIXIN = 12;

    public static final int PHOTOHRAPHHistory = 13;
    public static final int PHOTOZOOMHistory = 14;
    public static final int PHOTORESOULTHistory = 15;
    public static final int PHOTORESOULTHistoryPicture = 16;


    /**
     * These target codes sit at 1000 to 1004, and _pennant shares 1000 with RESPONSE_PCC.
     */
    public static final int _pennant = 1000;
    public static final int _badge = 1001;
    public static final int _teamhead = 1002;
    public static final int _weixin = 1003;
    public static final int addHistory = 1004;


    /**
     * The violence set breaks the numbering above: its triple starts at 100, overlapping
     * HANDLER_MESSAGE_MUTI and its neighbours, and its target is 10012 rather than the next value
     * after 1004.
     */
    public static final int _violence = 10012;
    public static final int PHOTOHRAPH_violence = 100;
    public static final int PHOTOZOOM_violence = 101;
    public static final int PHOTORESOULT_violence = 102;


/*****************关于拍照相关 结束********************/


    public static final String GroundsType = "GroundsType";  //球场类型



    /**
     * MediaType.parse runs once, when the class loads. OkHttp's MediaType is immutable, so every
     * request body can share these two instances. The charset in JSON makes string bodies built
     * with it encode as UTF-8.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Despite the PNG in its name, this field carries the image/jpg type, so any upload built with
     * it is labelled image/jpg.
     */
    public static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");


    /**
     * The four training actions share the android.intent.action.CART_ prefix. Intent filters match
     * action names exactly, so a receiver must list each full string.
     */
    public static final String BROADCASTEND = "android.intent.action.CART_BROADCASTEND";   //结束本次训练

    public static final String BROADCASTGROUND = "android.intent.action.CART_BROADCASTGROUND";   //广播球场数据

    public static final String BROADCASTPAUSE = "android.intent.action.CART_BROADCASTPAUSE";   //暂停训练

    public static final String BROADCASTSTART = "android.intent.action.CART_BROADCASTSTART";   //开始训练

    public static final String FirstSport = "android.intent.action.FIRSTSPORT"; //第一次运动

    public static final String TEAMHOMEGAMEABSENDID = "TEAMHOMEGAMEABSENDID";


    public static final String TEAMHOMECHOICE = "TEAMHOMECHOICE";

    public static final String BigFlag = "BigFlag";  //慢动作

    /**
     * These codes are strings as well, so equals applies to them too.
     */
    public static final String   THESAMEGROUPNAME= "2016";//相同群群名已经存在
    public static final String   VSTEAMNUMBER_EXIST= "2015";//威视号码存在
    public static final String THESAMEMATCHNAME = "5009";//相同比赛名存
    public static final String TEAMMANAGERAPPLYJOIN = "2095";   //申请加入
    public static final String TEAMMANAGERAPPLYDENY = "2096";    //申请加入已经同意
    public static final String TEAMMANAGERAPPLYNOTROLE = "2114";    //没有权限
    public static final String TEAMCHEERAPPLYALREDY = "2439"; //已经申请
    public static final String TEAMCHEERAPPLYDENY = "2441";  //已经加入
    public static final String TEAMCHEERAPPLYNOTROLE = "2456";  //验证对方加入
    public static final String TEAMCREATORDONOTEXIT = "2647";
    public static final String USERHASALREADYFOLLOWS = "2069";
    public static final String TEAMINVITEMESSAGEREFRESH = "TEAMINVITEMESSAGEREFRESH";

    /**
     * MATCHCREATOR and MATCHTOURIST repeat the text of USER_ROLE_CREATOR and USER_ROLE_TOURIST,
     * and MATCHTYPE repeats FOOTBALLMATCH, so a value written through one constant reads back
     * equal through the other.
     */
    public static final String MATCHCREATOR = "creator";  //主队
    public static final String MATCHTOURIST = "tourist";  //客队
    public static final String MATCHTYPE = "footballMatch";

    public static final String MATCHDATAENTRYACTIVITY = "MATCHDATAENTRYACTIVITY";

    public static final String MATCHDATALISTACTIVITY = "MATCHDATALISTACTIVITY";

    public static final String ALREADYENROLL = "5092";

    public static final String TEAMHOMEREFRESH = "TEAMHOMEREFRESH";

    public static final String TEAMMATCHESSAGEREFRESH = "TEAMMATCHESSAGEREFRESH";

    public static final String TEAMMEMBERREFRESH = "TEAMMEMBERREFRESH";

    /**
     * groundType differs from GroundsType above only in spelling and case, so the two are separate
     * keys.
     */
    public static final String  groundType = "groundType";  //球场类型
    public static final  String userId = "userId";//用户id
    public static final  String groundId = "groundId";//球场id

    /**
     * The dui_ and wo_ keys form matching sets of four, one per statistic, and each value equals
     * its field name, so a key can be checked against its field at a glance.
     */
    public static final String dui_jiao_ball_text1_key  = "dui_jiao_ball_text1_key"; //队脚下球内容
    public static final String dui_shezheng_text1_key  = "dui_shezheng_text1_key"; //队射正
    public static final String dui_shemen_text1_key  = "dui_shemen_text1_key"; //队射脘
    public static final String duifang_jin_ball_key  = "duifang_jin_ball_key"; //队进球
    public static final String wo_jiao_ball1_text_key  = "wo_jiao_ball1_text_key"; //我脚下球内容
    public static final String wo_shezheng_text1_key  = "wo_shezheng_text1_key"; //我射正
    public static final String wo_shemen_text1_key  = "wo_shemen_text1_key"; //我射脘
    public static final String wofang_jin_ball_key  = "wofang_jin_ball_key"; //我进球

    public static final  String cityName = "cityName";//城市名
}
