// Stand-in for Kotlin's runtime: Charsets.
package gb;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class c_2 {
    public static final Charset b = StandardCharsets.UTF_8;

    private c_2() {
    }
}
