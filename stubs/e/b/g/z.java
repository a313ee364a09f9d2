/*
 * Stand-in for the protocol-buffer runtime's parser, under the name its callers use.
 */
package e.b.g;

import java.io.IOException;

public interface z<T> {

    /** Reads one message from the input, up to its end or limit. */
    T parse(h input, k extensionRegistry) throws IOException;
}
