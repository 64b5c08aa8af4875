package eb;

import xa.l_2;

/**
 * The value type V reaches both h_2 and l_2, while the receiver type T reaches only l_2.
 */
public interface g_2<T, V> extends h_2<V>, l_2<T, V> {

    /**
     * Binds the same T and V to l_2 that the outer type does.
     */
    interface a_2<T, V> extends e_2, l_2<T, V> {
    }

    a_2<T, V> e();

    /**
     * Reads the value of type V for the given receiver.
     */
    V get(T receiver);
}
