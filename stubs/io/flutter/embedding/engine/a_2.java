// Stand-in for the Flutter embedding: FlutterEngine, holding only its DartExecutor.
package io.flutter.embedding.engine;

public final class a_2 {
    private final io.flutter.embedding.engine.dart.a_2 a = new io.flutter.embedding.engine.dart.a_2();

    /** getDartExecutor. */
    public io.flutter.embedding.engine.dart.a_2 j() {
        return a;
    }
}
