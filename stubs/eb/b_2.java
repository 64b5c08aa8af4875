// Stand-in for Kotlin's runtime: KCallable.
package eb;

public interface b_2<R> {
    boolean isSuspend();
}
