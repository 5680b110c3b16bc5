package app.core;

import java.security.SecureRandom;

/**
 * A ThreadLocal whose first value on each thread is picked by kind. Kind 11 (SecureRandoms) is a
 * SecureRandom of its own per thread, made to seed itself before first use.
 */
public final class ThreadLocalHolder extends ThreadLocal {
    public final int kind;

    public ThreadLocalHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (this.kind) {
            case 11:
                SecureRandom random = new SecureRandom();
                random.nextLong();
                return random;
            default:
                return super.initialValue();
        }
    }
}
