package cn.wellarel.microteam.model.find.message.hyphenate.runtimepermissions;

/**
 * definition of permissions
 *
 */
enum Permissions {
    /**
     * NOT_FOUND is kept apart from DENIED, so a permission missing from the manifest is not read
     * as a refusal.
     */
    GRANTED, // Permission is granted
    DENIED, // Permission is denied
    NOT_FOUND, // permission is not found in the manifest
}
