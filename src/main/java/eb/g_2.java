package eb;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * The value type V reaches both KProperty and Function1, while the receiver type T reaches only
 * Function1.
 */
public interface g_2<T, V> extends KProperty<V>, Function1<T, V> {

    /**
     * Binds the same T and V to Function1 that the outer type does.
     */
    interface a_2<T, V> extends e_2<V>, Function1<T, V> {
    }

    a_2<T, V> e();

    /**
     * Reads the value of type V for the given receiver.
     */
    V get(T receiver);
}
