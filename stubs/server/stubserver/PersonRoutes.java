package stubserver;

/** Me: profile, career, bound sensors (J12-J15). */
public class PersonRoutes {
    static void register(StubServer s) {
    }
}
