package enfc.metro.pis_map.baidumap;

/**
 * A place searched before, by its name.
 */
public class PiHistoryDataEntity {
    private String name;

    public String get() {
        return name;
    }

    public void set(String name) {
        this.name = name;
    }
}
