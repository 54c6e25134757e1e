/*
 * Holds app-wide state as static and instance fields: the current user, the selected team and
 * training institution, the bound BLE service with its sensor data buffers, and the shared Volley
 * queue. onCreate stores the singleton and context, reads the app version, creates the request
 * queue, configures the image loader and binds BluetoothLeService. When the bind completes,
 * bleConnection publishes the service in mBluetoothLeService and gives it a connection listener
 * and a data resolver built on this application. getInstance, getCurrentUser and the static fields
 * depend on onCreate having run, since instance and mRequestQueue are null before it.
 */
package cn.wellarel.microteam;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;

import cn.wellarel.microteam.model.hardware.bean.BluetoothDeviceInfoBean;
import cn.wellarel.microteam.model.hardware.bean.CloudPersonGameDataBean;
import cn.wellarel.microteam.model.hardware.bean.GameStatisticsDataBuffBean;
import cn.wellarel.microteam.model.hardware.utils.BLEConnListenerUtils;
import cn.wellarel.microteam.model.hardware.utils.BLEResolveData;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.TrainingInstitutionBean;
import cn.wellarel.microteam.model.person.bean.User;
import cn.wellarel.microteam.model.person.dao.PersonUserDao;
import cn.wellarel.microteam.model.team.di.component.ApplicationComponent;
import cn.wellarel.microteam.model.team.di.component.DaggerApplicationComponent;
import cn.wellarel.microteam.model.team.di.module.ApplicationModule;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.sp.SharedPMananger;

import com.android.blesdk.application.BleApplication;
import com.android.blesdk.bean.MyBluetoothDevice;
import com.android.blesdk.service.BluetoothLeService;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 全局Application: 当前用户、选中的球队/机构/班级、蓝牙设备状态和共享的请求队列。
 * Starts the image loader, the Volley queue and the BLE service; the OrmLite database opens on
 * first use of a DAO.
 */
public class MTMicroteamApplication extends BleApplication {

    /**
     * Set in onCreate; getInstance returns it and getCurrentUser builds its DAO with it, so both
     * see null before the application is created.
     */
    private static MTMicroteamApplication instance;
    public static Context applicationContext;
    public static RequestQueue mRequestQueue;
    /**
     * Built once in onCreate; holds the app version name, or an empty string when it can't be
     * read.
     */
    public static PhoneData phoneData;

    //======================= 登录/消息 =======================
    public static boolean isheartBeat;// 决定是否启动心跳服务
    public static boolean isUpdate;
    public static ArrayList<String> localPaths = new ArrayList<String>();// 本地选中的图片

    //======================= 蓝牙硬件 =======================
    public static final String VERSION_NUMBER_SHOELACE = "2.2";// 鞋带款传感器最新固件版本
    public static final String VERSION_NUMBER_SHOE = "2.2";// 鞋垫款传感器最新固件版本
    /**
     * Null until bleConnection reports the bound service and again after it disconnects, so
     * callers must check it before use.
     */
    public static BluetoothLeService mBluetoothLeService;
    public static MyBluetoothDevice myBluetoothDeviceConn;
    public static boolean isFirstRestartBLE;
    public static boolean isStartMatch;
    public static boolean isUpdateDevice;
    public static String broadcastType;
    public static String identification;
    public static int bindDeviceCount;
    public static int messiMoveDistance;
    public static int messiKickBallCount;
    public static CloudPersonGameDataBean syncCloudGame;
    public static List<GameStatisticsDataBuffBean> statisticsDataBuffs = new ArrayList<GameStatisticsDataBuffBean>();
    public String footFlag = "leftFoot";// 当前操作的脚 leftFoot / rightFoot
    public HashMap<String, BluetoothDeviceInfoBean> deviceInfos = new HashMap<String, BluetoothDeviceInfoBean>();

    //======================= 球队 =======================
    public long teamsId;
    public String teamName;
    public String teamUserRole;
    public String teamImgroudId;
    public int noThisTeam;
    public String matchUserRole;
    private boolean refresh;
    public Set<Long> tempPhotosId = new HashSet<Long>();
    public Map<Long, String> tempPhotosMap = new HashMap<Long, String>();

