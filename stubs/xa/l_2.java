// Stand-in for Kotlin's runtime: Function1.
package xa;

public interface l_2<P, R> {
}
