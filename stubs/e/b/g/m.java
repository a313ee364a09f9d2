/*
 * Stand-in for the protocol-buffer runtime's message base, under the names its callers use. A
 * message answers the methods of i through l(); d caches the size that c() computes.
 */
package e.b.g;

import java.io.IOException;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class m<M extends m<M, B>, B extends m.b<M, B>> implements x {
    /** The cached size, -1 until c() computes it. */
    public int d = -1;

    public abstract Object l(i method, Object arg0, Object arg1);

    public abstract void h(e.b.g.i output) throws IOException;

    public abstract int c();

    /** Makes the message immutable. */
    public void p() {
        l(i.MAKE_IMMUTABLE, null, null);
    }

    /** A builder holding a copy of this message. */
    public B e() {
        B builder = (B) l(i.NEW_BUILDER, null, null);
        builder.m((M) this);
        return builder;
    }

    /** A mutable copy of an int list. */
    public static p.b q(p.b list) {
        o copy = new o();
        copy.addAll(list);
        return copy;
    }

    /** A mutable copy of a list of objects. */
    public static <E> p.c_2<E> r(p.c_2<E> list) {
        a0<E> copy = new a0<>();
        copy.addAll(list);
        return copy;
    }

    /** What l() is asked, in the order of the messages' switch. */
    public enum i {
        IS_INITIALIZED,
        VISIT,
        MERGE_FROM_STREAM,
        MAKE_IMMUTABLE,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    /** Visits a message's fields against another's, one kind of field a method. */
    public interface j {
        String c(boolean has, String mine, boolean otherHas, String other);

        p.b d(p.b mine, p.b other);

        <T extends x> T e(T mine, T other);

        <E> p.c_2<E> k(p.c_2<E> mine, p.c_2<E> other);
    }

    /**
     * Merges the other message into this one: a present other string wins, lists append into a
     * list of this message's own (never the other's), messages merge, a null side gives the other.
     */
    public static class h implements j {
        public static final h a = new h();

        private h() {
        }

        @Override
        public String c(boolean has, String mine, boolean otherHas, String other) {
            return otherHas ? other : mine;
        }

        @Override
        public p.b d(p.b mine, p.b other) {
            if (other.isEmpty()) {
                return mine;
            }
            // An empty mine still gets a list of its own here; the lite runtime's merge visitor
            // hands back other itself when mine is empty.
            if (!((e.b.g.c_2) mine).b) {
                mine = q(mine);
            }
            mine.addAll(other);
            return mine;
        }

        @Override
        public <T extends x> T e(T mine, T other) {
            if (mine == null || other == null) {
                return mine != null ? mine : other;
            }
            m.b builder = ((m) mine).e();
            builder.m((m) other);
            return (T) builder.k();
        }

        @Override
        public <E> p.c_2<E> k(p.c_2<E> mine, p.c_2<E> other) {
            if (other.isEmpty()) {
                return mine;
            }
            if (!((e.b.g.c_2) mine).b) {
                mine = r(mine);
            }
            mine.addAll(other);
            return mine;
        }
    }

    /** Builds a message from its default instance. */
    public static class b<M extends m<M, B>, B extends b<M, B>> {
        private final M instance;

        public b(M defaultInstance) {
            instance = (M) defaultInstance.l(i.NEW_MUTABLE_INSTANCE, null, null);
        }

        /** Merges the other message into the one being built. */
        public B m(M other) {
            instance.l(i.VISIT, h.a, other);
            return (B) this;
        }

        /** The message built, made immutable; the builder is done with it. */
        public M k() {
            // Later merges through this builder change the returned message, unlike the lite
            // runtime's builder, which copies on the next change after a build.
            instance.p();
            return instance;
        }
    }

    /** Parses messages of the kind of its default instance. */
    public static class c_2<T extends m<T, ?>> implements z<T> {
        private final T defaultInstance;

        public c_2(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public T parse(e.b.g.h input, k extensionRegistry) throws q {
            T message = (T) defaultInstance.l(i.NEW_MUTABLE_INSTANCE, null, null);
            try {
                message.l(i.MERGE_FROM_STREAM, input, extensionRegistry);
            } catch (RuntimeException e) {
                if (e.getCause() instanceof q) {
                    throw (q) e.getCause();
                }
                throw e;
            }
            message.p();
            return message;
        }
    }
}
