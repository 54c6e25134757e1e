package cn.wellarel.microteam.utils.event;

import java.util.ArrayList;

/*
* 基础的eventBus事件总线
* 另外还有rxbus
* */
public class EventBus {
    /**
     * One static list shared by the whole process; adding an event twice makes it fire twice until
     * removed.
     */
    private static ArrayList<Event> mListMapEventBus = new ArrayList<>();

    public static void addEvent(Event event) {
        mListMapEventBus.add(event);
        StringBuilder sb = new StringBuilder();
        sb.append("add code: ");
        sb.append("  EventSize: ");
        sb.append(mListMapEventBus.size());
    }

    public static void removeEvent(Event event) {
        mListMapEventBus.remove(event);
        StringBuilder sb = new StringBuilder();
        sb.append("remove code: ");
        sb.append("  EventSize: ");
        sb.append(mListMapEventBus.size());
    }

    /*
    * 发送事件，不带参数
    * */
    public static void send(String flag) {
        send(flag, null);
    }

    /*
    * 发送事件给所有已注册的事件，传递参数
    * */
    public static void send(String flag, Object object) {
        // Size is re-read on each pass, so events added during dispatch also run, and removing one
        // during dispatch steps the index back so the next is not passed over.
        for (int i = 0; i < mListMapEventBus.size(); i++) {
            Event event = mListMapEventBus.get(i);
            event.onEvent(object, flag);
            if (i >= mListMapEventBus.size() || mListMapEventBus.get(i) != event) {
                i--;
            }
        }
    }

}
