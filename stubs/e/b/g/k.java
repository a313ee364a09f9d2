/*
 * Stand-in for the protocol-buffer runtime's extension registry, under the name its callers use;
 * these messages have no extensions, so it holds none.
 */
package e.b.g;

public class k {
}
