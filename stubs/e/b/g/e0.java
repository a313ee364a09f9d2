/*
 * Stand-in for the protocol-buffer runtime's message e0, under the names its callers use: a
 * message with no fields of its own; g is its default instance and x() its parser.
 */
package e.b.g;

import java.io.IOException;

public final class e0 extends m<e0, e0.b> implements x {
    public static final e0 g;
    private static volatile z<e0> parser;

    static {
        g = new e0();
        g.p();
    }

    public static z<e0> x() {
        return (z<e0>) g.l(i.GET_PARSER, null, null);
    }

    @Override
    public Object l(i method, Object arg0, Object arg1) {
        switch (method) {
            case VISIT:
                return this;
            case MERGE_FROM_STREAM:
                e.b.g.h input = (e.b.g.h) arg0;
                try {
                    // No field is kept: every field up to the end or an end-group tag is skipped.
                    int tag;
                    do {
                        tag = input.p();
                    } while (tag != 0 && input.s(tag));
                } catch (IOException e) {
                    throw new RuntimeException(new q(e.getMessage()));
                }
                return g;
            case NEW_MUTABLE_INSTANCE:
                return new e0();
            case NEW_BUILDER:
                return new b();
            case GET_PARSER:
                if (parser == null) {
                    synchronized (e0.class) {
                        if (parser == null) {
                            parser = new m.c_2<>(g);
                        }
                    }
                }
                return parser;
            case MAKE_IMMUTABLE:
                return null;
            default:
                return g;
        }
    }

    @Override
    public void h(e.b.g.i output) {
    }

    /**
     * Size fixed at 0 and nothing written here, where the lite runtime keeps, counts and writes
     * unknown fields.
     */
    @Override
    public int c() {
        return 0;
    }

    public static final class b extends m.b<e0, b> implements x {
        public b() {
            super(g);
        }
    }
}
