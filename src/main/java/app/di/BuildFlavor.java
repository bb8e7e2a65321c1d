/*
 * Four build flavors, each carrying the lowercase name that getFlavorName returns, such as "lv"
 * for LV.
 */
package app.di;

public enum BuildFlavor {
    LV("lv"),
    LT("lt"),
    DEV("dev"),
    PROD("prod");

    private final String flavorName;

    BuildFlavor(String flavorName) {
        this.flavorName = flavorName;
    }

    public final String getFlavorName() {
        return flavorName;
    }
}
