/*
 * Stand-in for the protocol-buffer runtime's output, under the name its callers use; the wire work
 * is handed on to protobuf-javalite's CodedOutputStream.
 */
package e.b.g;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class i {
    private final CodedOutputStream output;

    private i(CodedOutputStream output) {
        this.output = output;
    }

    public static i newInstance(byte[] buffer) {
        return new i(CodedOutputStream.newInstance(buffer));
    }

    /** Throws IllegalStateException unless the buffer was filled exactly. */
    public void checkNoSpaceLeft() {
        output.checkNoSpaceLeft();
    }

    public void F(int field, String value) throws IOException {
        output.writeString(field, value);
    }

    public void B(int field, int value) throws IOException {
        output.writeInt32(field, value);
    }

    public void D(int field, m<?, ?> message) throws IOException {
        output.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        output.writeUInt32NoTag(message.c());
        message.h(this);
    }

    /** Size of a string field with its tag. */
    public static int m(int field, String value) {
        return CodedOutputStream.computeStringSize(field, value);
    }

    /** Size of a message field with its tag and length. */
    public static int k(int field, m<?, ?> message) {
        int size = message.c();
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    /** Size of an int32 value without its tag. */
    public static int h(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    /** Size of a string value with its length, without its tag. */
    public static int n(String value) {
        return CodedOutputStream.computeStringSizeNoTag(value);
    }
}
