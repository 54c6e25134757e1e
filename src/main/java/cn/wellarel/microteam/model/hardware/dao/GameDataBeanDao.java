/*
 * Ties AbstractBaseDao to GameDataBean rows with Integer ids: getDao() fetches ORMLite's Dao for
 * that class from the helper given by getHelper(), passing any SQLException from the lookup to the
 * caller.
 */
package cn.wellarel.microteam.model.hardware.dao;

import android.content.Context;

import cn.wellarel.microteam.model.hardware.bean.GameDataBean;
import cn.wellarel.microteam.utils.OrmSqlite.AbstractBaseDao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class GameDataBeanDao extends AbstractBaseDao<GameDataBean, Integer> {
    public GameDataBeanDao(Context context) {
        super(context);
    }

    @Override
    public Dao<GameDataBean, Integer> getDao() throws SQLException {
        return getHelper().getDao(GameDataBean.class);
    }
}