    //======================= 培训机构 =======================
    public long agencyId;
    public long agencyClassId;
    public String agencyUserRole;
    private List<String> agencyUserRoleArray;
    public String imGroupId;
    public String imClassGrounpId;
    public TrainingInstitutionBean trainingInstitutionBean;

    /**
     * Built lazily by getApplicationComponent and then reused.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Receives the result of the bindService call in onCreate.
     */
    private final ServiceConnection bleConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A binder of any other type is ignored, so mBluetoothLeService keeps its previous
            // value (null on the first connection).
            if (!(service instanceof BluetoothLeService.LocalBinder)) {
                return;
            }
            mBluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
            // The listener and resolver are installed right after the service is published, each
            // time onServiceConnected runs.
            mBluetoothLeService.setDeviceListener(new BLEConnListenerUtils(MTMicroteamApplication.this));
            mBluetoothLeService.setBleResolveDatable(new BLEResolveData(MTMicroteamApplication.this));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // With BIND_AUTO_CREATE the binding itself remains, so Android may call
            // onServiceConnected again later and the service is set up afresh.
            mBluetoothLeService = null;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // instance and applicationContext are set before anything else in onCreate, so code
        // reached from the steps below can already use getInstance.
        instance = this;
        applicationContext = getApplicationContext();
        phoneData = new PhoneData(this);
        mRequestQueue = Volley.newRequestQueue(this);
        initImageLoader(this);
        // The bind result arrives asynchronously in bleConnection, so mBluetoothLeService is still
        // null when onCreate returns.
        bindService(new Intent(this, BluetoothLeService.class), bleConnection, Context.BIND_AUTO_CREATE);
    }

    public static MTMicroteamApplication getInstance() {
        return instance;
    }

    /**
     * Configures the global ImageLoader: below-normal thread priority, one cached size per image
     * in memory, disk cache files named by the MD5 of the URI with a 50 MB cap (50 * 1024 * 1024 =
     * 52,428,800 bytes), and the newest request loaded first (LIFO).
     */
    private static void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(50 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        // ImageLoader is a process-wide singleton that does not take a new config once
        // initialised, so an existing instance is destroyed first.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
        ImageLoader.getInstance().init(config);
    }

    /**
     * 当前登录用户: 本地user表中用户名为SP里保存的userNames的那一行, 没有时取第一行; 表为空时返回null
     */
    public static User getCurrentUser() {
        // Any exception from the DAO or the queries is logged and turns into null, the same result
        // as an empty table.
        try {
            PersonUserDao dao = new PersonUserDao(instance);
            String userName = SharedPMananger.getString("userNames", null);
            // When no user name is stored (null or empty per TUtil.isNull) or it matches no row,
            // the first row of the whole table is used; e.g. stored name "a" with rows "b" and "c"
            // returns "b".
            if (!TUtil.isNull(userName)) {
                List<User> users = dao.query("username", userName);
                if (users != null && users.size() > 0) {
                    return users.get(0);
                }
            }
            List<User> all = dao.queryAll();
            return all != null && all.size() > 0 ? all.get(0) : null;
        } catch (Exception e) {
            MyLog.e("getCurrentUser " + e);
            return null;
        }
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setAgencyUserRoleArray(List<String> agencyUserRoleArray) {
        this.agencyUserRoleArray = agencyUserRoleArray;
    }

    /**
     * The first call builds the component with this application in ApplicationModule; later calls
     * return that same instance.
     */
    public ApplicationComponent getApplicationComponent() {
        if (applicationComponent == null) {
            applicationComponent = DaggerApplicationComponent.builder().applicationModule(new ApplicationModule(this)).build();
        }
        return applicationComponent;
    }

    /**
     * 手机/应用信息
     */
    public static class PhoneData {
        private String appVersion;

        /**
         * Reads versionName of this package; a missing package and a null versionName both leave
         * appVersion empty, so getAppVersion never returns null.
         */
        PhoneData(Context context) {
            try {
                appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                appVersion = "";
            }
            if (appVersion == null) {
                appVersion = "";
            }
        }

        public String getAppVersion() {
            return appVersion;
        }
    }
}
