/*
 * Immutable holder for the permission names passed to Acp.request, built through Builder.
 */
package cn.wellarel.microteam.utils.permission;

/**
 * 要申请的权限
 */
public class AcpOptions {
    private final String[] permissions;

    private AcpOptions(String[] permissions) {
        this.permissions = permissions;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public static class Builder {
        /**
         * Defaults to an empty array, so building without setPermissions makes Acp report granted
         * at once.
         */
        private String[] permissions = new String[0];

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public AcpOptions build() {
            return new AcpOptions(permissions);
        }
    }
}
