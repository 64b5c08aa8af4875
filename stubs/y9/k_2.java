// Stand-in for the Flutter embedding: MethodChannel, with its MethodCallHandler and Result.
package y9;

public final class k_2 {
    private final b_2 a;
    private final String b;

    public k_2(b_2 messenger, String name) {
        a = messenger;
        b = name;
    }

    /** setMethodCallHandler. */
    public void e(c_2 handler) {
        a.b(b, handler);
    }

    /** MethodCallHandler. */
    public interface c_2 {
        void a(j_2 call, d_2 result) throws Exception;
    }

    /** Result: a success, b error, c not implemented. */
    public interface d_2 {
        void a(Object result);

        void b(String code, String message, Object details);

        void c();
    }
}
