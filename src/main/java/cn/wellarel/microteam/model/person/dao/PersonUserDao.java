/*
 * Ties the generic base DAO to User records keyed by Integer; getDao asks the helper returned by
 * getHelper() for the ORMLite Dao of that class.
 */
package cn.wellarel.microteam.model.person.dao;

import android.content.Context;

import cn.wellarel.microteam.model.person.bean.User;
import cn.wellarel.microteam.utils.OrmSqlite.AbstractBaseDao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class PersonUserDao extends AbstractBaseDao<User,Integer> {

	public PersonUserDao(Context context) {
		super(context);
	}

	@Override
	public Dao<User, Integer>  getDao() throws SQLException {
		return getHelper().getDao(User.class);
	}

}
