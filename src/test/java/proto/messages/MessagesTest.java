/*
 * Round-trips the ItemDetails, ItemSummary, RouteConfig and TagList messages through the e.b.g
 * runtime. write serializes a message into an array of exactly its c() size, and parse reads bytes
 * back through the parser its default instance gives for GET_PARSER. wire builds hand-made input
 * field by field with protobuf's CodedOutputStream, so mixed packed and unpacked runs, unknown
 * fields and repeated submessages can be fed in. Merging runs through the chain e, m and k, and
 * the tests also check that the message merged from, the default instances and the shared empty
 * lists are left unchanged.
 */
package proto.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.CodedOutputStream;

import e.b.g.a0;
import e.b.g.e0;
import e.b.g.h;
import e.b.g.i;
import e.b.g.k;
import e.b.g.m;
import e.b.g.o;
import e.b.g.p;
import e.b.g.q;
import e.b.g.z;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/** Writing, reading and merging the protocol messages. */
public class MessagesTest {

    static o ints(int... values) {
        o list = new o();
        for (int value : values) {
            list.j(list.d, value);
        }
        return list;
    }

    static p.c_2<String> strings(String... values) {
        a0<String> list = new a0<>();
        list.addAll(Arrays.asList(values));
        return list;
    }

    @SuppressWarnings("unchecked")
    static <T extends m<T, ?>> T parse(T defaultInstance, byte[] bytes) throws IOException {
        z<T> parser = (z<T>) defaultInstance.l(m.i.GET_PARSER, null, null);
        return parser.parse(h.newInstance(bytes), new k());
    }

    /**
     * The array is sized by c and checkNoSpaceLeft is called after h has written. Each round trip
     * therefore also ties c to the number of bytes h actually writes.
     */
    static byte[] write(m<?, ?> message) throws IOException {
        byte[] bytes = new byte[message.c()];
        i output = i.newInstance(bytes);
        message.h(output);
        output.checkNoSpaceLeft();
        return bytes;
    }

    /** Wire bytes written directly with protobuf's own output. */
    interface Wire {
        void write(CodedOutputStream out) throws IOException;
    }

    /**
     * CodedOutputStream buffers its writes, so flush must come before toByteArray or the tail of
     * the bytes would be missing.
     */
    static byte[] wire(Wire fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        out.flush();
        return bytes.toByteArray();
    }

    /**
     * Writes one packed field: a tag with wire type 2, the byte length of all the varints, then
     * the values. The length is summed first because it comes before them. For 1 and 300 it is 1 +
     * 2 = 3. With no values this writes an empty run of length 0.
     */
    static void packed(CodedOutputStream out, int field, int... values) throws IOException {
        int size = 0;
        for (int value : values) {
            size += CodedOutputStream.computeInt32SizeNoTag(value);
        }
        out.writeTag(field, 2);
        out.writeUInt32NoTag(size);
        for (int value : values) {
            out.writeInt32NoTag(value);
        }
    }

