/*
 * Maps one row of the address_province table through OrmLite. Only the province name has a getter.
 * The generated id and the indexed code have no setters, so only the ORM fills them when rows are
 * read.
 */
package cn.wellarel.microteam.model.person.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A province of the region table: its code and name.
 */
@DatabaseTable(tableName = "address_province")
public class AddressProvince {
    @DatabaseField(generatedId = true, columnName = "id")
    private Integer id;
    @DatabaseField(columnName = "code", index = true)
    private String code;
    @DatabaseField(columnName = "province")
    private String province;

    public String getProvince() {
        return province;
    }
}
