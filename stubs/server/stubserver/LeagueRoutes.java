package stubserver;

/** Leagues and cups (J52-J62). */
public class LeagueRoutes {
    static void register(StubServer s) {
    }
}
