/*
 * Plain holder for a reply's numeric code and signature text; toString renders both fields inside
 * single quotes.
 */
package enfc.metro.https;

public class ReturnModule {

    public int retCode;
    public String signatureData;


    @Override
    public String toString() {
        return "ReturnModule{" +
                "RetCode='" + retCode + '\'' +
                ", SignatureData='" + signatureData + '\'' +
                '}';
    }

}
