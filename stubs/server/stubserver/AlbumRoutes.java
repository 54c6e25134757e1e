package stubserver;

/** Albums and photos of every owner (J41-J43). */
public class AlbumRoutes {
    static void register(StubServer s) {
    }
}
