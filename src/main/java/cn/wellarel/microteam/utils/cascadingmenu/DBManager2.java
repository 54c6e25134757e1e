/*
 * Gives read-only access to a bundled SQLite area database with province, city and district
 * tables. The constructor copies the raw resource into the app's databases directory if the file
 * is not there yet. Each query opens that file read-only, turns every cursor row into an Area, and
 * closes the cursor and the database before returning. Province codes are used as the pcode for
 * getCity, city codes as the pcode for getDistrict, and getCityCodeForDistrict goes back up one
 * level.
 */
package cn.wellarel.microteam.utils.cascadingmenu;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.cascadingmenu.model.Area;
import cn.wellarel.microteam.utils.language.SwitchLanguageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/***
 * 数据库操作类
 */
public class DBManager2 {

    private Context mContext = null;
    /**
     * Used both to find the databases directory and as the file name, so it must differ from the
     * name used by DBManager2En.
     */
    private static final String DbName = "area";
    private String dbRootPath = "";
    /**
     * Stays "" until copyLocalDb sets it. getInstance tests this path to decide whether to build a
     * new instance.
     */
    private String dbPath = "";
    /**
     * There is one shared instance. The context from the first getInstance call is kept, and
     * contexts passed later are ignored until the copied database file is gone.
     */
    private static DBManager2 instance = null;

    private DBManager2(Context context) {
        mContext = context;
        copyLocalDb();
    }

    /**
     * A new instance is built when none exists or when the copied file has been removed. The new
     * instance copies the resource again and keeps the context passed now.
     */
    public static DBManager2 getInstance(Context context) {
        if (instance == null || !new File(instance.dbPath).exists()) {

            instance = new DBManager2(context);
        }
        return instance;
    }

    /**
     * Every exception here is swallowed. If the copy fails, no file is left behind, so the next
     * getInstance call tries again.
     */
    private void copyLocalDb() {
        try {
            String pkgPath = mContext.getPackageName();
            // 本地数据库目录 (应用的 databases 目录)/DB_NAME
            dbRootPath = mContext.getDatabasePath(DbName).getParent();
            dbPath = dbRootPath + File.separator + DbName;
            // 目标目录不存在时
            File destDir = new File(dbRootPath);
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
            File destDbFile = new File(dbPath);
            //目标数据文件不存在时从资源中读出数据文件，复制到指定地点
            if (!destDbFile.exists()) {
                SwitchLanguageUtil.getSystemLocaleIsZh(mContext);
                InputStream is = mContext.getResources().openRawResource(
                        R.raw.choice_city_list);
                // Set only after every byte is written and the stream is closed. Otherwise the
                // finally block deletes the partial file.
                boolean copied = false;
                try {
                    FileOutputStream fos = new FileOutputStream(dbPath);
                    try {
                        byte[] buffer = new byte[1024];
                        int count = 0;
                        // read returns -1 at end of stream, which ends the loop.
                        while ((count = is.read(buffer)) > 0) {
                            fos.write(buffer, 0, count);
                        }
                        // Closing here, before copied is set, means a failed close counts as a
                        // failed copy. The second close in finally has no effect on a stream that
                        // is already closed.
                        fos.close();
                        copied = true;
                    } finally {
                        fos.close();
                    }
                } finally {
                    if (!copied) {
                        destDbFile.delete();
                    }
                    is.close();
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * 获得地址列表，三个级联地址列表中的第二列
     *
     * @param fcode 上一级地址编码
     * @return ArrayList城市列表
     */
    public ArrayList<Area> getCity(String fcode) {
        // Opened outside the try, so a failure to open the file reaches the caller instead of
        // being printed.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null,
                SQLiteDatabase.OPEN_READONLY);
        ArrayList<Area> cities = new ArrayList<Area>();
        Cursor cursor = null;
        try {

            String city1 = "select * from city where pcode=? order by code";
            // 返回city1查询语句的数据源
            cursor = db.rawQuery(city1, new String[]{fcode});

            while (cursor.moveToNext()) {
                String code = cursor.getString(cursor.getColumnIndex("code"));
                // Reads the third column of "select *" as raw bytes. This depends on the table's
                // column order. new String decodes the bytes with the platform default charset,
                // which is UTF-8 on Android.
                byte[] blobcc = cursor.getBlob(2);
                String name = new String(blobcc);
                Area item = new Area();
                item.setName(name);
                item.setCode(code);
                // The parent code comes from the argument, not from the row.
                item.setPcode(fcode);
                cities.add(item);
            }
        } catch (Exception exc) {
            //捕获异常并显示异常信息
            exc.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            //关闭数据库
            db.close();
        }
        // Empty when fcode has no children. After a query error it holds the rows read before the
        // error.
        return cities;
    }

    /**
     * 获取所有的省份信息
     *
     * @return ArrayList省份信息列表
     */
    public ArrayList<Area> getProvince() {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null,
                SQLiteDatabase.OPEN_READONLY);
        ArrayList<Area> pmodels = new ArrayList<Area>();
        Cursor cursor = null;
        try {
            // Province rows get no pcode, because they are the top level.
            String pro = "select * from province order by code";
            cursor = db.rawQuery(pro, null);
            while (cursor.moveToNext()) {
                String code = cursor.getString(cursor.getColumnIndex("code"));

                byte[] blobcc = cursor.getBlob(2);
                String name = new String(blobcc);
                Area item = new Area();
                item.setName(name);
                item.setCode(code);
                pmodels.add(item);
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
        return pmodels;
    }

    /***
     * 获取指定地址编码的下一级地区列表
     *
     * @param fcode     指定字段的值
     * @return ArrayList列表信息
     */
    public ArrayList<Area> getDistrict(String fcode) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null,
                SQLiteDatabase.OPEN_READONLY);
        ArrayList<Area> qList = new ArrayList<Area>();
        Cursor cursor = null;
        try {
            // Same row mapping as getCity, read from the district table.
            String qe = "select * from district where pcode=? order by code";
            cursor = db.rawQuery(qe, new String[]{fcode});
            while (cursor.moveToNext()) {
                String code = cursor.getString(cursor.getColumnIndex("code"));
                byte[] blobcc = cursor.getBlob(2);
                String name = new String(blobcc);
                Area item = new Area();
                item.setName(name);
                item.setPcode(fcode);
                item.setCode(code);
                qList.add(item);
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
        return qList;
    }


    /***
     * 获取某个地区的上一级地区ID
     *
     * @param getCcode 地区编码
     * @return 上一级地区编码
     */
    public String getCityCodeForDistrict(String getCcode) {
        String getcityCode = null;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null,
                SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = null;
        try {
            // If several rows match, the loop keeps the last one. The result is null when the code
            // is not found or the query fails.
            String qe = "select d.pcode from district d where code=?";
            cursor = db.rawQuery(qe, new String[]{getCcode});
            while (cursor.moveToNext()) {
                getcityCode = cursor.getString(cursor.getColumnIndex("pcode"));
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
        return getcityCode;
    }
}
