/*
 * Branches a throwable by type into IOException, ApiException or any other case; only the
 * ApiException branch reads the entity's code.
 */
package cn.wellarel.microteam.utils.exception;

import java.io.IOException;

public class ExceptionUtil {
    public static void handleException(ExceptionEntity exceptionEntity, Throwable e) {
        if (e instanceof IOException) {

        } else if (e instanceof ApiException) {
            if (!exceptionEntity.getCode().equals(""))
            ;
        } else {

        }
    }
}
