/*
 * Stand-in for the protocol-buffer runtime's list of objects, under the name its callers use; d
 * is the shared empty, frozen list.
 */
package e.b.g;

import java.util.ArrayList;
import java.util.List;

public final class a0<E> extends c_2<E> implements p.c_2<E> {
    public static final a0<Object> d = new a0<>();

    static {
        d.b = false;
    }

    private final List<E> values = new ArrayList<>();

    @Override
    public E get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        values.add(index, element);
        modCount++;
    }
}
