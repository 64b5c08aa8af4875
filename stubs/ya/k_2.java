// Stand-in for Kotlin's runtime: Intrinsics.areEqual.
package ya;

import java.util.Objects;

public final class k_2 {
    private k_2() {
    }

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
