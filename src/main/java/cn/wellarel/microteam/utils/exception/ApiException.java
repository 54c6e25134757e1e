/*
 * Unchecked exception with public code and message fields; the cause-taking constructor sets only
 * code.
 */
package cn.wellarel.microteam.utils.exception;

public class ApiException extends RuntimeException {
    public String code;  //返回码
    public String message;

    public ApiException() {
    }

    public ApiException(Throwable throwable, String code) {
        super(throwable);
        this.code = code;
    }

}
