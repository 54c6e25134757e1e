/*
 * Ties AbstractBaseDao to GameStatisticsDataBean with Integer ids; getDao() asks the helper from
 * getHelper() for ORMLite's Dao of that class and lets any SQLException from that lookup reach the
 * caller.
 */
package cn.wellarel.microteam.model.hardware.dao;

import android.content.Context;

import cn.wellarel.microteam.model.hardware.bean.GameStatisticsDataBean;
import cn.wellarel.microteam.utils.OrmSqlite.AbstractBaseDao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class GameStatisticsDataBeanDao extends AbstractBaseDao<GameStatisticsDataBean, Integer> {
    public GameStatisticsDataBeanDao(Context context) {
        super(context);
    }

    @Override
    public Dao<GameStatisticsDataBean, Integer> getDao() throws SQLException {
        return getHelper().getDao(GameStatisticsDataBean.class);
    }
}
