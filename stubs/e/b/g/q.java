/*
 * Stand-in for the protocol-buffer runtime's invalid-message exception, under the name its
 * callers use.
 */
package e.b.g;

import java.io.IOException;

public class q extends IOException {

    public q(String description) {
        super(description);
    }
}
