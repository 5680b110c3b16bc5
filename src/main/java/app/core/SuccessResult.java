/*
 * Holds a success value, returned by get and printed after the superclass string as
 * [status=SUCCESS, result=[value]].
 */
package app.core;

public final class SuccessResult extends ResultBase {
    /**
     * Shared instance whose result is null.
     */
    public static final SuccessResult recycler = new SuccessResult(null);
    public final Object result;

    public SuccessResult(Object obj) {
        this.result = obj;
    }

    public final Object get() {
        return this.result;
    }

    @Override
    public final String toString() {
        return super.toString() + "[status=SUCCESS, result=[" + this.result + "]]";
    }
}
