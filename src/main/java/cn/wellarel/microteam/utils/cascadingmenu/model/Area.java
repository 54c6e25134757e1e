/*
 * Plain holder for a region's name, code and parent code; the cascading menu sets pcode to the
 * chosen province's code, not to the direct parent's.
 */
package cn.wellarel.microteam.utils.cascadingmenu.model;

/**
 * 地区: 名称、编码和上一级编码
 */
public class Area {
    private String code;
    private String name;
    private String pcode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }
}
