package eb;

/**
 * Combines b_2 and ma.b_2 for the same R and adds four boolean flags.
 */
public interface e_2<R> extends b_2<R>, ma.b_2<R> {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
