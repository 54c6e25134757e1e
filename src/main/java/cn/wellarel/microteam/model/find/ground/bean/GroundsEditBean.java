package cn.wellarel.microteam.model.find.ground.bean;

/**
 * The edited fields of a ground (sent as the body of the edit request), plus the row position of
 * the ground in "my grounds", which the edit screen hands back on the event bus.
 */
public class GroundsEditBean extends GroundsDetailBean {
    /**
     * Only used inside the app, so it is not sent with the body.
     */
    private transient int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
