/*
 * Data access for FootBallCityNumber records with Integer ids, built on AbstractBaseDao; this
 * subclass only passes the context up and supplies the entity's ORMLite DAO.
 */
package cn.wellarel.microteam.model.team.footballTeam.dao;

import android.content.Context;

import cn.wellarel.microteam.model.team.footballTeam.bean.FootBallCityNumber;
import cn.wellarel.microteam.utils.OrmSqlite.AbstractBaseDao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class FootBallCityNumberDao extends AbstractBaseDao<FootBallCityNumber, Integer> {
    public FootBallCityNumberDao(Context context) {
        super(context);
    }

    @Override
    public Dao<FootBallCityNumber, Integer> getDao() throws SQLException {
        // Fetched from the helper on every call rather than held in a field of this class.
        return getHelper().getDao(FootBallCityNumber.class);
    }
}
