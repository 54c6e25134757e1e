package cn.wellarel.microteam.model.team.footballTeam.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Telephone area code of a city, looked up by the city's code.
 */
@DatabaseTable(tableName = "FootBallCityNumber")
public class FootBallCityNumber {
    @DatabaseField(columnName = "id", generatedId = true)
    private Integer id;
    @DatabaseField(columnName = "cityCode")
    private String cityCode;
    @DatabaseField(columnName = "telZone")
    private String telZone;   // 区号

    public String getTelZone() {
        return telZone;
    }
}
