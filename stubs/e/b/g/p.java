/*
 * Stand-in for the protocol-buffer runtime's list types, under the names its callers use: b, a
 * list of ints, and c_2, a list of objects.
 */
package e.b.g;

import java.util.List;

public interface p {

    interface b extends c_2<Integer> {
    }

    interface c_2<E> extends List<E> {
    }
}