    @Test
    public void eachMessageWritesAtItsSizeAndReadsBack() throws IOException {
        // 300 and -5 need 2- and 10-byte varints, and é takes two UTF-8 bytes. The sizes checked
        // therefore go beyond one byte per item.
        ItemDetails details = new ItemDetails();
        details.text_ = "héllo";
        details.codes_ = ints(1, 300, -5);
        details.extra_ = e0.g;
        ItemDetails detailsRead = parse(ItemDetails.defaultInstance, write(details));
        assertEquals("héllo", detailsRead.text_);
        assertEquals(Arrays.asList(1, 300, -5), detailsRead.codes_);
        assertNotNull(detailsRead.extra_);

        ItemSummary summary = new ItemSummary();
        summary.label_ = "label";
        summary.ids_ = ints(7, 128);
        summary.extra_ = e0.g;
        ItemSummary summaryRead = parse(ItemSummary.defaultInstance, write(summary));
        assertEquals("label", summaryRead.label_);
        assertEquals(Arrays.asList(7, 128), summaryRead.ids_);
        assertNotNull(summaryRead.extra_);

        RouteConfig route = new RouteConfig();
        route.options_ = RouteOptions.defaultInstance;
        route.primaryValues_ = ints(2, 3);
        // 70000 lies above 16383, so it takes a three-byte varint.
        route.secondaryValues_ = ints(70000);
        RouteConfig routeRead = parse(RouteConfig.defaultInstance, write(route));
        assertNotNull(routeRead.options_);
        assertEquals(Arrays.asList(2, 3), routeRead.primaryValues_);
        assertEquals(Arrays.asList(70000), routeRead.secondaryValues_);

        TagList tags = new TagList();
        // The empty string checks that an element of length zero is still kept as an item.
        tags.items = strings("a", "", "tag");
        assertEquals(Arrays.asList("a", "", "tag"), parse(TagList.defaultInstance, write(tags)).items);
    }

    @Test
    public void packedRunsJoinUnpackedValuesAndLaterFieldsStillRead() throws IOException {
        // Field 2 arrives once unpacked and once packed, and both must add to ids_ in wire order.
        // Field 1 after the packed run must still read, which shows the run's length was consumed
        // exactly.
        ItemSummary summary = parse(ItemSummary.defaultInstance, wire(out -> {
            out.writeInt32(2, 7);
            packed(out, 2, 1, 300);
            out.writeString(1, "after");
        }));
        assertEquals(Arrays.asList(7, 1, 300), summary.ids_);
        assertEquals("after", summary.label_);

        // The runs of fields 5 and 6, including an empty packed run, must add up in order. The
        // last two writes give field 1 as a zero-length message, which must still set options_.
        RouteConfig route = parse(RouteConfig.defaultInstance, wire(out -> {
            packed(out, 5, 4, 5);
            out.writeInt32(5, 6);
            packed(out, 6, 8);
            packed(out, 6);
            out.writeInt32(6, 9);
            out.writeTag(1, 2);
            out.writeUInt32NoTag(0);
        }));
        assertEquals(Arrays.asList(4, 5, 6), route.primaryValues_);
        assertEquals(Arrays.asList(8, 9), route.secondaryValues_);
        assertNotNull(route.options_);

        ItemDetails details = parse(ItemDetails.defaultInstance, wire(out -> {
            packed(out, 6, 1, 2);
            out.writeString(1, "text");
        }));
        assertEquals(Arrays.asList(1, 2), details.codes_);
        assertEquals("text", details.text_);
    }

    @Test
    public void unknownFieldsAreSkipped() throws IOException {
        // Unknown fields of varint, length-delimited and fixed32 type come before field 1. Each
        // must be skipped by exactly its own length, or text_ would not read as known. Fields that
        // were absent stay empty or null.
        ItemDetails details = parse(ItemDetails.defaultInstance, wire(out -> {
            out.writeInt64(9, 123456789L);
            out.writeString(10, "unknown");
            out.writeFixed32(11, 5);
            out.writeString(1, "known");
        }));
        assertEquals("known", details.text_);
        assertEquals(0, details.codes_.size());
        assertNull(details.extra_);
    }

