/*
 * Stand-in for the Firebase datatransport event store under the short name the app's code
 * uses (no public served class): it holds the clock, q, that the store's SQL reads, and names the
 * function type that the store runs on its database.
 */
package r3;

public final class r_2 {
    public final Clock q;

    public r_2(Clock q) {
        this.q = q;
    }

    /** The time now, in milliseconds. */
    public interface Clock {
        long a();
    }

    /** A function the store runs on its database. */
    public interface a_2 {
        Object apply(Object input);
    }
}
