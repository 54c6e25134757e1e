/*
 * Key names for the stored login token and the started-game flag.
 */
package cn.wellarel.microteam.utils.SharedPreferences;

public class SharedPConstant {
    /** 用户登录唯一token标识 */
    public static final String SHAREDP_USER_TOKENSID = "UserTokensId";
    /**是否启动过游戏的判断*/
    public static final String SHAREDP_START_GAME = "StartGame";

}