    @Test
    public void mergingKeepsOrTakesStringsAppendsListsAndMergesMessages() throws IOException {
        ItemDetails first = new ItemDetails();
        first.text_ = "first";
        first.codes_ = ints(1);
        ItemDetails noText = new ItemDetails();
        noText.codes_ = ints(2, 3);
        noText.extra_ = e0.g;

        // Merging noText into first keeps "first" because noText has no text, appends the codes
        // and takes extra_ as the same object. first's own codes_ stay [1].
        ItemDetails merged = first.e().m(noText).k();
        assertEquals("first", merged.text_);
        assertEquals(Arrays.asList(1, 2, 3), merged.codes_);
        assertSame(e0.g, merged.extra_);
        assertEquals(Arrays.asList(1), first.codes_);

        ItemDetails other = new ItemDetails();
        other.text_ = "other";
        other.extra_ = e0.g;
        // A set string in the message merged in replaces the old one, while merged itself keeps
        // "first".
        ItemDetails twice = merged.e().m(other).k();
        assertEquals("other", twice.text_);
        assertNotNull(twice.extra_);
        assertEquals("first", merged.text_);

        ItemSummary summary = new ItemSummary();
        summary.label_ = "label";
        // A message parsed from field 2 = 4 alone carries no label, so the merge keeps "label" and
        // takes the id.
        ItemSummary summaryMerged = summary.e().m(parse(ItemSummary.defaultInstance, wire(out -> out.writeInt32(2, 4)))).k();
        assertEquals("label", summaryMerged.label_);
        assertEquals(Arrays.asList(4), summaryMerged.ids_);

        TagList tags = new TagList();
        tags.items = strings("a");
        TagList moreTags = new TagList();
        moreTags.items = strings("b", "c");
        assertEquals(Arrays.asList("a", "b", "c"), tags.e().m(moreTags).k().items);

        RouteConfig route = new RouteConfig();
        route.primaryValues_ = ints(1);
        RouteConfig withOptions = new RouteConfig();
        withOptions.options_ = RouteOptions.defaultInstance;
        withOptions.secondaryValues_ = ints(2);
        // options_ set on only one side comes over as that same instance. Each list keeps only its
        // own side's values, since the other side's list is empty.
        RouteConfig routeMerged = route.e().m(withOptions).k();
        assertSame(RouteOptions.defaultInstance, routeMerged.options_);
        assertEquals(Arrays.asList(1), routeMerged.primaryValues_);
        assertEquals(Arrays.asList(2), routeMerged.secondaryValues_);

        // Two empty field-4 records must be combined on parsing, still giving a non-null extra_ in
        // both message types.
        byte[] extraTwice = wire(out -> {
            out.writeTag(4, 2);
            out.writeUInt32NoTag(0);
            out.writeTag(4, 2);
            out.writeUInt32NoTag(0);
        });
        assertNotNull(parse(ItemDetails.defaultInstance, extraTwice).extra_);
        assertNotNull(parse(ItemSummary.defaultInstance, extraTwice).extra_);
    }

    @Test
    public void parsingLeavesDefaultsEmptyAndTheResultImmutable() throws IOException {
        ItemDetails details = parse(ItemDetails.defaultInstance, wire(out -> out.writeInt32(6, 1)));
        TagList tags = parse(TagList.defaultInstance, wire(out -> out.writeString(1, "a")));
        // Values were just parsed into fields 6 and 1. The default instances and the shared empty
        // lists o.e_3 and a0.d must still be empty, so nothing was added to a shared list. The
        // parsed lists must then reject add.
        assertEquals(0, ItemDetails.defaultInstance.codes_.size());
        assertEquals(0, TagList.defaultInstance.items.size());
        assertEquals(0, o.e_3.size());
        assertEquals(0, a0.d.size());
        assertThrows(UnsupportedOperationException.class, () -> details.codes_.add(2));
        List<String> items = tags.items;
        assertThrows(UnsupportedOperationException.class, () -> items.add("b"));
    }

    @Test
    public void truncatedInputIsAnInvalidMessage() throws IOException {
        ItemDetails details = new ItemDetails();
        details.text_ = "cut short";
        // With only text_ set, the bytes are a tag, the length 9 and nine characters, 11 in all.
        // Cut to 9, the length promises 9 bytes where 7 remain, so parsing must throw q.
        byte[] bytes = write(details);
        assertThrows(q.class, () -> parse(ItemDetails.defaultInstance, Arrays.copyOf(bytes, bytes.length - 2)));
    }
}
