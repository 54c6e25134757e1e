/*
 * Listener base for EventBus: send delivers to onEvent, and remove() unregisters this instance.
 */
package cn.wellarel.microteam.utils.event;

public abstract class Event {

    public abstract void onEvent(Object object, String flag);

    /*
    * 从事件list中移除
    * */
    public void remove() {
        EventBus.removeEvent(this);
    }
}
