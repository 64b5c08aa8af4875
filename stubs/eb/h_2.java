// Stand-in for Kotlin's runtime: KProperty.
package eb;

public interface h_2<V> {
}
