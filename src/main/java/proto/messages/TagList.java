/*
 * Holds a repeated string list at field 1 and routes merging, parsing, freezing, construction and
 * parser lookup through l(). Each tag 10 read appends one string, and while the list's b flag is
 * false it is first replaced by the result of e.b.g.m.r. h() writes every string back under field
 * 1, and c() sizes the message and caches the total in d.
 */
package proto.messages;

import e.b.g.a0;
import e.b.g.x;
import e.b.g.z;

import java.io.IOException;

public final class TagList extends e.b.g.m<TagList, TagList.Builder> implements x {
  public static final TagList defaultInstance;
  public static volatile z < TagList > parser;
  /**
   * Starts as the shared a0.d list, cast to the element type; parsing must not append to it in
   * place, hence the copy before the first add.
   */
  public e.b.g.p.c_2 < String > items = (e.b.g.p.c_2 < String >) (e.b.g.p.c_2) a0.d;

  static {
    TagList tagList = new TagList();
    defaultInstance = tagList;
    tagList.p();
  }

  public TagList() {}

  @Override
  public final Object l(e.b.g.m.i method, Object arg1, Object arg2) {
    switch (method) {
      case IS_INITIALIZED:
        return defaultInstance;
      case VISIT: {
        // merge the items of another message into this one
        e.b.g.m.j visitor = (e.b.g.m.j) arg1;
        TagList other = (TagList) arg2;
        // No bit field exists here, so merging only combines the two lists through visitor.k.
        items = visitor.k(items, other.items);
        return this;
      }
      case MERGE_FROM_STREAM: {
        e.b.g.h input = (e.b.g.h) arg1;
        e.b.g.k extensionRegistry = (e.b.g.k) arg2;
        boolean done = false;
        while (!done) {
            try {
              int tag = input.p();
              // A zero tag ends parsing, and so does a tag that input.s rejects; any other tag
              // besides 10 is handed to input.s and the loop continues.
              if (tag == 0) {
                  done = true;
              } else if (tag == 10) {
                  String s = input.o();
                  // The b flag is false for the shared default and after MAKE_IMMUTABLE, so the
                  // list is swapped for e.b.g.m.r's result before the add.
                  if (!((e.b.g.c_2) items).b) {
                      items = e.b.g.m.r(items);
                  }
                  items.add(s);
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
      // After b is cleared, the next parse copies items instead of adding to them.
      case MAKE_IMMUTABLE:
        ((e.b.g.c_2) items).b = false;
        return null;
      case NEW_MUTABLE_INSTANCE:
        return new TagList();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        break;
      case GET_PARSER:
        // parser is created at most once under the class lock; volatile lets later callers read it
        // without locking.
        if (parser == null) {
          synchronized(TagList.class) {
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
    // Each string is written under field 1, in list order, so parsing the output restores the same
    // sequence.
    for (int i = 0; i < items.size(); i++) {
      output.F(1, items.get(i));
    }
  }

  @Override
  public int c() {
    int size = d;
    if (size != -1) return size;
    int dataSize = 0;
    for (int i = 0; i < items.size(); i++) {
      dataSize += e.b.g.i.n(items.get(i));
    }
    // Each string adds one tag byte, because 10 fits in a single byte: three strings add 3 to
    // their summed encoded sizes.
    size = 0 + dataSize + (1 * items.size());
    d = size;
    return size;
  }

  public static final class Builder extends e.b.g.m.b < TagList, Builder > implements x {
    public Builder() {
      super(TagList.defaultInstance);
    }
  }
}
