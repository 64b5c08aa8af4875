// Stand-in for Kotlin's runtime: Pair.
package ma;

public final class i_2<A, B> {
    private final A a;
    private final B b;

    public i_2(A a, B b) {
        this.a = a;
        this.b = b;
    }

    /** The first value. */
    public A a() {
        return a;
    }

    /** The second value. */
    public B b() {
        return b;
    }
}
