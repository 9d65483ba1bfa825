package enfc.metro.model;

/**
 * 乘车卡卡费的应答: only its code and message.
 */
public class ITPICS_PayCardFreeResponseModel extends VoidResponseModel {
}
