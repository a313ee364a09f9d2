/*
 * Holds a string at field 1, an optional nested e0 message at field 4 and a repeated int list at
 * field 6. Merging, stream parsing, freezing, instance creation and parser lookup all go through
 * the dispatcher l(), which switches on the e.b.g.m.i case it is given. Parsing fills the same
 * fields that h() writes and c() measures. h() calls c() first, so the total is stored in d before
 * any field is written.
 */
package proto.messages;

import e.b.g.e0;
import e.b.g.x;
import e.b.g.z;

import java.io.IOException;

public final class ItemDetails extends e.b.g.m<ItemDetails, ItemDetails.Builder> implements x {
  public static final ItemDetails defaultInstance;
  public static volatile z < ItemDetails > parser;
  public int bitField0;
  /**
   * Starts as the static e.b.g.o.e_3 list that every new instance shares, so parsing replaces it
   * with the result of e.b.g.m.q before the first append instead of writing into the shared one.
   */
  public e.b.g.p.b codes_ = e.b.g.o.e_3;
  public e0 extra_;
  public String text_ = "";

  static {
    ItemDetails itemDetails = new ItemDetails();
    defaultInstance = itemDetails;
    // defaultInstance is assigned before p() runs on it, because the Builder constructor and
    // several dispatcher cases read this field.
    itemDetails.p();
  }

  public ItemDetails() {}

  @Override
  public final Object l(e.b.g.m.i method, Object arg1, Object arg2) {
    switch (method) {
      case IS_INITIALIZED:
        return defaultInstance;
      case VISIT: {
        // merge the fields of another message into this one
        e.b.g.m.j visitor = (e.b.g.m.j) arg1;
        ItemDetails other = (ItemDetails) arg2;
        // Each side's emptiness is passed along with its string, so the visitor can tell an unset
        // text_ from a set one.
        text_ = visitor.c(!text_.isEmpty(), text_, !other.text_.isEmpty(), other.text_);
        codes_ = visitor.d(codes_, other.codes_);
        extra_ = visitor.e(extra_, other.extra_);
        // bitField0 is OR-ed with the other message's bits only for the e.b.g.m.h.a visitor; every
        // other visitor leaves it as it was.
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
            // A zero tag ends the loop. Each tag is the field number times 8 plus the wire type:
            // 10 is field 1 length-delimited, 34 is field 4, 48 is one varint of field 6, and 50
            // (6×8+2) is field 6 packed.
            if (tag == 0) {
              done = true;
            } else if (tag == 10) {
              text_ = input.o();
            } else if (tag == 34) {
              // When extra_ is already set, a builder made from it takes the newly parsed message
              // through m(), and k() gives the combined result, so a repeated field 4 merges with
              // the earlier value instead of replacing it.
              e0.b builder = extra_ != null ? extra_.e() : null;
              extra_ = input.g(e0.x(), extensionRegistry);
              if (builder != null) {
                builder.m(extra_);
                extra_ = builder.k();
              }
            } else if (tag == 48) {
              if (!((e.b.g.c_2) codes_).b) {
                codes_ = e.b.g.m.q(codes_);
              }
              int value = input.l();
              e.b.g.o codes = (e.b.g.o) codes_;
              codes.j(codes.d, value);
            } else if (tag == 50) {
              // packed encoding
              int byteLimit = input.c(input.l());
              // The list is copied only if the loop below will read at least one value, because
              // both test input.b() > 0; an empty packed block leaves the list untouched.
              if (!((e.b.g.c_2) codes_).b && input.b() > 0) {
                codes_ = e.b.g.m.q(codes_);
              }
              while (input.b() > 0) {
                int value = input.l();
                e.b.g.o codes = (e.b.g.o) codes_;
                codes.j(codes.d, value);
              }
              // The value that input.c returned before the loop is written back into input.i, and
              // input.q() runs before the next tag is read.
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
      // Once b is cleared, a later parse copies codes_ before appending to it.
      case MAKE_IMMUTABLE:
        ((e.b.g.c_2) codes_).b = false;
        return null;
      case NEW_MUTABLE_INSTANCE:
        return new ItemDetails();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        break;
      case GET_PARSER:
        // Double-checked locking: parser is volatile, so a thread that sees it non-null also sees
        // the constructed object, and the lock lets only one thread build it.
        if (parser == null) {
          synchronized (ItemDetails.class) {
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
    c();
    if (!text_.isEmpty()) {
      output.F(1, text_);
    }
    if (extra_ != null) {
      output.D(4, getExtra());
    }
    e.b.g.o codes = (e.b.g.o) codes_;
    // Each code is written separately under field 6, never packed, although parsing accepts both
    // forms.
    for (int i = 0; i < codes.d; i++) {
      output.B(6, codes.o(i));
    }
  }

  @Override
  public int c() {
    int size = d;
    if (size != -1) {
      return size;
    }
    size = text_.isEmpty() ? 0 : 0 + e.b.g.i.m(1, text_);
    int dataSize = 0;
    if (extra_ != null) {
      size += e.b.g.i.k(4, getExtra());
    }
    e.b.g.o codes = (e.b.g.o) codes_;
    for (int i = 0; i < codes.d; i++) {
      dataSize += e.b.g.i.h(codes.o(i));
    }
    // Each code adds one byte for its tag, because 48 fits in a single byte: three codes add 3
    // bytes on top of the summed value sizes.
    size = size + dataSize + (1 * codes.d);
    // Later calls return this stored total without recomputing it, as long as d is not -1.
    d = size;
    return size;
  }

    /**
     * Falls back to e0.g when extra_ is unset, so this getter never returns null.
     */
    public e0 getExtra() {
        return extra_ == null ? e0.g : extra_;
    }

  public static final class Builder extends e.b.g.m.b < ItemDetails, Builder > implements x {
    public Builder() {
      super(ItemDetails.defaultInstance);
    }
  }
}
