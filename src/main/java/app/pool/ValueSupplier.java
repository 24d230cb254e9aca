package app.pool;

/**
 * Fournit une valeur sans argument.
 */
public interface ValueSupplier extends ValueAccessor, t9.a_2 {

    Object get();

}
