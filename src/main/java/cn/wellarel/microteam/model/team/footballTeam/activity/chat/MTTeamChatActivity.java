/*
 * Shows one Hyphenate conversation as a list and sends typed text into it. onCreate reads the
 * target id and chat type from the Intent, binds an ArrayAdapter to the messages list, opens the
 * conversation and fills the list. Each send then re-reads the whole conversation through
 * refreshMessages. The messages list is the adapter's backing store, so it is cleared and refilled
 * in place rather than replaced.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.chat;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 球队聊天: the team's group conversation. Extras: "attribute" the team name (title),
 * "attribute01" the IM group id, "chatType" 1 single chat, 2 group chat.
 */
public class MTTeamChatActivity extends MTProgressDialogActivity implements View.OnClickListener {

    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;

    private ListView listContent;
    private EditText etSendmessage;

    private String toChatUsername;
    private int chatType;
    private EMConversation conversation;
    private List<EMMessage> messages = new ArrayList<EMMessage>();
    private ArrayAdapter<EMMessage> messageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_chat);
        toChatUsername = getIntent().getStringExtra("attribute01");
        // A missing chatType extra falls back to single chat, so only an explicit 2 opens a group
        // conversation.
        chatType = getIntent().getIntExtra("chatType", CHATTYPE_SINGLE);
        ((TextView) findViewById(R.id.title_button_name)).setText(getIntent().getStringExtra("attribute"));
        findViewById(R.id.title_button_back).setOnClickListener(this);
        Button btnSend = (Button) findViewById(R.id.btn_send);
        btnSend.setOnClickListener(this);
        etSendmessage = (EditText) findViewById(R.id.et_sendmessage);
        listContent = (ListView) findViewById(R.id.list_content);

        messageAdapter = new ArrayAdapter<EMMessage>(this, R.layout.item_team_chat_message, R.id.tv_chat_content, messages) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                EMMessage message = getItem(position);
                // A message counts as the user's own only when its sender equals the logged-in
                // user; a message with a null sender is never labelled as the user's own.
                boolean mine = message.getFrom() != null && message.getFrom().equals(EMClient.getInstance().getCurrentUser());
                ((TextView) view.findViewById(R.id.tv_chat_from)).setText(mine ? getString(R.string.wellarel_team_chat_me) : message.getFrom());
                ((TextView) view.findViewById(R.id.tv_chat_content)).setText(message.getBody().getMessage());
                return view;
            }
        };
        listContent.setAdapter(messageAdapter);

        EMConversation.EMConversationType type = chatType == CHATTYPE_GROUP
                ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat;
        // The true argument asks the SDK to create the conversation when none exists yet, so a
        // first visit still gets a conversation object.
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, type, true);
        refreshMessages();
    }

    private void refreshMessages() {
        messages.clear();
        messages.addAll(conversation.getAllMessages());
        messageAdapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            // Scrolling to the last row keeps the newest message in view; the empty check avoids
            // calling setSelection(-1).
            listContent.setSelection(messages.size() - 1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_button_back:
                finish();
                break;
            case R.id.btn_send:
                String content = etSendmessage.getText().toString().trim();
                // Whitespace-only input trims to nothing and sends nothing.
                if (content.length() == 0) {
                    return;
                }
                // New text messages default to single chat, so a group conversation must switch
                // the type before sending.
                EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
                if (chatType == CHATTYPE_GROUP) {
                    message.setChatType(EMMessage.ChatType.GroupChat);
                }
                EMClient.getInstance().chatManager().sendMessage(message);
                // After every send the input is cleared and the list is rebuilt from the
                // conversation.
                etSendmessage.setText("");
                refreshMessages();
                break;
            default:
                break;
        }
    }
}
