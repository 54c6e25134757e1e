package stubserver;

/** Teams, members, applications, invitations (J22-J33). */
public class TeamRoutes {
    static void register(StubServer s) {
    }
}
