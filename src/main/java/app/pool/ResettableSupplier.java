package app.pool;

public interface ResettableSupplier extends ValueAccessor, t9.c_2 {

    /** Renvoie la valeur associée à l'argument donné. */
    Object get(Object value);

    void release();

}
