/*
 * Ties the generic base DAO to AddressProvince records keyed by Integer; getDao asks the helper
 * returned by getHelper() for the ORMLite Dao of that class.
 */
package cn.wellarel.microteam.model.person.dao;

import android.content.Context;

import cn.wellarel.microteam.model.person.bean.AddressProvince;
import cn.wellarel.microteam.utils.OrmSqlite.AbstractBaseDao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class AddressProvinceDao extends AbstractBaseDao<AddressProvince,Integer> {

	public AddressProvinceDao(Context context) {
		super(context);
	}

	@Override
	public Dao<AddressProvince, Integer>  getDao() throws SQLException {
		return getHelper().getDao(AddressProvince.class);
	}

}
