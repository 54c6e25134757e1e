/*
 * Builds styled text piece by piece. Each piece's text and optional colour wait in the Builder
 * until append or create commits them to the SpannableStringBuilder. Calls go getBuilder, then
 * setForegroundColor for that piece, then append for the next one, ending with create.
 */
package cn.wellarel.microteam.utils.text;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 分段设置样式的文字: getBuilder(第一段).setForegroundColor(..).append(下一段)...create()
 */
public class SpannableStringUtils {

    public static Builder getBuilder(String text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        private CharSequence text;
        private int foregroundColor;
        private boolean hasForegroundColor;

        private Builder(CharSequence text) {
            this.text = text;
        }

        /**
         * 当前段的文字颜色
         */
        public Builder setForegroundColor(int color) {
            foregroundColor = color;
            hasForegroundColor = true;
            return this;
        }

        /**
         * 结束当前段, 开始新的一段
         */
        public Builder append(String text) {
            commit();
            this.text = text;
            return this;
        }

        public SpannableStringBuilder create() {
            commit();
            return builder;
        }

        /**
         * Appends the pending text and colours exactly that range if a colour was set, then clears
         * both so the next piece starts plain. For example, "ab" followed by a coloured "cd" gets
         * a span from 2 to 4. Null text means nothing is pending, so a second create adds nothing.
         */
        private void commit() {
            if (text == null) {
                return;
            }
            int start = builder.length();
            builder.append(text);
            if (hasForegroundColor) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text = null;
            hasForegroundColor = false;
        }
    }
}
