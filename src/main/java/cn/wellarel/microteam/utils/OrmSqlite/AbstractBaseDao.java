/*
 * Forwards each create, update, delete and query call to the Dao returned by getDao(), calling
 * getDao() afresh every time, and lets any SQLException through to the caller.
 */
package cn.wellarel.microteam.utils.OrmSqlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

/**
 * 所有 ORMLite DAO 的基类: 子类只需给出 getDao()
 */
public abstract class AbstractBaseDao<T, U> {

    private Context mContext;

    public AbstractBaseDao(Context context) {
        this.mContext = context;
    }

    /**
     * Goes through OrmSqliteHelper's synchronized factory on each call, which returns the one
     * helper shared by the application.
     */
    public OrmSqliteHelper getHelper() {
        return OrmSqliteHelper.getInstance(mContext);
    }

    public abstract Dao<T, U> getDao() throws SQLException;

    public void save(T t) throws SQLException {
        getDao().create(t);
    }

    public void update(T t) throws SQLException {
        getDao().update(t);
    }

    public void delete(T t) throws SQLException {
        getDao().delete(t);
    }

    public void delete(List<T> list) throws SQLException {
        getDao().delete(list);
    }

    public List<T> queryAll() throws SQLException {
        return getDao().queryForAll();
    }

    public List<T> query(String columnName, String value) throws SQLException {
        return getDao().queryForEq(columnName, value);
    }

    /**
     * A row must match every key/value pair in map at once.
     */
    public List<T> query(HashMap<String, Object> map) throws SQLException {
        return getDao().queryForFieldValuesArgs(map);
    }

    /**
     * 按一列查询, 返回第一条, 没有时返回null
     */
    public T queryById(String columnName, String value) throws SQLException {
        return getDao().queryBuilder().where().eq(columnName, value).queryForFirst();
    }

    public T queryBycolumnName(String columnName, String value) throws SQLException {
        return queryById(columnName, value);
    }

    /**
     * 多列同时相等的第一条, 没有时返回null
     */
    public T queryMuchForOne(String[] columnNames, String[] values) throws SQLException {
        // Pairs columnNames[i] with values[i], so values needs at least as many entries as
        // columnNames; any extra values are ignored. Clauses after the first are joined with
        // and(), so columns {"a","b"} with values {"1","2"} build a = 1 AND b = 2.
        Where<T, U> where = getDao().queryBuilder().where();
        for (int i = 0; i < columnNames.length; i++) {
            if (i > 0) {
                where.and();
            }
            where.eq(columnNames[i], values[i]);
        }
        return where.queryForFirst();
    }
}
