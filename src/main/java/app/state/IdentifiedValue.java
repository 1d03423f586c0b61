/*
 * Immutable int holder implementing Identifiable, where the no-argument constructor stores -1.
 */
package app.state;

public class IdentifiedValue implements Identifiable {

    public final int value;

    public IdentifiedValue() {
        this(-1);
    }

    public IdentifiedValue(final int value) {
        this.value = value;
    }

}
