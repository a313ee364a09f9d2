/*
 * Stand-in for the protocol-buffer runtime's input, under the name its callers use; the wire work
 * is handed on to protobuf-javalite's CodedInputStream.
 */
package e.b.g;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class h {
    private final CodedInputStream input;
    /** The limit that q() puts back, as c(int) returned it. */
    public int i;

    private h(CodedInputStream input) {
        this.input = input;
    }

    public static h newInstance(byte[] bytes) {
        return new h(CodedInputStream.newInstance(bytes));
    }

    /** The next tag, or 0 at the end of the input or of the current limit. */
    public int p() throws IOException {
        return input.readTag();
    }

    public String o() throws IOException {
        return input.readStringRequireUtf8();
    }

    public int l() throws IOException {
        return input.readInt32();
    }

    /** Reads a length-delimited message with the given parser. */
    public <T> T g(z<T> parser, k extensionRegistry) throws IOException {
        // No nesting depth is counted here, unlike CodedInputStream.readMessage, which throws past
        // its recursion limit.
        int oldLimit = input.pushLimit(input.readRawVarint32());
        T message = parser.parse(this, extensionRegistry);
        input.checkLastTagWas(0);
        input.popLimit(oldLimit);
        return message;
    }

    /** Limits reading to the next byteLimit bytes; returns the limit it replaces. */
    public int c(int byteLimit) throws IOException {
        return input.pushLimit(byteLimit);
    }

    /** Bytes left before the current limit. */
    public int b() {
        return input.getBytesUntilLimit();
    }

    public void q() {
        input.popLimit(i);
    }

    /** Skips the field of the tag; false on an end-group tag. */
    public boolean s(int tag) throws IOException {
        return input.skipField(tag);
    }
}
