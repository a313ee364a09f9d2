/*
 * Stand-in for the protocol-buffer runtime's message marker, under the name its callers use.
 */
package e.b.g;

public interface x {
}
