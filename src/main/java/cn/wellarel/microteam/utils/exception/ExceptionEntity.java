/*
 * Holds the code and message of a failed request; only the code has a getter.
 */
package cn.wellarel.microteam.utils.exception;

/**
 * 请求失败的返回码和说明
 */
public class ExceptionEntity {
    private String code;
    private String message;

    public ExceptionEntity(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }
}
