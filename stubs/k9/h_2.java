// Stand-in for the Flutter embedding: FlutterActivity. The Flutter engine can't run here; this
// activity makes the stand-in engine and hands it to j, as FlutterActivity hands its engine to
// configureFlutterEngine.
package k9;

import android.app.Activity;
import android.os.Bundle;

public class h_2 extends Activity {
    private io.flutter.embedding.engine.a_2 a;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a = new io.flutter.embedding.engine.a_2();
        j(a);
    }

    /** configureFlutterEngine: subclasses register their channels here. */
    public void j(io.flutter.embedding.engine.a_2 flutterEngine) {
    }

    /** getFlutterEngine: the engine made in onCreate, through which the Dart end reaches the app. */
    public io.flutter.embedding.engine.a_2 k() {
        return a;
    }
}
