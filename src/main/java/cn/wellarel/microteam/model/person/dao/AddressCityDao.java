/*
 * Ties the generic base DAO to AddressCity records keyed by Integer; getDao asks the helper
 * returned by getHelper() for the ORMLite Dao of that class.
 */
package cn.wellarel.microteam.model.person.dao;

import android.content.Context;

import cn.wellarel.microteam.model.person.bean.AddressCity;
import cn.wellarel.microteam.utils.OrmSqlite.AbstractBaseDao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class AddressCityDao extends AbstractBaseDao<AddressCity,Integer> {

	public AddressCityDao(Context context) {
		super(context);
	}

	@Override
	public Dao<AddressCity, Integer>  getDao() throws SQLException {
		return getHelper().getDao(AddressCity.class);
	}

}
