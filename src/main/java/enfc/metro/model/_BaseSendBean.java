package enfc.metro.model;

/**
 * A request that carries the user alone: userID, ts and mac.
 */
public class _BaseSendBean extends ITPICS_UserRequestModel {
}
