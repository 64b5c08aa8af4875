// Stand-in for the Flutter embedding: BinaryMessenger. No Dart end runs here: whoever plays it
// sends its method calls through a, and they reach the handler set on that channel's name.
package y9;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class b_2 {
    private final Map<String, k_2.c_2> a = new ConcurrentHashMap<>();

    /** setMessageHandler: one handler per channel name, the last one set. */
    void b(String channel, k_2.c_2 handler) {
        a.put(channel, handler);
    }

    /**
     * The Dart end's call on a channel. With no handler there it is not implemented; a handler
     * that throws gets the error reply "error", as a MethodChannel gives.
     */
    public void a(String channel, j_2 call, k_2.d_2 result) {
        k_2.c_2 handler = a.get(channel);
        if (handler == null) {
            result.c();
            return;
        }
        try {
            handler.a(call, result);
        } catch (Exception e) {
            result.b("error", e.getMessage(), null);
        }
    }
}
