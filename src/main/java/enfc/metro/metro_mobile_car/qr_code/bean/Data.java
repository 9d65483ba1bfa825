/*
 * Holds a return code and signature data as public fields.
 */
package enfc.metro.metro_mobile_car.qr_code.bean;

public class Data {

        /**
         * 返回码
         */
        public int RetCode;
        /**
         * 返回签名数据
         */
        public String SignatureData;
}
