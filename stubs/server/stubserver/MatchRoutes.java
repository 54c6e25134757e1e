package stubserver;

/** Team matches and team statistics (J34-J40). */
public class MatchRoutes {
    static void register(StubServer s) {
    }
}
