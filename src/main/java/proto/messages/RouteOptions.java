/*
 * A message type with no fields. l handles each listed operation by its enum constant, and
 * parser() reaches the parser only through that dispatch. The static block builds defaultInstance,
 * which l, parser() and Builder all use, so it must finish before any of them runs.
 */
package proto.messages;

import e.b.g.x;
import e.b.g.z;

import java.io.IOException;

/**
 * Options message of RouteConfig (field 1); it has no fields of its own, so every field read is
 * skipped.
 */
public final class RouteOptions extends e.b.g.m<RouteOptions, RouteOptions.Builder> implements x {
  public static final RouteOptions defaultInstance;
  /**
   * volatile, so the double-checked creation in l publishes a fully built parser to other threads.
   */
  public static volatile z < RouteOptions > parser;

  static {
    RouteOptions routeOptions = new RouteOptions();
    defaultInstance = routeOptions;
    routeOptions.p();
  }

  public RouteOptions() {}

  public static z < RouteOptions > parser() {
    return (z < RouteOptions >) defaultInstance.l(e.b.g.m.i.GET_PARSER, null, null);
  }

  @Override
  public final Object l(e.b.g.m.i method, Object arg1, Object arg2) {
    switch (method) {
      case IS_INITIALIZED:
        return defaultInstance;
      case VISIT:
        return this;
      case MERGE_FROM_STREAM: {
        e.b.g.h input = (e.b.g.h) arg1;
        try {
          int tag;
          // The loop stops at a tag of 0 or when s returns false for the tag; no field is stored,
          // so nothing merges into this instance.
          do {
            tag = input.p();
          } while (tag != 0 && input.s(tag));
        } catch (IOException e) {
          // The checked IOException is wrapped so it can leave l, whose signature declares no
          // checked exceptions.
          throw new RuntimeException(new e.b.g.q(e.getMessage()));
        }
        break;
      }
      case MAKE_IMMUTABLE:
        return null;
      case NEW_MUTABLE_INSTANCE:
        return new RouteOptions();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        break;
      case GET_PARSER:
        // Checked again inside the lock, so two threads racing here create only one parser.
        if (parser == null) {
          synchronized (RouteOptions.class) {
            if (parser == null) {
              parser = new e.b.g.m.c_2 < > (defaultInstance);
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
    return defaultInstance;
  }

  @Override
  public void h(e.b.g.i output) throws IOException {
  }

  @Override
  public int c() {
    return 0;
  }

  public static final class Builder extends e.b.g.m.b < RouteOptions, Builder > implements x {
    public Builder() {
      super(RouteOptions.defaultInstance);
    }
  }
}
