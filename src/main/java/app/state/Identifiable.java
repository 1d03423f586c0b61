package app.state;

/**
 * Marks a type that carries an identifying value.
 */
public interface Identifiable {
}
