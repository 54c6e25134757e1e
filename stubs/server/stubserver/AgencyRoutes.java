package stubserver;

/** Training institutions and their staff (J63-J72). */
public class AgencyRoutes {
    static void register(StubServer s) {
    }
}
