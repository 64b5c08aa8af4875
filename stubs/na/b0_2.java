// Stand-in for Kotlin's runtime: mapOf(vararg pairs), keeping the pairs' order.
package na;

import java.util.LinkedHashMap;
import java.util.Map;

import ma.i_2;

public final class b0_2 {
    private b0_2() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> e(i_2<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (i_2<? extends K, ? extends V> pair : pairs) {
            map.put(pair.a(), pair.b());
        }
        return map;
    }
}
