package cn.wellarel.microteam.utils.OrmSqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.wellarel.microteam.model.hardware.bean.BluetoothDeviceInfoBean;
import cn.wellarel.microteam.model.hardware.bean.GameDataBean;
import cn.wellarel.microteam.model.hardware.bean.GameStatisticsDataBean;
import cn.wellarel.microteam.model.person.bean.AddressCity;
import cn.wellarel.microteam.model.person.bean.AddressCounty;
import cn.wellarel.microteam.model.person.bean.AddressProvince;
import cn.wellarel.microteam.model.person.bean.User;
import cn.wellarel.microteam.model.team.bean.MatchHandDataEntity;
import cn.wellarel.microteam.model.team.footballTeam.bean.FootBallCityNumber;
import cn.wellarel.microteam.utils.cascadingmenu.DBManager2;
import cn.wellarel.microteam.utils.cascadingmenu.DBManager2En;
import cn.wellarel.microteam.utils.cascadingmenu.model.Area;
import cn.wellarel.microteam.utils.language.SwitchLanguageUtil;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * 本地数据库 microteam.db: 每个 ORMLite 实体一张表
 */
public class OrmSqliteHelper extends OrmLiteSqliteOpenHelper {

    private static final String DB_NAME = "microteam.db";
    private static final int DB_VERSION = 1;
    private static final Class<?>[] TABLES = {User.class, MatchHandDataEntity.class, GameDataBean.class,
            GameStatisticsDataBean.class, BluetoothDeviceInfoBean.class, AddressProvince.class,
            AddressCity.class, AddressCounty.class, FootBallCityNumber.class};

    private static OrmSqliteHelper instance;
    private final Context appContext;

    private OrmSqliteHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        appContext = context;
    }

    /**
     * 一个应用进程共用一个 helper (一个数据库连接)
     */
    public static synchronized OrmSqliteHelper getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.appContext != app) {
            instance = new OrmSqliteHelper(app);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class<?> table : TABLES) {
                TableUtils.createTableIfNotExists(connectionSource, table);
            }
            fillAddresses(database);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 地址表 (City 按编码查名称): 区域菜单所读的区域数据库里的省、市、区县
     */
    private void fillAddresses(SQLiteDatabase database) {
        boolean zh = SwitchLanguageUtil.getSystemLocaleIsZh(appContext);
        DBManager2 areas = DBManager2.getInstance(appContext);
        DBManager2En areasEn = DBManager2En.getInstance(appContext);
        for (Area province : zh ? areas.getProvince() : areasEn.getProvince()) {
            database.execSQL("INSERT INTO address_province (code, province) VALUES (?, ?)", new Object[]{province.getCode(), province.getName()});
            for (Area city : zh ? areas.getCity(province.getCode()) : areasEn.getCity(province.getCode())) {
                database.execSQL("INSERT INTO address_city (code, city, provincecode) VALUES (?, ?, ?)", new Object[]{city.getCode(), city.getName(), province.getCode()});
                for (Area county : zh ? areas.getDistrict(city.getCode()) : areasEn.getDistrict(city.getCode())) {
                    database.execSQL("INSERT INTO address_county (code, county, citycode) VALUES (?, ?, ?)", new Object[]{county.getCode(), county.getName(), city.getCode()});
                }
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        onCreate(database, connectionSource);
    }
}
