package stubserver;

/** Recording with the sensors and my data (J16-J21). */
public class HardwareRoutes {
    static void register(StubServer s) {
    }
}
