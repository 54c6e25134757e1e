package stubserver;

/** Institution students, history classes, sign-ups, announcements, reviews (J73-J81). */
public class AgencyPeopleRoutes {
    static void register(StubServer s) {
    }
}
