/*
 * Maps one stored Bluetooth device binding to the ORMLite table bleInfo, with one annotated field
 * per column. ORMLite builds instances through the implicit no-arg constructor and then fills the
 * fields from column values, so initializers such as the energy default matter only for objects
 * created in code. The database assigns id on insert, and tokensid, bingFoot, hardwareKind and
 * hardwareMac are declared non-null. Accessors store and return values as given, with no checks.
 */
package cn.wellarel.microteam.model.hardware.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "bleInfo")
public class BluetoothDeviceInfoBean implements Serializable {
    /**
     * Integer rather than int so it can stay null before the row is inserted; with generatedId,
     * ORMLite fills it from the database on create.
     */
    @DatabaseField(columnName = "id", generatedId = true, canBeNull = false, unique = true)
    private Integer id;
    @DatabaseField(columnName = "username")
    private String username;             //用户名
    @DatabaseField(columnName = "tokensid", canBeNull = false)
    private String tokensid;             //tokenSID
    @DatabaseField(columnName = "userHardwareId")
    private long userHardwareId;     //绑定硬件主键ID
    @DatabaseField(columnName = "bingFoot", canBeNull = false)
    private String bingFoot;         //绑定的是左脚还是右脚
    /**
     * canBeNull has no practical effect on a primitive int, which can never be null; an unset
     * value is stored as 0.
     */
    @DatabaseField(columnName = "hardwareKind", canBeNull = false)
    private int    hardwareKind;     //设备使用类型
    /**
     * width sets the length declared for this column when ORMLite creates the table; the setter
     * does not check it.
     */
    @DatabaseField(columnName = "hardwareName", width = 10)
    private String hardwareName;     //硬件名称
    @DatabaseField(columnName = "hardwareMac", canBeNull = false)
    private String hardwareMac;      //MAC地址
    @DatabaseField(columnName = "versionNumber")
    private String versionNumber;    //版本号
    /**
     * The capitalized field name matches its column name, and the setter assigns it without this.
     * because the parameter differs in case. Nothing in the class copies hardwareLinkTime into it,
     * so callers must update both.
     */
    @DatabaseField(columnName = "LastHardwareLinkTime")
    private long LastHardwareLinkTime;   //最后连接鞋的时间
    @DatabaseField(columnName = "hardwareLinkTime")
    private long hardwareLinkTime;   //连接鞋的时间

    @DatabaseField(columnName = "identification")
    private String  identification;      // 硬件 左右脚
    @DatabaseField(columnName = "energyValue")
    private int     energyValue = 50;    // 硬件电量--默认50
    @DatabaseField(columnName = "isStartDevice")
    private boolean isStartDevice;       // 是否开启  true: 开启  false：未开启
    @DatabaseField(columnName = "isLatestSoft")
    private int     isLatestSoft;       // 软件是否最新  1: 是 2：不是

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTokensid() {
        return tokensid;
    }

    public void setTokensid(String tokensid) {
        this.tokensid = tokensid;
    }

    public long getUserHardwareId() {
        return userHardwareId;
    }

    public void setUserHardwareId(long userHardwareId) {
        this.userHardwareId = userHardwareId;
    }

    public String getBingFoot() {
        return bingFoot;
    }

    public void setBingFoot(String bingFoot) {
        this.bingFoot = bingFoot;
    }

    public int getHardwareKind() {
        return hardwareKind;
    }

    public void setHardwareKind(int hardwareKind) {
        this.hardwareKind = hardwareKind;
    }

    public String getHardwareName() {
        return hardwareName;
    }

    public void setHardwareName(String hardwareName) {
        this.hardwareName = hardwareName;
    }

    public String getHardwareMac() {
        return hardwareMac;
    }

    public void setHardwareMac(String hardwareMac) {
        this.hardwareMac = hardwareMac;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public long getLastHardwareLinkTime() {
        return LastHardwareLinkTime;
    }

    public void setLastHardwareLinkTime(long lastHardwareLinkTime) {
        LastHardwareLinkTime = lastHardwareLinkTime;
    }

    public long getHardwareLinkTime() {
        return hardwareLinkTime;
    }

    public void setHardwareLinkTime(long hardwareLinkTime) {
        this.hardwareLinkTime = hardwareLinkTime;
    }
    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public int getEnergyValue() {
        return energyValue;
    }

    public void setEnergyValue(int energyValue) {
        this.energyValue = energyValue;
    }

    /**
     * The getter uses the is prefix and the setter drops it, so the bean property name is
     * startDevice while the field and column are isStartDevice.
     */
    public boolean isStartDevice() {
        return isStartDevice;
    }

    public void setStartDevice(boolean startDevice) {
        isStartDevice = startDevice;
    }

    public int getIsLatestSoft() {
        return isLatestSoft;
    }

    public void setIsLatestSoft(int isLatestSoft) {
        this.isLatestSoft = isLatestSoft;
    }
}
