/*
 * Ties AbstractBaseDao to BluetoothDeviceInfoBean rows with Integer ids; getDao() obtains
 * ORMLite's Dao for that bean from getHelper()'s helper, and a failed lookup surfaces as
 * SQLException to the caller.
 */
package cn.wellarel.microteam.model.hardware.dao;

import android.content.Context;

import cn.wellarel.microteam.model.hardware.bean.BluetoothDeviceInfoBean;
import cn.wellarel.microteam.utils.OrmSqlite.AbstractBaseDao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class UserBindBluetoothDao extends AbstractBaseDao<BluetoothDeviceInfoBean, Integer> {
    public UserBindBluetoothDao(Context context) {
        super(context);
    }

    @Override
    public Dao<BluetoothDeviceInfoBean, Integer> getDao() throws SQLException {
        return getHelper().getDao(BluetoothDeviceInfoBean.class);
    }
}
