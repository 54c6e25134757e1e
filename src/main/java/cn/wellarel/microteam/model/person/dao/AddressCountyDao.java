/*
 * Ties the generic base DAO to AddressCounty records keyed by Integer; getDao asks the helper
 * returned by getHelper() for the ORMLite Dao of that class.
 */
package cn.wellarel.microteam.model.person.dao;

import android.content.Context;

import cn.wellarel.microteam.model.person.bean.AddressCounty;
import cn.wellarel.microteam.utils.OrmSqlite.AbstractBaseDao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class AddressCountyDao extends AbstractBaseDao<AddressCounty,Integer>{

	public AddressCountyDao(Context context) {
		super(context);
	}

	@Override
	public Dao<AddressCounty, Integer>  getDao() throws SQLException {
		return getHelper().getDao(AddressCounty.class);
	}

}
