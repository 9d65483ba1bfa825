/*
 * Marks the mobile car screen view and adds no methods to IView.
 */
package enfc.metro.metro_mobile_car.qr_code;

import enfc.metro.IView;

interface MobileCarView extends IView {

}
