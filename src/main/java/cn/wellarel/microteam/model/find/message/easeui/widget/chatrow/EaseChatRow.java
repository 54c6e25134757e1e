package cn.wellarel.microteam.model.find.message.easeui.widget.chatrow;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The view of one message row in a chat list; custom rows come from EaseCustomChatRowProvider.
 */
public abstract class EaseChatRow extends LinearLayout {
    public EaseChatRow(Context context) {
        super(context);
    }
}
