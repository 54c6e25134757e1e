package stubserver;

/** Grounds, sports news, violation notices (J44-J51). */
public class DiscoverRoutes {
    static void register(StubServer s) {
    }
}
