package cn.wellarel.microteam.model.person.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A city of the region table: its code, name and the code of its province.
 */
@DatabaseTable(tableName = "address_city")
public class AddressCity {
    @DatabaseField(generatedId = true, columnName = "id")
    private Integer id;
    @DatabaseField(columnName = "code", index = true)
    private String code;
    @DatabaseField(columnName = "city")
    private String city;
    @DatabaseField(columnName = "provincecode")
    private String provincecode;

    public String getCode() {
        return code;
    }

    public String getCity() {
        return city;
    }
}
