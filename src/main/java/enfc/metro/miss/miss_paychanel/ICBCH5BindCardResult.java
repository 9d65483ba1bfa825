/*
 * Holds one public int, Flag, set by its constructor.
 */
package enfc.metro.miss.miss_paychanel;

public class ICBCH5BindCardResult {
    public int Flag;

    public ICBCH5BindCardResult(int Flag) {
        this.Flag = Flag;
    }
}
