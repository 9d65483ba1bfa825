/*
 * Holds one public int, SecurityFlag, taken from the constructor's argument.
 */
package enfc.metro.miss.miss_paychanel;

public class ICBC_SecurityCode {
    public int SecurityFlag;

    public ICBC_SecurityCode(int Flag) {
        this.SecurityFlag = Flag;
    }
}
