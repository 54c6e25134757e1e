package stubserver;

/** Classes, rosters, courses, grades, leave, fans (J82-J92). */
public class ClassRoutes {
    static void register(StubServer s) {
    }
}
