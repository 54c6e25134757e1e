/*
 * Default theme that returns fixed ARGB color ints; the top byte is alpha. colorBG is opaque
 * white, while 0x44000000 is black at 0x44/0xFF, about 27% opacity.
 */
package cn.wellarel.microteam.view.datepicker.bizs.themes;

public class DPBaseTheme extends DPTheme {
    public int colorBG(){
        return 0xffffffff;
    }
    public int colorBGCircle(){
        return 0x44000000;
    }
    public int colorTitleBG(){
        return 0xfff37b7a;
    }
    public int colorTitle(){
        return 0xeeffffff;
    }
    public int colorToday(){
        return 0x88f37b7a;
    }
    public int colorG(){
        return 0xee333333;
    }
    public int colorF(){
        return 0xeec08aa4;
    }
    public int colorWeekend(){
        return 0xeef78082;
    }
    public int colorHoliday(){
        return 0x80fed6d6;
    }
}
