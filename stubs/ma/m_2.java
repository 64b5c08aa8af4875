// Stand-in for Kotlin's runtime: the infix function `to`, which makes a Pair.
package ma;

public final class m_2 {
    private m_2() {
    }

    public static <A, B> i_2<A, B> a(A first, B second) {
        return new i_2<>(first, second);
    }
}
