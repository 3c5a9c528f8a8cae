package com.daltalio.learnalphabet.model;

/**
 * Интерфейс позволяет использовать разные классы носители данных, содержащие одинаковый набор данных
 */

public interface Filter {

    /**
     * Sentinel meaning "all filters". It must never equal a stored filter id.
     */
    public static long ALL = -1;

    long getId();
    String getValue();
    long getColor();
    long getItemSetId();
}
