package enfc.metro.model;

/**
 * 挂失、解挂的应答: only its code and message.
 */
public class ITPICS_TrafficCardReportLossResponseModel extends VoidResponseModel {
}
