/*
 * Gives the same read-only province, city and district queries as DBManager2, but over an English
 * database copied from a different raw resource into its own file. The first call to getInstance
 * copies the resource if it is absent. Each query then opens the file read-only, maps the rows to
 * Area objects, and closes the cursor and the database before returning. This class has its own
 * static instance, so both databases can sit side by side in the app's databases directory.
 */
package cn.wellarel.microteam.utils.cascadingmenu;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.cascadingmenu.model.Area;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/***
 * 数据库操作类
 */
public class DBManager2En {

    private Context mContext = null;
    /**
     * A different file name from DBManager2, so the two copies do not overwrite each other.
     */
    private static final String DbName = "areaen";
    private String dbRootPath = "";
    /**
     * Stays "" until copyLocalDb sets it. getInstance tests this path to decide whether to build a
     * new instance.
     */
    private String dbPath = "";
    private static DBManager2En instance = null;

    private DBManager2En(Context context) {
        mContext = context;
        copyLocalDb();
    }

    /**
     * There is one shared instance, independent of DBManager2. Only the first caller's context is
     * used, until the copied database file is gone.
     */
    public static DBManager2En getInstance(Context context) {
        // Builds a new instance when none exists or when the copied file has gone missing.
        // Building it triggers a fresh copy.
        if (instance == null || !new File(instance.dbPath).exists()) {

            instance = new DBManager2En(context);
        }
        return instance;
    }

    /**
     * All outer exceptions are swallowed. Unlike DBManager2, no locale check is made before
     * copying.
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
                // Both start as null so the finally block can tell which streams were actually
                // opened.
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    is = mContext.getResources().openRawResource(
                            R.raw.cityen);
                    // Creates or truncates the target file, so a partial file can exist if the
                    // copy fails after this point.
                    fos = new FileOutputStream(dbPath);
                    byte[] buffer = new byte[1024];
                    int count = 0;
                    // Copies in 1024-byte chunks until read returns -1.
                    while ((count = is.read(buffer)) > 0) {
                        fos.write(buffer, 0, count);
                    }
                    fos.close();
                    // Set to null after a clean close so the finally block does not close it
                    // again.
                    fos = null;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Removes any partial file so the next getInstance sees no file and retries
                    // the copy. If the failure came before the file was created, delete just
                    // returns false.
                    destDbFile.delete();
                } finally {
                    // Errors while closing are ignored so they cannot replace the copy's outcome.
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (Exception e) {
                        }
                    }
                    if (is != null) {
                        try {
                            is.close();
                        } catch (Exception e) {
                        }
                    }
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
        // Opened outside the try, so a failure to open reaches the caller unhandled.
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
                // The name is taken as bytes from the third column of "select *" and decoded with
                // the platform default charset.
                byte[] blobcc = cursor.getBlob(2);
                String name = new String(blobcc);
                Area item = new Area();
                item.setName(name);
                item.setCode(code);
                // The parent code is copied from the argument.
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
        // Empty when there are no children. After an error it holds the rows read before the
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
            // Top-level rows, so no pcode is set.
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
            // Same mapping as getCity, applied to the district table.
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
            // Keeps the last matching row. The result is null if the code is unknown or the query
            // fails.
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
        // Callers must handle a null result.
        return getcityCode;
    }
}
