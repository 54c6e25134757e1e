/*
 * Extends the base theme with two extra colors that DPTheme itself does not declare.
 */
package cn.wellarel.microteam.view.datepicker.bizs.themes;

public class DPCNTheme extends DPBaseTheme {

    public int colorL(){
        return 0xee888888;
    }
    public int colorDeferred(){
        return 0x50b48172;
    }
}
