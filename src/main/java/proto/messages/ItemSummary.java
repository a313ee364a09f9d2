/*
 * Carries a string at field 1, a repeated int list at field 2 and an optional nested e0 message at
 * field 4. Merging, parsing, freezing, construction and parser lookup are all routed through the
 * dispatcher l(). Parsing accepts field 2 both as separate varints (tag 16 = 2×8+0) and as one
 * packed block (tag 18 = 2×8+2). h() writes one entry per element in ascending field order, after
 * calling c(), which caches the size in d.
 */
package proto.messages;

import e.b.g.e0;
import e.b.g.x;
import e.b.g.z;

import java.io.IOException;

public final class ItemSummary extends e.b.g.m<ItemSummary, ItemSummary.Builder> implements x {
  public static final ItemSummary defaultInstance;
  public static volatile z < ItemSummary > parser;
  public int bitField0;
  public e0 extra_;
  public String label_ = "";
  /**
   * Starts as the static e.b.g.o.e_3 list shared by all instances; parsing swaps in a copy from
   * e.b.g.m.q before appending.
   */
  public e.b.g.p.b ids_ = e.b.g.o.e_3;

  static {
    ItemSummary itemSummary = new ItemSummary();
    defaultInstance = itemSummary;
    // Builder's constructor reads defaultInstance, so it is assigned here before p() runs on it.
    itemSummary.p();
  }

  public ItemSummary() {}

  public static final class Builder extends e.b.g.m.b<ItemSummary, Builder> implements x {
    public Builder() {
      super(ItemSummary.defaultInstance);
    }
  }

  @Override
  public final Object l(e.b.g.m.i method, Object arg0, Object arg1) {
    switch (method) {
      case IS_INITIALIZED:
        return defaultInstance;
      case VISIT: {
        // merge the fields of another message into this one
        e.b.g.m.j visitor = (e.b.g.m.j) arg0;
        ItemSummary other = (ItemSummary) arg1;
        // The visitor receives both strings together with flags for whether each is non-empty.
        label_ = visitor.c(!label_.isEmpty(), label_, !other.label_.isEmpty(), other.label_);
        this.ids_ = visitor.d(this.ids_, other.ids_);
        this.extra_ = visitor.e(this.extra_, other.extra_);
        // Only the e.b.g.m.h.a visitor combines bitField0 with the other message's bits.
        if (visitor == e.b.g.m.h.a) {
          bitField0 |= other.bitField0;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        e.b.g.h input = (e.b.g.h) arg0;
        e.b.g.k extensionRegistry = (e.b.g.k) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.p();
            // A zero tag stops the loop. A tag that input.s rejects also stops it, while any other
            // unknown tag is passed to input.s and reading continues.
            if (tag == 0) {
              done = true;
            } else if (tag == 10) {
              this.label_ = input.o();
            } else if (tag == 16) {
              // While the b flag is false, ids_ is the shared default or a list frozen by
              // MAKE_IMMUTABLE, so it is replaced by a copy before the append.
              if (!((e.b.g.c_2) this.ids_).b) {
                this.ids_ = e.b.g.m.q(this.ids_);
              }
              int value = input.l();
              e.b.g.o ids = (e.b.g.o) this.ids_;
              ids.j(ids.d, value);
            } else if (tag == 18) {
              // packed encoding
              int byteLimit = input.c(input.l());
              // The copy is skipped when the packed block holds no values, because the loop below
              // tests the same input.b() > 0 condition.
              if (!((e.b.g.c_2) this.ids_).b && input.b() > 0) {
                this.ids_ = e.b.g.m.q(this.ids_);
              }
              while (input.b() > 0) {
                int value = input.l();
                e.b.g.o ids = (e.b.g.o) this.ids_;
                ids.j(ids.d, value);
              }
              // The value returned by input.c is stored back into input.i, and input.q() runs
              // before the outer loop reads the next tag.
              input.i = byteLimit;
              input.q();
            } else if (tag == 34) {
              // If extra_ already holds a message, the newly parsed one is merged into a builder
              // taken from it; otherwise the parsed message replaces null directly.
              e0.b builder = this.extra_ != null ? this.extra_.e() : null;
              this.extra_ = input.g(e0.x(), extensionRegistry);
              if (builder != null) {
                builder.m(this.extra_);
                this.extra_ = builder.k();
              }
            } else if (!input.s(tag)) {
              done = true;
            }
          } catch (e.b.g.q e) {
            throw new RuntimeException(e);
          } catch (IOException iOException) {
            throw new RuntimeException(new e.b.g.q(iOException.getMessage()));
          }
        }
        break;
      }
      // Clearing b makes the next parse copy ids_ before writing to it.
      case MAKE_IMMUTABLE:
        ((e.b.g.c_2) this.ids_).b = false;
        return null;
      case NEW_MUTABLE_INSTANCE:
        return new ItemSummary();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        break;
      case GET_PARSER:
        // parser is built lazily, at most once, under the class lock; volatile makes the finished
        // object visible to threads that skip the lock.
        if (parser == null) {
          synchronized (ItemSummary.class) {
            if (parser == null) {
              parser = new e.b.g.m.c_2<>(defaultInstance);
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
  public int c() {
    int size = d;
    if (size != -1) {
      return size;
    }
    size = label_.isEmpty() ? 0 : 0 + e.b.g.i.m(1, label_);
    int dataSize = 0;
    e.b.g.o ids = (e.b.g.o) ids_;
    for (int i = 0; i < ids.d; i++) {
      dataSize += e.b.g.i.h(ids.o(i));
    }
    // One tag byte per element, since 16 fits in one byte: five ids add 5 to the summed value
    // sizes.
    size = size + dataSize + (1 * ids.d);
    if (extra_ != null) {
      // extra_ is passed directly here because the null check has already excluded the unset case.
      size += e.b.g.i.k(4, extra_);
    }
    // Stored in d, so later calls return it at once while d is not -1.
    d = size;
    return size;
  }

   @Override
   public void h(e.b.g.i output) throws IOException {
     c();
     if (!label_.isEmpty()) {
       output.F(1, label_);
     }
     e.b.g.o ids = (e.b.g.o) ids_;
     for (int i = 0; i < ids.d; i++) {
       output.B(2, ids.o(i));
     }
     if (extra_ != null) {
       output.D(4, extra_);
     }
   }
}
