// Stand-in for Kotlin's runtime: Function.
package ma;

public interface b_2<R> {
}
