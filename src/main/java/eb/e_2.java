package eb;

import kotlin.Function;
import kotlin.reflect.KCallable;

/**
 * Combines KCallable and Function for the same R and adds four boolean flags.
 */
public interface e_2<R> extends KCallable<R>, Function<R> {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
