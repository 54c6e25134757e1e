/*
 * Creates and opens the app's local SQLite database through ORMLite: one table per class listed in
 * TABLES, plus province, city and county rows loaded from a bundled JSON asset when the database
 * is first built. All access goes through the one instance returned by getInstance. onUpgrade
 * reruns the creation path, so raising DB_VERSION adds any table that is not yet present.
 */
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

import cn.wellarel.microteam.utils.language.SwitchLanguageUtil;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;

/**
 * 本地数据库 microteam.db: 每个 ORMLite 实体一张表
 */
public class OrmSqliteHelper extends OrmLiteSqliteOpenHelper {

    private static final String DB_NAME = "microteam.db";
    private static final int DB_VERSION = 1;
    /**
     * Tables are created in this order, and all of them exist before fillAddresses inserts rows.
     */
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
        // The application context is preferred so the helper does not keep an Activity alive; the
        // fallback covers a context that returns no application context. The identity check
        // rebuilds the helper only when that context object changes.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.appContext != app) {
            instance = new OrmSqliteHelper(app);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // Runs inside the platform's creation transaction. Wrapping any failure in a
        // RuntimeException aborts that transaction, so the database is not marked as created and
        // creation is tried again on the next open.
        try {
            for (Class<?> table : TABLES) {
                TableUtils.createTableIfNotExists(connectionSource, table);
            }
            fillAddresses(database);
        } catch (SQLException | IOException | JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 地区表 (City 按代码查名称): 取自当前语言的地区列表 assets/city.json 或 cityen.json
     */
    private void fillAddresses(SQLiteDatabase db) throws IOException, JSONException {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        // The asset is chosen by the system language at the moment the database is built, so
        // address names stay in that language even if the language changes later.
        try (InputStream in = appContext.getAssets().open(SwitchLanguageUtil.getSystemLocaleIsZh(appContext) ? "city.json" : "cityen.json")) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                text.write(buf, 0, n);
            }
        }
        // Expects data to be an array of provinces. Each province has code, name and a city array,
        // and each city entry has code, name and a district array. Any missing key throws
        // JSONException.
        JSONArray provinces = new JSONObject(text.toString("UTF-8")).getJSONArray("data");
        for (int i = 0; i < provinces.length(); i++) {
            JSONObject province = provinces.getJSONObject(i);
            // Raw inserts bypass ORMLite, so these table and column names must match what the
            // Address classes declare. Each city stores its province code and each county stores
            // its city code as the link upward.
            db.execSQL("INSERT INTO address_province (code, province) VALUES (?, ?)", new Object[]{province.getString("code"), province.getString("name")});
            JSONArray cities = province.getJSONArray("city");
            for (int j = 0; j < cities.length(); j++) {
                JSONObject city = cities.getJSONObject(j);
                db.execSQL("INSERT INTO address_city (code, city, provincecode) VALUES (?, ?, ?)",
                        new Object[]{city.getString("code"), city.getString("name"), province.getString("code")});
                JSONArray counties = city.getJSONArray("district");
                for (int k = 0; k < counties.length(); k++) {
                    JSONObject county = counties.getJSONObject(k);
                    db.execSQL("INSERT INTO address_county (code, county, citycode) VALUES (?, ?, ?)",
                            new Object[]{county.getString("code"), county.getString("name"), city.getString("code")});
                }
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        onCreate(database, connectionSource);
    }
}
