// okio.BufferedSource (the renamed v9.k_2 the stream readers take).
package io;

import okio.BufferedSource;

public final class PacketInput extends v9.k_2 {
    public PacketInput(BufferedSource source) {
        super(source);
    }
}
