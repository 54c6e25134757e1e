/*
 * Reports a permission request's result: granted, or denied with the permission names.
 */
package cn.wellarel.microteam.utils.permission;

import java.util.List;

/**
 * 权限监听回调
 */

public interface AcpListener {
    void onGranted();

    void onDenied(List<String> permissions);
}
