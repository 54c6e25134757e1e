package cn.wellarel.microteam.model.find.message.bean;

/**
 * One row of the message centre: a kind of message with its icon, its unread count and the time
 * of its latest message (0 when there is none).
 */
public class ApplicationMessageEntity {
    private String title;
    private int viewId;
    private int num;
    private long time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getViewId() {
        return viewId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
