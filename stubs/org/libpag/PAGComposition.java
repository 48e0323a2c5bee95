// Stand-in for libpag's (org.libpag) PAGComposition, whose native renderer only exists for devices: what a
// PAGView plays; here only its length is known.
package org.libpag;

public class PAGComposition {

    private final long durationMicros;

    PAGComposition(long durationMicros) {
        this.durationMicros = durationMicros;
    }

    /** Length of one play-through, in microseconds. */
    public long duration() {
        return durationMicros;
    }
}
