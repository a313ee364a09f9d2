/*
 * Stand-in for the protocol-buffer runtime's list base, under the name its callers use: b tells
 * whether the list may still change; a frozen list refuses every change.
 */
package e.b.g;

import java.util.AbstractList;

public abstract class c_2<E> extends AbstractList<E> {
    public boolean b = true;

    protected void ensureIsMutable() {
        if (!b) {
            throw new UnsupportedOperationException();
        }
    }
}
