/*
 * Empty class with no fields, so it carries no data.
 */
package enfc.metro.metro_mobile_car.paychannel.model;

public class EventBus_InquireOrderStatus {
}
