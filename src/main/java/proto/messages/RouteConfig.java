/*
 * Holds an optional RouteOptions message and two repeated int lists. Merging, parsing, freezing,
 * construction and parser lookup all go through the dispatcher l(). Parsing fills the same three
 * fields that h() writes and c() measures, and each list accepts both its single-value tag and its
 * packed tag. h() calls c() first, so the size is stored in super.d, and MAKE_IMMUTABLE clears the
 * b flag on both lists so the next parse copies them before appending.
 */
package proto.messages;

import e.b.g.x;
import e.b.g.z;

import java.io.IOException;

/**
 * Generated-style message with an optional nested options message and two repeated int lists;
 * field numbers 1, 5 and 6 come from the wire tags read in MERGE_FROM_STREAM.
 */
public final class RouteConfig extends e.b.g.m<RouteConfig, RouteConfig.Builder> implements x {
  public static final RouteConfig defaultInstance;
  public static volatile z < RouteConfig > parser;
  public int bitField0;
  /**
   * Null means the field is unset; getOptions() then supplies RouteOptions.defaultInstance
   * instead.
   */
  public RouteOptions options_;
  /**
   * Both lists begin as the static e.b.g.o.e_3 shared by every instance and are swapped for a copy
   * from e.b.g.m.q before the first append.
   */
  public e.b.g.p.b primaryValues_ = e.b.g.o.e_3;
  public e.b.g.p.b secondaryValues_ = e.b.g.o.e_3;

  static {
    RouteConfig routeConfig = new RouteConfig();
    defaultInstance = routeConfig;
    // defaultInstance must be set here before anything constructs a Builder, since Builder passes
    // it to its superclass.
    routeConfig.p();
  }

  public RouteConfig() {}

  /**
   * Never returns null: an unset options_ yields RouteOptions.defaultInstance.
   */
  public RouteOptions getOptions() {
    if (options_ == null) return RouteOptions.defaultInstance;
    return options_;
  }

