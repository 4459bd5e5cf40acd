/*
 * One shared insertion-ordered map, created once when the class loads.
 */
package app.pageload;

import java.util.LinkedHashMap;

public abstract class PrefsRegistry {
    public static final LinkedHashMap registry;

    static {
        LinkedHashMap map;
        map = new LinkedHashMap<>();
        registry = map;
    }
}
