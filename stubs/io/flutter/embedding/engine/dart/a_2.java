// Stand-in for the Flutter embedding: DartExecutor, holding only its BinaryMessenger.
package io.flutter.embedding.engine.dart;

import y9.b_2;

public final class a_2 {
    private final b_2 a = new b_2();

    /** getBinaryMessenger. */
    public b_2 l() {
        return a;
    }
}
