/*
 * Gives ORMLite access to MatchHandDataEntity records keyed by Integer, reusing the database
 * helper from AbstractBaseDao; its @Inject constructor lets Dagger build it from a Context.
 */
package cn.wellarel.microteam.model.team.dao;

import android.content.Context;

import cn.wellarel.microteam.model.team.bean.MatchHandDataEntity;
import cn.wellarel.microteam.utils.OrmSqlite.AbstractBaseDao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import javax.inject.Inject;

/**
 * Description MatchHandDataEntity 的数据库操作类
 */

public class MatchHandDataDao extends AbstractBaseDao<MatchHandDataEntity,Integer>{

    @Inject
    public MatchHandDataDao(Context context) {
        super(context);
    }

    @Override
    public Dao<MatchHandDataEntity, Integer> getDao() throws SQLException {
        // A SQLException from the helper passes straight to the caller.
        return getHelper().getDao(MatchHandDataEntity.class);
    }
}
