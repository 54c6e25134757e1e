package cn.wellarel.microteam.model.person.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A county or district of the region table: its code, name and the code of its city.
 */
@DatabaseTable(tableName = "address_county")
public class AddressCounty {
    @DatabaseField(generatedId = true, columnName = "id")
    private Integer id;
    @DatabaseField(columnName = "code", index = true)
    private String code;
    @DatabaseField(columnName = "county")
    private String county;
    @DatabaseField(columnName = "citycode")
    private String citycode;

    public String getCounty() {
        return county;
    }
}
