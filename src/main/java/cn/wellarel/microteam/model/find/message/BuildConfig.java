package cn.wellarel.microteam.model.find.message;

/**
 * Constants storing the various build configurations.
 */
public class BuildConfig {

    public static final boolean DEBUG = true;
}
