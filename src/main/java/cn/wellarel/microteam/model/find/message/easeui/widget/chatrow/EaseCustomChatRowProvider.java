package cn.wellarel.microteam.model.find.message.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

/**
 * If there are two custom rows, the count must be 3, so that types 1 and 2 fit beside type 0,
 * which keeps the default row.
 */
public interface EaseCustomChatRowProvider {
    /**
     * Get CutomChatRow type count, if you override {@link #getCustomChatRowType} you must override this method, and make sure count > custom chat row
     * type
     * @return
     */
    public int getCustomChatRowTypeCount();
    
    /**
     * Get type of chat row, should between 0 and {@link #getCustomChatRowTypeCount() - 1}, and 0 <= type <= {@link #getCustomChatRowTypeCount() -
     * 1} <br>
     * 
     * 
     * type = 0 means priority to use default provider chat row, you can override default chat row creation in {@link #getCustomChatRow}
     * 
     * @param message
     * @return
     */
    public int getCustomChatRowType(EMMessage message);
    
    /**
     * This will be called when {@link #getCustomChatRowType(EMMessage)} > 0
     * 
     * @param message
     * @param position
     * @param adapter
     * @return
     */
    public EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