  @Override
  public final Object l(e.b.g.m.i method, Object arg1, Object arg2) {
    switch (method) {
      case IS_INITIALIZED:
        return defaultInstance;
      case VISIT: {
        // merge the fields of another message into this one
        e.b.g.m.j visitor = (e.b.g.m.j) arg1;
        RouteConfig other = (RouteConfig) arg2;
        options_ = visitor.e(options_, other.options_);
        primaryValues_ = visitor.d(primaryValues_, other.primaryValues_);
        secondaryValues_ = visitor.d(secondaryValues_, other.secondaryValues_);
        // Only the e.b.g.m.h.a visitor merges bitField0; the three fields are merged for every
        // visitor.
        if (visitor == e.b.g.m.h.a) {
          bitField0 |= other.bitField0;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        e.b.g.h input = (e.b.g.h) arg1;
        e.b.g.k extensionRegistry = (e.b.g.k) arg2;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.p();
            // Tags use field×8 plus wire type: 10 is field 1 length-delimited, 40 (5×8+0) and 42
            // (5×8+2) are field 5 as single or packed values, and 48 and 50 are the same for field
            // 6.
            if (tag == 0) {
              done = true;
            } else if (tag == 10) {
              // A second occurrence of field 1 is merged into the earlier options: a builder from
              // the old value takes the new one through m(), and k() produces the stored result.
              RouteOptions.Builder builder = options_ != null ? options_.e() : null;
              options_ = input.g(RouteOptions.parser(), extensionRegistry);
              if (builder != null) {
                builder.m(options_);
                options_ = builder.k();
              }
            } else if (tag == 40) {
              // The list may still be the shared empty default or frozen by MAKE_IMMUTABLE, so it
              // is copied before the first append.
              if (!((e.b.g.c_2) primaryValues_).b) {
                primaryValues_ = e.b.g.m.q(primaryValues_);
              }
              int value = input.l();
              e.b.g.o primaryValues = (e.b.g.o) primaryValues_;
              primaryValues.j(primaryValues.d, value);
            } else if (tag == 42) {
              // packed encoding
              int byteLimit = input.c(input.l());
              // Copying waits until the block is known to contain a value, so an empty packed
              // block leaves the shared default in place.
              if (!((e.b.g.c_2) primaryValues_).b && input.b() > 0) {
                primaryValues_ = e.b.g.m.q(primaryValues_);
              }
              while (input.b() > 0) {
                int value = input.l();
                e.b.g.o primaryValues = (e.b.g.o) primaryValues_;
                primaryValues.j(primaryValues.d, value);
              }
              // input.i gets back the value that input.c returned before the packed values were
              // read, and input.q() runs before the next tag.
              input.i = byteLimit;
              input.q();
            } else if (tag == 48) {
              // Same copy-before-append rule as primaryValues_, applied to the field 6 list.
              if (!((e.b.g.c_2) secondaryValues_).b) {
                secondaryValues_ = e.b.g.m.q(secondaryValues_);
              }
              int value = input.l();
              e.b.g.o secondaryValues = (e.b.g.o) secondaryValues_;
              secondaryValues.j(secondaryValues.d, value);
            } else if (tag == 50) {
              // packed encoding
              int byteLimit = input.c(input.l());
              if (!((e.b.g.c_2) secondaryValues_).b && input.b() > 0) {
                secondaryValues_ = e.b.g.m.q(secondaryValues_);
              }
              while (input.b() > 0) {
                int value = input.l();
                e.b.g.o secondaryValues = (e.b.g.o) secondaryValues_;
                secondaryValues.j(secondaryValues.d, value);
              }
              input.i = byteLimit;
              input.q();
            } else if (!input.s(tag)) {
              done = true;
            }
          } catch (e.b.g.q e) {
            throw new RuntimeException(e);
          } catch (IOException e2) {
            throw new RuntimeException(new e.b.g.q(e2.getMessage()));
          }
        }
        break;
      }
      // Both lists are frozen together, so after this case neither is written in place by a later
      // parse.
      case MAKE_IMMUTABLE:
        ((e.b.g.c_2) primaryValues_).b = false;
        ((e.b.g.c_2) secondaryValues_).b = false;
        return null;
      case NEW_MUTABLE_INSTANCE:
        return new RouteConfig();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        break;
      case GET_PARSER:
        // Double-checked locking on the class: the volatile read avoids the lock once parser
        // exists.
        if (parser == null) {
          synchronized (RouteConfig.class) {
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
    // c() runs first so the total is stored in super.d before any output.
    c();
    if (options_ != null) {
      output.D(1, getOptions());
    }
    e.b.g.o primaryValues = (e.b.g.o) primaryValues_;
    for (int i = 0; i < primaryValues.d; i++) {
      // Values are written one per element under field 5, never packed, even though tag 42 is
      // accepted when reading.
      output.B(5, primaryValues.o(i));
    }
    e.b.g.o secondaryValues = (e.b.g.o) secondaryValues_;
    for (int i = 0; i < secondaryValues.d; i++) {
      output.B(6, secondaryValues.o(i));
    }
  }

  @Override
  public int c() {
    int size = super.d;
    if (size != -1) return size;
    int size2 = 0;
    if (options_ != null) {
      size2 = 0 + e.b.g.i.k(1, getOptions());
    }
    int dataSize = 0;
    e.b.g.o primaryValues = (e.b.g.o) primaryValues_;
    for (int i = 0; i < primaryValues.d; i++) {
      dataSize += e.b.g.i.h(primaryValues.o(i));
    }
    // Each value adds one tag byte, because 40 fits in a single byte: four primary values add 4
    // bytes plus their summed value sizes.
    size = size2 + dataSize + (1 * primaryValues.d);
    // dataSize is reset so that the second list's sum does not include the first list's values.
    dataSize = 0;
    e.b.g.o secondaryValues = (e.b.g.o) secondaryValues_;
    for (int i2 = 0; i2 < secondaryValues.d; i2++) {
      dataSize += e.b.g.i.h(secondaryValues.o(i2));
    }
    size = size + dataSize + (1 * secondaryValues.d);
    // Later calls return this stored total directly while super.d is not -1.
    super.d = size;
    return size;
  }

  /**
   * Builder starts from defaultInstance, which the static block has set.
   */
  public static final class Builder extends e.b.g.m.b < RouteConfig, Builder > implements x {
    public Builder() {
      super(RouteConfig.defaultInstance);
    }
  }
}
