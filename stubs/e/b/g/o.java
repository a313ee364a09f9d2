/*
 * Stand-in for the protocol-buffer runtime's list of ints, under the name its callers use: d is
 * the size, j(index, value) inserts and o(index) reads; e_3 is the shared empty, frozen list.
 */
package e.b.g;

import java.util.Arrays;

/**
 * set and remove fall to AbstractList and throw, unlike IntArrayList's.
 */
public final class o extends c_2<Integer> implements p.b {
    public static final o e_3 = new o();

    static {
        e_3.b = false;
    }

    private int[] values = new int[10];
    public int d;

    public void j(int index, int value) {
        ensureIsMutable();
        if (index < 0 || index > d) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + d);
        }
        if (d == values.length) {
            values = Arrays.copyOf(values, d * 3 / 2 + 1);
        }
        System.arraycopy(values, index, values, index + 1, d - index);
        values[index] = value;
        d++;
        modCount++;
    }

    public int o(int index) {
        if (index < 0 || index >= d) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + d);
        }
        return values[index];
    }

    @Override
    public Integer get(int index) {
        return o(index);
    }

    @Override
    public int size() {
        return d;
    }

    @Override
    public void add(int index, Integer value) {
        j(index, value);
    }
}
