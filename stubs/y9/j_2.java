// Stand-in for the Flutter embedding: MethodCall, a method name and its Map of arguments.
package y9;

import java.util.Map;

public final class j_2 {
    /** The method's name. */
    public final String a;
    private final Map<String, ?> b;

    public j_2(String method, Map<String, ?> arguments) {
        a = method;
        b = arguments;
    }

    /** argument: the value under key, null when absent. */
    @SuppressWarnings("unchecked")
    public <T> T a(String key) {
        return (T) b.get(key);
    }
}
